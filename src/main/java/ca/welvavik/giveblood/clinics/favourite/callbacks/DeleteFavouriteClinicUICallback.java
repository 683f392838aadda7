/*
 * Passes the result of a favourite-clinic delete to a view model that is held only through a weak
 * reference, so this callback does not keep the view model alive. On success it reads the current
 * favourites from the repository and hands them over. On error it passes the ServerError on
 * unchanged. If the view model has already been collected, both results are dropped.
 */
package ca.welvavik.giveblood.clinics.favourite.callbacks;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsViewModel;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.restService.ServerError;

import java.lang.ref.WeakReference;

public class DeleteFavouriteClinicUICallback implements UICallback<Void> {

    WeakReference<FavouriteClinicsViewModel> favouriteClinicsViewModelRef;
    private final FavouriteClinicsRepository favouriteClinicsRepository;

    public DeleteFavouriteClinicUICallback(final FavouriteClinicsViewModel favouriteClinicsViewModel, final FavouriteClinicsRepository favouriteClinicsRepository) {
        this.favouriteClinicsViewModelRef = new WeakReference<>(favouriteClinicsViewModel);
        this.favouriteClinicsRepository = favouriteClinicsRepository;
    }

    @Override
    public void onSuccess(final Void result) {
        if (favouriteClinicsViewModelRef.get() != null) {
            // The list sent on is whatever the repository holds when this runs, because the delete
            // itself yields only a null Void.
            favouriteClinicsViewModelRef.get().onFavouriteClinicDeleteSuccess(favouriteClinicsRepository.getFavouriteClinics());
        }
    }

    @Override
    public void onError(ServerError serverError) {
        if (favouriteClinicsViewModelRef.get() != null) {
            favouriteClinicsViewModelRef.get().onFavouriteClinicDeleteFailure(serverError);
        }
    }

}
