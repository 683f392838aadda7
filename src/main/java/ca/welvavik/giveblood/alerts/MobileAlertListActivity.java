/*
 * Shows the alerts held by the repository and lets the user swipe to refresh them. onCreate builds
 * the list from whatever the repository already holds, then observes the view model's refresh
 * result. A swipe calls executeAlertListRefresh. Each posted Resource goes by status either to a
 * success path, which swaps the adapter's list and toggles between the list and the empty layout,
 * or to an error path, which shows a dialog. A tapped row calls back into showAlertDetailsOnClick,
 * which opens the details screen with a shared-element animation.
 */
package ca.welvavik.giveblood.alerts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.alerts.rest.MobileAlert;
import ca.welvavik.giveblood.databinding.ActivityMobileAlertListBinding;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

public class MobileAlertListActivity extends BaseActivityWithConnectionCheck implements MobileAlertsRecyclerViewAdapter.AlertListClickListener {

    public final static String TAG = "MobileAlertListActivity";

    private ActivityMobileAlertListBinding binding;

    @Inject
    MobileAlertsRepository mobileAlertsRepository;

    @Inject
    ErrorDialog errorDialog;

    private MobileAlertsRecyclerViewAdapter alertsRecyclerViewAdapter;

    private MobileAlertsViewModel viewModel;

    public static void launch(Activity callingActivity) {
        callingActivity.startActivity(createIntent(callingActivity));
    }

    /**
     * Explicit intent naming this activity with no extras; launch starts it unchanged.
     */
    public static Intent createIntent(Activity callingActivity) {
        return new Intent(callingActivity, MobileAlertListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMobileAlertListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        enableUpNavigation();

        // Keep the list clear of the system bars at the bottom
        ViewCompat.setOnApplyWindowInsetsListener(binding.alertsRecyclerView, (v, insets) -> {
            // Only the bottom padding follows the system bar inset, while left, top and right are
            // forced to zero; returning CONSUMED stops these insets from being passed on to the
            // list's children.
            v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // Fills mobileAlertsRepository, errorDialog and the inherited fields such as
        // analyticsTracker; it must run before the adapter is built and before showEmptyStateView
        // reads the repository, or both would hit a null field.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Improves performance - set when changes to the content of the adapter do not change the layout size of the RecyclerView
        binding.alertsRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.alertsRecyclerView.setLayoutManager(layoutManager);

        // This activity serves as both the Context and the click listener, so row taps come back
        // to showAlertDetailsOnClick.
        alertsRecyclerViewAdapter = new MobileAlertsRecyclerViewAdapter(mobileAlertsRepository.getAllMobileAlerts(), this, this);
        binding.alertsRecyclerView.setAdapter(alertsRecyclerViewAdapter);

        viewModel = new ViewModelProvider(this).get(MobileAlertsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // With this activity as lifecycle owner, results are delivered only while the screen is at
        // least started, and observation ends when it is destroyed.
        viewModel.getAlertsListRefreshResultData().observe(this, new Observer<Resource<List<MobileAlert>>>() {
            @Override
            public void onChanged(Resource<List<MobileAlert>> listResource) {
                processAlertsListRefreshResponse(listResource);
            }
        });

        showEmptyStateView();

        initializeSwipeRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume, so the screen is recorded again each time the user comes back to
        // it.
        analyticsTracker.setScreenName("NewsAndUpdatesListScreen");
    }

    @Override
    public void showNoInternetConnectionWarning() {
        Snackbar.make(binding.mobileAlertsListRoot, R.string.error_no_internet_data_out_of_date, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showAlertDetailsOnClick(MobileAlert mobileAlert, View alertImage, View alertTitle) {
        if (mobileAlert == null) {
            return; // just a safety
        }

        Intent intent = AlertDetailsActivity.createIntent(this, mobileAlert);
        // Each pair ties a view in the tapped row to a transition name; the details screen's
        // matching views must carry the same names for the shared-element animation to run.
        Bundle sharedViewAnimation =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, new Pair<>(alertImage, getString(R.string.transition_mobile_alert)),
                        new Pair<>(alertTitle, getString(R.string.transition_mobile_alert_title))).toBundle();

        AlertDetailsActivity.launch(this, intent, sharedViewAnimation);
    }

    private void initializeSwipeRefresh() {
        binding.alertsListSwipeRefreshLayout.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner started by the swipe keeps turning until a SUCCESS or ERROR
                    // result reaches dismissRefreshSpinner.
                    analyticsTracker.logEvent("news_swipe_refresh");
                    viewModel.executeAlertListRefresh();
                }
            }
        );

        binding.alertsListSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
    }

    private void dismissRefreshSpinner() {
        binding.alertsListSwipeRefreshLayout.setRefreshing(false);
    }

    private void processAlertsListRefreshResponse(final Resource<List<MobileAlert>> resource){
        // Only SUCCESS and ERROR act here; any other status leaves the list and the spinner as
        // they are.
        switch (resource.getStatus()) {
            case SUCCESS:
                onMobileAlertListUpdateSuccess(resource.getData());
                break;
            case ERROR:
                onMobileAlertListUpdateFailure(resource.getServerError());
                break;
            default:
                break;
        }
    }

    private void onMobileAlertListUpdateSuccess(List<MobileAlert> mobileAlerts) {
        // A null or empty list switches to the empty layout. The list is still handed to the
        // adapter even when null, where getItemCount counts null as zero rows, and
        // notifyDataSetChanged rebinds every row.
        if (mobileAlerts == null || mobileAlerts.isEmpty()) {
            showNoAlerts();
        } else {
            showAlertsList();
        }

        alertsRecyclerViewAdapter.setMobileAlertsList(mobileAlerts);
        alertsRecyclerViewAdapter.notifyDataSetChanged();

        dismissRefreshSpinner();
    }

    private void onMobileAlertListUpdateFailure(ServerError error) {
        // The spinner is stopped before the dialog opens, so it does not keep turning behind it.
        dismissRefreshSpinner();

        // Starts from the generic server message and replaces it only by the first error code:
        // SOCKET_TIMEOUT gives the timeout text, CONNECTION_ERROR the connection text, and any
        // other code or a null error keeps the generic one.
        String errorMessage = getResources().getString(R.string.error_server_error);
        if (error != null) {
            if (error.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
                errorMessage = getResources().getString(R.string.error_connection_timeout_generic);
            } else if (error.getFirstErrorCode() == ErrorCode.CONNECTION_ERROR) {
                errorMessage = getResources().getString(R.string.error_connection_error);
            }
        }

        errorDialog.showErrorDialog(this, errorMessage);
    }

    private void showAlertsList() {
        binding.alertsRecyclerView.setVisibility(View.VISIBLE);
        binding.noAlertsLayout.setVisibility(View.GONE);
    }

    private void showNoAlerts() {
        binding.alertsRecyclerView.setVisibility(View.GONE);
        binding.noAlertsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once at creation and can only switch to the empty layout, never to the list, so when
     * the repository has alerts the layout's own default visibility stands.
     */
    private void showEmptyStateView() {
        if (mobileAlertsRepository.getAllMobileAlerts() == null || mobileAlertsRepository.getAllMobileAlerts().isEmpty()) {
            showNoAlerts();
        }
    }
}
