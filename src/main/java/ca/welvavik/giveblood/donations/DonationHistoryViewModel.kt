/*
 * Holds the donation-history load state, exposed as read-only LiveData backed by a private
 * MutableLiveData. executeLoadDonationHistory first publishes a loading Resource synchronously. It
 * then starts a coroutine that asks the injected donorService for DEFAULT_RECORDS_TO_REQUEST
 * records and publishes whatever Resource comes back. donorService must be injected before the
 * first call.
 */
package ca.welvavik.giveblood.donations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ca.welvavik.giveblood.donor.service.DonorServiceK
import ca.welvavik.giveblood.model.PastDonation
import ca.welvavik.giveblood.restService.Resource
import ca.welvavik.giveblood.utils.CBSLogger

import javax.inject.Inject

import kotlinx.coroutines.launch

class DonationHistoryViewModel: ViewModel() {

    @Inject
    lateinit var donorService: DonorServiceK

    companion object {
        const val DEFAULT_RECORDS_TO_REQUEST = 200
    }

    private val _donationHistoryData = MutableLiveData<Resource<List<PastDonation>>>()
    val donationHistoryData: LiveData<Resource<List<PastDonation>>>
        get() = _donationHistoryData

    fun executeLoadDonationHistory() {
        _donationHistoryData.value = Resource.loading(null)

        viewModelScope.launch {
            CBSLogger.logDebug("donor-history-kotlin", "DonationHistoryViewModel.launch thread-" + Thread.currentThread().name)

            // The launch is tied to viewModelScope, so it is cancelled when the ViewModel is
            // cleared and nothing is published after that.
            val donorHistoryResponse = donorService.loadDonationHistory(DEFAULT_RECORDS_TO_REQUEST)
            _donationHistoryData.value = donorHistoryResponse
        }
    }
}
