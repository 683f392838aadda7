/*
 * Fetches provisioning data through a view model, shows the raw response code and JSON text, and
 * passes the parsed content to the provisioning service. The view model's live data drives the
 * screen: each LOADING, SUCCESS or ERROR resource it emits goes to a handler that toggles the
 * shared progress indicator and fills the text views. A fetch runs on first creation and on each
 * swipe-to-refresh. The view binding exists only between view creation and view destruction, and
 * the observer is tied to the view lifecycle, so the handlers run only while the binding is set.
 */
package ca.welvavik.giveblood.provisioning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.ProgressIndicatorFragment;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.FragmentProvisioningDataInfoBinding;
import ca.welvavik.giveblood.dynamiccontent.model.ProvisioningData;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;

import javax.inject.Inject;

public class ProvisioningDataInfoFragment extends Fragment {

    public static final String TAG = ProvisioningDataInfoFragment.class.getSimpleName();

    private ProvisioningDataInfoViewModel viewModel;

    @Inject ProvisioningService provisioningService;

    private FragmentProvisioningDataInfoBinding binding;

    public static ProvisioningDataInfoFragment newInstance() {
        final ProvisioningDataInfoFragment fragment = new ProvisioningDataInfoFragment();
        final Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before any view or fetch exists, so provisioningService is set by
        // the time a successful result reaches applyProvisioningData.
        GiveBlood.getGiveBloodComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        binding = FragmentProvisioningDataInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same view model and its last resource survive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(ProvisioningDataInfoViewModel.class);
        viewModel.getProvisioningDataRawInfoData()
                .observe(getViewLifecycleOwner(), new Observer<Resource<ContentRawInfo<ProvisioningData>>>() {
                    @Override
                    public void onChanged(final Resource<ContentRawInfo<ProvisioningData>> contentRawInfoResource) {
                        processFetchResponse(contentRawInfoResource);
                    }
                });
        // The view model is injected before its URL is read and before any fetch is started below.
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        binding.urlText.setText(viewModel.getProvisioningDataUrl());

        binding.swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        viewModel.executeRawFetch();
                        // The refresh spinner is cleared at once, because the LOADING state shows
                        // the shared progress indicator instead.
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                }
        );

        // Only on first creation; after recreation the retained view model's live data replays its
        // last resource to the new observer, so no second fetch is needed.
        if (savedInstanceState == null) {
            viewModel.executeRawFetch();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment does not hold the destroyed view hierarchy; it stays null until
        // onCreateView runs again.
        binding = null;
    }

    /**
     * Routes each status to exactly one handler; a status outside these three cases is ignored.
     */
    private void processFetchResponse(@NonNull Resource<ContentRawInfo<ProvisioningData>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                onFetchStarted();
                break;
            case SUCCESS:
                onFetchSuccess(resource.getData());
                break;
            case ERROR:
                onFetchFailure(resource.getServerError());
                break;
        }
    }

    private void onFetchStarted() {
        ProgressIndicatorFragment.showProgressIndicator(getActivity());
    }

    /**
     * Hides the indicator and forwards the parsed content, then shows the response code and raw
     * JSON. Null info clears both fields.
     */
    private void onFetchSuccess(final ContentRawInfo<ProvisioningData> provisioningDataContentRawInfo) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());
        applyProvisioningData();

        if (provisioningDataContentRawInfo != null) {
            binding.responseCodeText.setText(String.valueOf(provisioningDataContentRawInfo.getResponseCode()));
            binding.jsonText.setText(provisioningDataContentRawInfo.getJson());
        } else {
            binding.responseCodeText.setText(null);
            binding.jsonText.setText(null);
        }
    }

    /**
     * Error codes are checked in order: timeout first, then connection error, then a generic
     * server error for anything else. Only the JSON field changes, so the response code field
     * keeps its previous text.
     */
    private void onFetchFailure(ServerError serverError) {
        ProgressIndicatorFragment.hideProgressIndicator(getActivity());

        if (serverError.containsErrorCode(ErrorCode.SOCKET_TIMEOUT)) {
            binding.jsonText.setText(R.string.error_connection_timeout_generic);
        } else if (serverError.containsErrorCode(ErrorCode.CONNECTION_ERROR)) {
            binding.jsonText.setText(R.string.error_no_internet);
        } else {
            binding.jsonText.setText(R.string.error_server_error);
        }
    }

    /**
     * Reads the content back from the view model's current value rather than from a parameter.
     * Only a resource whose data and content are both non-null reaches
     * provisioningService.onSuccess.
     */
    private void applyProvisioningData() {
        final Resource<ContentRawInfo<ProvisioningData>> resource = viewModel.getProvisioningDataRawInfoData().getValue();

        if (resource != null && resource.getData() != null && resource.getData().getContent() != null) {
            final ProvisioningData provisioningData = resource.getData().getContent();

            provisioningService.onSuccess(provisioningData);
        }
    }
}
