/*
 * Shows a dialog saying that one kind of donor data is unavailable until a donor number is added,
 * then lets the user enter that number and send it as a profile update. newInstance stores the
 * requested DataType in the arguments, and onCreateView reads it back to pick the body text. The
 * first submit click only switches the dialog to the entry screen. Each Resource that the view
 * model posts is routed by processProfileUpdateResponse: loading shows the spinner, success logs
 * analytics, notifies the optional refresh listener and dismisses, and an error puts a message on
 * the input layout. The binding exists only between onCreateView and onDestroyView.
 */
package ca.welvavik.giveblood.donor;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.CrossFadeAnimation;
import ca.welvavik.giveblood.databinding.DialogMissingDonorNumberBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.utils.ConnectionManager;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;
import ca.welvavik.giveblood.validate.PatternInputFilter;

import javax.inject.Inject;

import org.springframework.http.HttpStatus;

public class MissingDonorNumberDialogFragment extends DialogFragment {

    public static final String TAG = MissingDonorNumberDialogFragment.class.getName();

    /**
     * Argument key under which newInstance stores the DataType and onCreateView reads it back.
     */
    public static final String EXTRA_DATA_TYPE = "EXTRA_DATA_TYPE";

    /**
     * Set in onCreateView and cleared in onDestroyView; every handler that touches views depends
     * on it being non-null.
     */
    private DialogMissingDonorNumberBinding binding;

    /**
     * Injected in onCreateView rather than at attach time, so this and the other injected fields
     * are null before the view is created.
     */
    @Inject
    DonorRepository donorRepository;

    @Inject
    ConnectionManager connectionManager;

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Scoped to this fragment by ViewModelProvider(this); its own dependencies are injected
     * separately right after it is obtained.
     */
    private ProfileUpdateViewModel viewModel;

    /**
     * Builds each child view that the header TextSwitcher swaps between: a large, top-centred
     * TextView in the header colour.
     */
    private ViewSwitcher.ViewFactory textSwitcherFactory = new ViewSwitcher.ViewFactory() {

        @Override
        public View makeView() {
            TextView myText = new TextView(getContext());

            myText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            myText.setTextAppearance(android.R.style.TextAppearance_Large);
            // When the fragment is not attached to a context, a null theme is passed to getColor.
            Resources.Theme theme = getContext() != null ? getContext().getTheme() : null;
            myText.setTextColor(getResources().getColor(R.color.missing_donor_number_header, theme));
            return myText;
        }
    };

    private DataType dataTypeRequested;
    /**
     * Optional callback set by the host; it is called only on a successful update, and only when
     * it is non-null.
     */
    private DonorRefreshListener donorRefreshListener;

