/*
 * Exposes the outcome of loading the current donor's MAK information as LiveData of Resource for a
 * view. executeLoadMakDonorInformation checks for a donor with a CRM id, sets loading and asks
 * QPassService to load. It passes this view model as the UICallback, so onSuccess and onError
 * write the final success or error into the same LiveData.
 */
package ca.welvavik.giveblood.qpass;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.MakDonorInformation;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.StringUtils;

import javax.inject.Inject;

public class QPassViewModel extends ViewModel implements UICallback<MakDonorInformation> {

    @Inject
    QPassService qPassService;

    @Inject
    UserRepository userRepository;

    private MutableLiveData<Resource<MakDonorInformation>> makDonorInformationResultData;

    /**
     * Used with field injection: qPassService and userRepository stay null until
     * QPassViewModel_MembersInjector fills them, so loading must not start before that.
     */
    public QPassViewModel() {
        this.makDonorInformationResultData = new MutableLiveData<>();
    }

    public QPassViewModel(QPassService qPassService, MutableLiveData<Resource<MakDonorInformation>> makDonorInformationResultData, UserRepository userRepository) {
        this.qPassService = qPassService;
        this.makDonorInformationResultData = makDonorInformationResultData;
        this.userRepository = userRepository;
    }

    public LiveData<Resource<MakDonorInformation>> getMakDonorInformationResult() {
        return makDonorInformationResultData;
    }

    /**
     * Execute the loading of the MAK information for the current donor
     */
    public void executeLoadMakDonorInformation() {
        
        // A missing donor or a blank CRM id is reported as an error Resource with
        // PRECONDITION_FAILED, and no request is sent.
        if (userRepository.getCurrentDonor() != null && !StringUtils.isBlank(userRepository.getCurrentDonor().getCrmId())) {
            makDonorInformationResultData.setValue(Resource.loading(new MakDonorInformation()));
            qPassService.loadMakDonorInformation(userRepository.getCurrentDonor().getCrmId(), this);
        }
        else {
            ServerError serverError = new ServerError(ErrorCode.PRECONDITION_FAILED);
            makDonorInformationResultData.setValue(Resource.error(null, serverError));
        }
    }

    @Override
    public void onSuccess(MakDonorInformation result) {
        // result can be null when the service received no MAK record.
        makDonorInformationResultData.setValue(Resource.success(result));
    }

    @Override
    public void onError(ServerError serverError) {
        makDonorInformationResultData.setValue(Resource.error(null,  serverError));
    }
}
