/*
 * Drives the screen that shows one partner team's group appointment collections and starts the
 * booking flow from a row. onCreate wires things in a fixed order: injection, reading the team id,
 * building the adapter, seeding the list from cache, observing the view model, then registering
 * the result launcher and the back handler. List updates flow from GroupAppointmentsViewModel's
 * LiveData through processGroupAppointmentsChanged into the adapter and the swipe spinner. Taps
 * come back through onBookTapped, which opens BookGroupAppointmentActivity. That screen's result
 * either ends this one at once or is stored in lastResult, which the Up button, Back and saved
 * state all share.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.databinding.ActivityGroupAppointmentsListBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.user.service.UserRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists a partner team's group appointment collections and opens the booking screen for one.
 * Results from that screen are either forwarded to this screen's caller at once
 * (RESULT_APPOINTMENT_BOOKED) or remembered in lastResult (RESULT_RESERVATIONS_CANCELLED) and
 * returned when the user leaves.
 */
public class GroupAppointmentsListActivity extends BaseActivity implements GroupAppointmentCollectionSelectListener {
    public static final String TAG = "GroupAppointmentsListActivity";
    /**
     * Extra key used both for the launching Intent and for saved instance state, so the team id
     * survives recreation under the same name.
     */
    public static final String ORG_PARTNER_ID_ARG = "ORG_PARTNER_ID_ARG";
    /**
     * Saved-state key for lastResult.
     */
    public static final String LAST_RESULT = "LAST_RESULT";

    /**
     * Registered once in onCreate; it launches BookGroupAppointmentActivity and receives its
     * result code.
     */
    private ActivityResultLauncher<Intent> bookOrChangeGroupAppointmentLauncher;
    private ActivityGroupAppointmentsListBinding binding;
    private GroupAppointmentsViewModel viewModel;
    private GroupAppointmentCollectionAdapter listAdapter;
    /**
     * Team id taken from the launching Intent or from saved state; used for the champion check,
     * both list loads and the existing-appointment lookup.
     */
    private String orgPartnerId;

    /**
     * Package-private rather than private because the members injector assigns these fields
     * directly.
     */
    @Inject
    UserRepository userRepository;
    @Inject
    MyGroupAppointmentRepository myGroupAppointmentRepository;

    /**
     * Result code to hand back on Up or Back; -1 means there is nothing to report, so leaving just
     * finishes.
     */
    int lastResult = -1;

