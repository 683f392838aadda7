package ca.welvavik.giveblood.clinics.favourite.callbacks;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.clinics.favourite.FavouriteClinicsRefreshCallback;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

/**
 * A callback wrapper that has the Favourite Clinics Refresh methods for the UI.
 */
public class FavouriteClinicsRefreshUICallback implements UICallback<List<ClinicLocation>> {
	/** The actual callback on the UI. */
	private final FavouriteClinicsRefreshCallback uiCallback;

	/**
	 * Constructs <code>FavouriteClinicsRefreshUICallback</code>.
	 * @param uiCallback the actual callback on the UI
	 */
	public FavouriteClinicsRefreshUICallback(FavouriteClinicsRefreshCallback uiCallback) {
		// The wrapped callback is stored as given. A null value fails only when a refresh result
		// or error is delivered.
		this.uiCallback = uiCallback;
	}

	@Override
	public void onSuccess(List<ClinicLocation> out) {
		// The refreshed list of clinic locations is passed through unchanged, including an empty
		// list.
		uiCallback.onFavouriteClinicsRefreshSuccess(out);
	}

	@Override
	public void onError(ServerError error) {
		uiCallback.onFavouriteClinicsRefreshError(error);
	}
}
