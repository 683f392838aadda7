/*
 * Turns the donor record from DonorRepository into a WhenCanIDonateUiState for the home screen.
 * init subscribes to donor changes for the owner's lifecycle and publishes a new state on each
 * change. A missing donor still publishes an empty state, so observers always receive a value.
 */
package ca.welvavik.giveblood.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;

import javax.inject.Inject;

public class WhenCanIDonateViewModel extends ViewModel {

    @Inject
    DonorRepository donorRepository;

    private final MutableLiveData<WhenCanIDonateUiState> uiStateLiveData = new MutableLiveData<>();

    public void init(LifecycleOwner owner) {
        donorRepository.getDonorData().observe(owner, new Observer<Donor>() {
            @Override
            public void onChanged(Donor value) {
                // A null donor gives null dates and false flags through the copy constructor's
                // null branch.
                if (value == null) {
                    uiStateLiveData.setValue(new WhenCanIDonateUiState(null));
                    return;
                }
                // The argument order must match the constructor: the whole-blood date, the plasma
                // date, then the whole-blood, plasma and donor-wide deferral flags.
                WhenCanIDonateUiState uiState = new WhenCanIDonateUiState(
                        value.getNextEligibilityDateWholeBlood(),
                        value.getNextEligibilityDateAllPlasmaLocalDate(),
                        value.isDonorPermanentlyDeferredForWholeBlood(),
                        value.isDonorPermanentlyDeferredForPlasma(),
                        value.isDonorPermanentlyDeferred()
                );
                uiStateLiveData.setValue(uiState);
            }
        });
    }

    public LiveData<WhenCanIDonateUiState> getUiStateLiveData() {
        return uiStateLiveData;
    }

}