    /**
     * Puts the type in the arguments Bundle instead of a field, because the arguments are restored
     * when the system re-creates the fragment.
     */
    public static MissingDonorNumberDialogFragment newInstance(DataType dataType) {
        MissingDonorNumberDialogFragment frag = new MissingDonorNumberDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DATA_TYPE, dataType);
        frag.setArguments(args);
        return frag;
    }

    public enum DataType {
        DONOR_CARD, BLOOD_TYPE, DONOR_STATS, DONATIONS
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Custom_Rounded_Corners_Dialog_Fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogMissingDonorNumberBinding.inflate(inflater, container, false);
        ScrollView root = binding.getRoot();

        GiveBlood.getGiveBloodComponent().inject(this);

        // Requires the fragment to have been created through newInstance; without arguments,
        // getArguments() returns null and this line throws.
        dataTypeRequested = (DataType) getArguments().getSerializable(EXTRA_DATA_TYPE);
        setBodyText(dataTypeRequested);

        // The first click does not submit anything; loadNumberEntryScreen swaps the screen and
        // replaces this listener with the real submit handler.
        binding.submit.setOnClickListener(clickListener -> loadNumberEntryScreen());
        binding.dismiss.setOnClickListener(clickListener -> dismissDialog());

        viewModel = new ViewModelProvider(this).get(ProfileUpdateViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // Observing with the view lifecycle owner stops delivery once onDestroyView clears the
        // binding, and it gives a re-created view the latest retained result.
        viewModel.getProfileUpdateResult().observe(getViewLifecycleOwner(), new Observer<Resource<Donor>>() {
            @Override
            public void onChanged(Resource<Donor> donorResource) {
                processProfileUpdateResponse(donorResource);
            }
        });

        ViewUtils.enableAutoSubmit(binding.donorNumberEntryField, binding.submit);
        // setFilters replaces any filters already on the field, so only this pattern filter limits
        // what the user can type.
        PatternInputFilter mackIdFilter = new PatternInputFilter("#######", false);
        binding.donorNumberEntryField.setFilters(new InputFilter[]{mackIdFilter});

        // The factory must be set before setText, because the TextSwitcher builds its child views
        // from it.
        binding.mainHeader.setFactory(textSwitcherFactory);
        Animation in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        binding.mainHeader.setInAnimation(in);
        binding.mainHeader.setOutAnimation(out);
        binding.mainHeader.setText(getString(R.string.missing_donor_number));

        // Add TextWatcher
        binding.donorNumberEntryField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any shown error as soon as the user edits the field, so an old message
                // never sits under new input.
                binding.donorNumberEntryLayout.setErrorEnabled(false);
                binding.donorNumberEntryLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Every DataType value has a case, so dataDescription is always filled in; a null dataType
     * throws when the switch runs. The chosen phrase is inserted into the shared
     * data_not_available_description template.
     */
    void setBodyText(DataType dataType) {
        String dataDescription = "";
        switch (dataType) {
            case DONOR_CARD:
                dataDescription = getString(R.string.card_will_be_available);
                break;
            case BLOOD_TYPE:
                dataDescription = getString(R.string.blood_type_will_be_available);
                break;
            case DONOR_STATS:
                dataDescription = getString(R.string.stats_will_be_available);
                break;
            case DONATIONS:
                dataDescription = getString(R.string.donations_will_be_available);
                break;
        }

        binding.explanationText.setText(getString(R.string.data_not_available_description, dataDescription));
    }

    /**
     * Cross-fades from the explanation to the entry layout and changes the heading and button
     * label. It then installs the submit handler: blank input is silently ignored, and when no
     * current donor is loaded an inline error is shown instead of calling the view model.
     */
    private void loadNumberEntryScreen() {
        CrossFadeAnimation crossFadeAnimation = new CrossFadeAnimation(binding.donorNumberEntryLayout, binding.explanationText);
        crossFadeAnimation.start();

        binding.mainHeader.setText(getString(R.string.enter_donor_number));
        binding.submit.setText(R.string.submit);
        binding.submit.setOnClickListener(clickListener -> {
            ViewUtils.hideKeyboard(getView());
            String donorNumber = binding.donorNumberEntryField.getText().toString();
            if (StringUtils.isNotBlank(donorNumber)) {
                if (donorRepository.getCurrentDonor() != null) {
                    // The update is keyed by the current donor's CRM id; the result comes back
                    // through the LiveData observed in onCreateView.
                    viewModel.executeMakIdUpdate(donorRepository.getCurrentDonor().getCrmId(), donorNumber);
                } else {
                    binding.donorNumberEntryLayout.setErrorEnabled(true);
                    binding.donorNumberEntryLayout.setError(getString(R.string.error_current_donor_is_null));
                }
            }
        });
    }

    public void setDonorRefreshListener(DonorRefreshListener donorRefreshListener) {
        this.donorRefreshListener = donorRefreshListener;
    }

    void dismissDialog() {
        dismiss();
    }

    /**
     * Only the failure path hides the spinner; on success the dialog is dismissed instead.
     */
    private void processProfileUpdateResponse(Resource<Donor> donorResource) {
        switch (donorResource.getStatus()) {
            case LOADING:
                showProgressSpinner();
                break;

            case SUCCESS:
                onProfileUpdateSuccess();
                break;

            case ERROR:
                onProfileUpdateFailure(donorResource.getServerError());
        }
    }

    /**
     * Logs the analytics events, asks the host to refresh the donor, then closes the dialog.
     */
    void onProfileUpdateSuccess() {
        analyticsTracker.logEvent("donor_number_added_from_popup");
        analyticsTracker.logSuccessFailEvent("AddDonorNumberToProfile", AnalyticsTracker.RESULT.SUCCESS);
        if (donorRefreshListener != null) {
            donorRefreshListener.refreshProspectDonor();
        }
        dismiss();
    }

    /**
     * Picks a message in a fixed order: HTTP 403, then socket timeout, then connection error, then
     * a rest error whose code equals donor.makIdNotMatch. Anything else keeps the generic
     * server-error text. For example, a 403 response that also carries a timeout code still shows
     * the donor-number message, because the status is checked first.
     */
    void onProfileUpdateFailure(ServerError serverError) {
        analyticsTracker.logSuccessFailEvent("AddDonorNumberToProfile", AnalyticsTracker.RESULT.FAILURE);
        String errorMessage = getString(R.string.error_server_error);

        Integer httpStatus = serverError.getHttpStatus();
        // The null check comes first because comparing a null Integer with an int would throw on
        // unboxing.
        if (httpStatus != null && HttpStatus.FORBIDDEN.value() == httpStatus) {
            errorMessage = getString(R.string.error_donor_number);
        } else if (serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
            errorMessage = getString(R.string.error_connection_timeout_generic);
        } else if (serverError.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
            errorMessage = DialogFragmentUtils.generateConnectionErrorMessage(connectionManager, getResources());
        } else {
            if (serverError.getMsRestErrors() != null) {
                ca.welvavik.giveblood.restService.model.appointment.Error error = serverError.getMsRestErrors().getFirstErrorContainingErrorCode();
                if (error != null && "donor.makIdNotMatch".contentEquals(error.getErrorCode().getCode())) {
                    errorMessage = getString(R.string.error_donor_number);
                }
            }
        }

        binding.donorNumberEntryLayout.setErrorEnabled(true);
        binding.donorNumberEntryLayout.setError(errorMessage);

        // Clears the spinner that the LOADING state showed, leaving the error message visible.
        hideProgressSpinner();
    }

    private void showProgressSpinner() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressSpinner() {
        binding.progressBar.setVisibility(View.GONE);
    }
}