    /**
     * The id goes into extras that onCreate reads only on first creation; after recreation it
     * comes from saved state instead.
     */
    public static Intent createIntent(Activity activity, String orgPartnerId) {
        Intent intent = new Intent(activity, GroupAppointmentsListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ORG_PARTNER_ID_ARG, orgPartnerId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the Up (home) item is handled and no menu is inflated; returning false leaves any
        // other item to other handlers.
        addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == android.R.id.home) { // Allow users to navigate back to the previous screen (in this app) by tapping the Up button in the ActionBar.
                    // Same rule as the back callback: a recorded cancellation is returned to the
                    // caller, otherwise the screen closes without setting a result.
                    if (lastResult != -1) {
                        setResult(lastResult);
                        finish();
                        return true;
                    } else {
                        finish();
                        return true;
                    }
                }
                return false;
            }
        });

        binding = ActivityGroupAppointmentsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Must run before the champion check and donor lookup below, since userRepository is null
        // until it is injected.
        GiveBlood.getGiveBloodComponent().inject(this);

        // On recreation the Intent is ignored and both the team id and any pending result come
        // from the saved bundle, so a cancellation recorded earlier is still reported.
        if (savedInstanceState == null) {
            orgPartnerId = getIntent().getStringExtra(ORG_PARTNER_ID_ARG);
        } else {
            lastResult = savedInstanceState.getInt(LAST_RESULT, -1);
            orgPartnerId = savedInstanceState.getString(ORG_PARTNER_ID_ARG);
        }

        // Pads only the bottom, by the system bar inset, so the last rows can scroll clear of the
        // navigation bar; returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.groupAppointmentRecyclerView, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, 0, 0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // The provider hands back the same view model across configuration changes; its repository
        // is a field injected on the next line, not a constructor argument.
        viewModel = new ViewModelProvider(this).get(GroupAppointmentsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        boolean isChampion = userRepository.isUserChampionForTeam(orgPartnerId);

        // Stays null when getCurrentDonor returns null; the adapter receives it alongside the
        // champion flag.
        String crmId = null;
        if (userRepository.getCurrentDonor() != null) {
            crmId = userRepository.getCurrentDonor().getCrmId();
        }

        listAdapter = new GroupAppointmentCollectionAdapter(this, crmId, isChampion);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.groupAppointmentRecyclerView.setLayoutManager(layoutManager);
        binding.groupAppointmentRecyclerView.setAdapter(listAdapter);

        // Seeds the LiveData with a SUCCESS of the cached list before observing; the observer
        // still receives it once the activity starts, and the view model's failure path later
        // reads this value.
        viewModel.loadCachedGroupAppointments(orgPartnerId);

        viewModel.getGroupAppointments().observe(this, new Observer<Resource<List<GroupAppointmentCollection>>>() {
            @Override
            public void onChanged(Resource<List<GroupAppointmentCollection>> listResource) {
                processGroupAppointmentsChanged(listResource);
            }
        });

        initializeSwipeRefresh();

        // Must be registered during onCreate, before the activity is started, as AndroidX requires
        // for result launchers.
        bookOrChangeGroupAppointmentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A booking or change ends this screen at once, passing the
                        // AppointmentData extra through under the same key so the caller gets what
                        // the booking screen produced.
                        if (result.getResultCode() == GlobalConstants.RESULT_APPOINTMENT_BOOKED) {
                            AppointmentData appointmentData = (AppointmentData) result.getData().getSerializableExtra("APPOINTMENT_BOOKED_OR_CHANGED_DATA");
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("APPOINTMENT_BOOKED_OR_CHANGED_DATA", appointmentData);
                            setResult(GlobalConstants.RESULT_APPOINTMENT_BOOKED, returnIntent);
                            finish();
                            // Called after finish so the fade applies to this screen's closing
                            // transition.
                            GroupAppointmentsListActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        } else if (result.getResultCode() == GlobalConstants.RESULT_RESERVATIONS_CANCELLED) {
                            // A cancellation does not close this screen; it is only recorded until
                            // the user leaves.
                            reservationsCancelled();
                            if (result.getData() != null && result.getData().getExtras() != null) {
                                // This is the position onBookTapped passed to
                                // BookGroupAppointmentActivity.createIntent; -1 means none came
                                // back, so no row removal is signalled.
                                int position = result.getData().getExtras().getInt("ORIG_APPOINTMENT_LIST_POSITION_ARG", -1);
                                if (position != -1) {
                                    listAdapter.notifyItemRemoved(position);
                                }
                            }
                        }
                    }
                }
        );

        // Bound to this activity's lifecycle, so the callback is active only while the activity is
        // at least started.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    /**
     * Created at field initialisation so it already exists when onCreate registers it.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (lastResult != -1) {
                setResult(lastResult);
                finish();
            } else {
                // Disabling itself first makes the re-dispatched press skip this callback and
                // reach the default handling, which finishes the activity; without it the call
                // would land back here.
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Persists the team id and the pending result, which onCreate restores when
        // savedInstanceState is non-null.
        outState.putString(ORG_PARTNER_ID_ARG, orgPartnerId);
        outState.putInt(LAST_RESULT, lastResult);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including the return from the booking screen, not only on
        // first creation.
        analyticsTracker.setScreenName("PFLGroupAppointmentsListScreen");
    }

    @Override
    public void onBookTapped(int position) {
        // Guards the RecyclerView no-position value of -1 and any other negative index before the
        // adapter's list is indexed.
        if (position < 0) {
            return;
        }
        GroupAppointmentCollection collection = listAdapter.getGroupAppointmentCollectionList().get(position);

        // An existing appointment at this collection's event opens the booking screen in change
        // mode; null opens a fresh booking.
        AppointmentData appointment = myGroupAppointmentRepository.findAppointmentAtEvent(orgPartnerId, collection.getEventKeyRef());

        Intent intent = null;
        if (appointment == null) {
            intent = BookGroupAppointmentActivity.createIntent(GroupAppointmentsListActivity.this, collection, position);
        } else {
            intent = BookGroupAppointmentActivity.createIntent(GroupAppointmentsListActivity.this, collection, appointment, position);
        }

        // The row position travels with the intent and comes back in a cancellation result to
        // identify the removed row.
        bookOrChangeGroupAppointmentLauncher.launch(intent);
    }

    private void processGroupAppointmentsChanged(Resource<List<GroupAppointmentCollection>> listResource) {
        // LOADING shows whatever list came with it while spinning; SUCCESS stops the spinner and
        // replaces the list; ERROR stops the spinner and keeps the previous rows unless the
        // resource carries data.
        switch (listResource.getStatus()) {
            case LOADING:
                onGroupAppointmentsLoading(listResource.getData());
                break;
            case SUCCESS:
                onGroupAppointmentsLoadSuccess(listResource.getData());
                break;
            case ERROR:
                onAvailableAppointmentsLoadError(listResource);
                break;
        }
    }

    private void onGroupAppointmentsLoading(List<GroupAppointmentCollection> groupAppointmentCollectionList) {
        listAdapter.setGroupAppointmentCollectionList(groupAppointmentCollectionList);
        // The spinner is set here explicitly, so LOADING shows progress whether or not a swipe
        // started it.
        binding.groupAppointmentListSwipeRefreshLayout.setRefreshing(true);
    }

    private void onGroupAppointmentsLoadSuccess(List<GroupAppointmentCollection> groupAppointmentCollectionList) {
        dismissRefreshSpinner();
        listAdapter.setGroupAppointmentCollectionList(groupAppointmentCollectionList);
    }

    private void onAvailableAppointmentsLoadError(Resource<List<GroupAppointmentCollection>> listResource) {
        dismissRefreshSpinner();

        // An error with no data leaves the adapter's current list in place.
        if (listResource != null && listResource.getData() != null) {
            listAdapter.setGroupAppointmentCollectionList(listResource.getData());
        }
    }

    private void initializeSwipeRefresh() {
        binding.groupAppointmentListSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The view model posts LOADING at once and SUCCESS or ERROR later through
                        // its callback, and processGroupAppointmentsChanged turns those into
                        // spinner and list updates.
                        viewModel.loadAndRefreshGroupAppointments(orgPartnerId);
                    }
                }
        );

        binding.groupAppointmentListSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_down_spinner_red, R.color.colorAccent);
    }

    private void dismissRefreshSpinner() {
        binding.groupAppointmentListSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only marks the pending result; it reaches the caller when the user leaves by Up or Back.
     */
    public void reservationsCancelled() {
        lastResult = GlobalConstants.RESULT_RESERVATIONS_CANCELLED;
    }
}
