/*
 * Hosts group appointment booking for the active PFL organization and picks the screen from the
 * user's role. Regular donors get a booking fragment. Team champions who are champion-only or not
 * donor members get a manage fragment. Champions who are also donor members get a two-tab pager
 * holding both. The createIntent overloads pack the group collection, an optional existing
 * appointment and a list position into the intent extras, and onCreate reads them back and passes
 * them to whichever fragments it builds.
 */
package ca.welvavik.giveblood.pfl.appointments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityBookGroupAppointmentBinding;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.user.service.UserRepository;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

public class BookGroupAppointmentActivity extends BaseActivityWithBackHandling {

    public static final String TAG = BookGroupAppointmentActivity.class.getSimpleName();

    /**
     * Extra keys shared by createIntent and onCreate. The position key is always written, with -1
     * when the caller gives no position.
     */
    public static final String GROUP_APPOINTMENT_COL_ARG = "GROUP_APPOINTMENT_COL_ARG";
    public static final String ORIG_APPOINTMENT_DATA_ARG = "ORIG_APPOINTMENT_DATA_ARG";
    public static final String ORIG_APPOINTMENT_LIST_POSITION_ARG = "ORIG_APPOINTMENT_LIST_POSITION_ARG";
    public static final String APPOINTMENT_BOOKED_OR_CHANGED_DATA = "APPOINTMENT_BOOKED_OR_CHANGED_DATA";

    private AppointmentViewPagerAdapter appointmentViewPagerAdapter;
    private ActivityBookGroupAppointmentBinding binding;

    @Inject
    PFLOrganizationRepository pflOrganizationRepository;
    @Inject
    UserRepository userRepository;

    /**
     * For a new booking: no appointment data is stored, so onCreate reads null and uses the
     * booking fragment's factory that takes only the collection.
     */
    public static Intent createIntent(Activity activity, GroupAppointmentCollection groupAppointmentCollection) {

        return createIntent(activity, groupAppointmentCollection, -1);
    }

    public static Intent createIntent(Activity activity, GroupAppointmentCollection groupAppointmentCollection, int listPosition) {

        Intent intent = new Intent(activity, BookGroupAppointmentActivity.class);
        Bundle bundleArgs = new Bundle();
        bundleArgs.putSerializable(GROUP_APPOINTMENT_COL_ARG, groupAppointmentCollection);
        bundleArgs.putInt(ORIG_APPOINTMENT_LIST_POSITION_ARG, listPosition);
        intent.putExtras(bundleArgs);

        return intent;
    }

    /**
     * For an existing appointment: the appointment is stored under ORIG_APPOINTMENT_DATA_ARG,
     * which makes onCreate use the booking factory that takes three arguments.
     */
    public static Intent createIntent(Activity activity, GroupAppointmentCollection groupAppointmentCollection,
                                      AppointmentData appointmentData) {

        return createIntent(activity, groupAppointmentCollection, appointmentData, -1);
    }

    public static Intent createIntent(Activity activity, GroupAppointmentCollection groupAppointmentCollection,
                                      AppointmentData appointmentData, int listPosition) {

        Intent intent = new Intent(activity, BookGroupAppointmentActivity.class);
        Bundle bundleArgs = new Bundle();
        bundleArgs.putSerializable(GROUP_APPOINTMENT_COL_ARG, groupAppointmentCollection);
        bundleArgs.putSerializable(ORIG_APPOINTMENT_DATA_ARG, appointmentData);
        bundleArgs.putInt(ORIG_APPOINTMENT_LIST_POSITION_ARG, listPosition);
        intent.putExtras(bundleArgs);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookGroupAppointmentBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // Injection must come before the repository calls below, because pflOrganizationRepository
        // and userRepository are null until it runs.
        GiveBlood.getGiveBloodComponent().inject(this);

        Intent intent = getIntent();
        GroupAppointmentCollection groupAppointmentCollection = (GroupAppointmentCollection)
                intent.getSerializableExtra(GROUP_APPOINTMENT_COL_ARG);
        AppointmentData originalAppointmentData = (AppointmentData) intent.getSerializableExtra(ORIG_APPOINTMENT_DATA_ARG);
        // -1 results both when the extra is absent and when the caller passed no position.
        int listPosition = intent.getIntExtra(ORIG_APPOINTMENT_LIST_POSITION_ARG, -1);

        // On recreation, a fragment already in content_frame is restored by the fragment manager,
        // so nothing is added again. The pager's pages are not hosted in content_frame, so in the
        // tabbed layout this check passes again and the adapter and tab mediator, which are not
        // saved, are rebuilt.
        if (savedInstanceState == null || getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {

            FragmentManager fragmentManager = getSupportFragmentManager();

            // for champions we provide a tabbed view to view event details and have ability to manage booked appointments
            // for all other users we currently don't provide it
            String activeOrgPartnerId = pflOrganizationRepository.getActivePFLOrgDetails().getOrgPartnerId();

            // Example: a team champion for the active organization who is not champion-only and is
            // a donor member gets tabs. A champion who is champion-only or not a member gets the
            // manage fragment alone. Anyone else gets the booking fragment.
            if (userRepository.isChampion() && userRepository.isUserChampionForTeam(activeOrgPartnerId)) {

                if (!userRepository.isChampionOnly() && pflOrganizationRepository.isDonorMemberOfOrganization(activeOrgPartnerId)) {

                    // Only this branch swaps content_frame for the tabs and pager; the other
                    // branches leave those views as the layout defines them.
                    binding.contentFrame.setVisibility(View.GONE);
                    binding.viewManageSlidingTabs.setVisibility(View.VISIBLE);
                    binding.groupAppointmentsViewPager.setVisibility(View.VISIBLE);

                    appointmentViewPagerAdapter = new AppointmentViewPagerAdapter(this, originalAppointmentData,
                            groupAppointmentCollection, listPosition);
                    binding.groupAppointmentsViewPager.setAdapter(appointmentViewPagerAdapter);
                    // With two pages, a limit of 1 keeps the page that is not in view alive, so
                    // switching tabs does not recreate it.
                    binding.groupAppointmentsViewPager.setOffscreenPageLimit(1);

                    new TabLayoutMediator(binding.viewManageSlidingTabs, binding.groupAppointmentsViewPager,
                            new TabLayoutMediator.TabConfigurationStrategy() {
                                // Tab positions match createFragment: 0 is the booking view and 1
                                // is the manage view.
                                @Override public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                    switch(position) {
                                        case 0:
                                            tab.setText(getString(R.string.view));
                                            break;
                                        case 1:
                                            tab.setText(getString(R.string.manage));
                                            break;
                                    }
                                }
                            }).attach();

                } else {

                    ManageGroupAppointmentFragment manageGroupAppointmentFragment =
                            ManageGroupAppointmentFragment.newInstance(groupAppointmentCollection, listPosition);
                    fragmentManager.beginTransaction()
                            .replace(R.id.content_frame, manageGroupAppointmentFragment, ManageGroupAppointmentFragment.TAG)
                            .commit();
                }

            } else {

                // add the normal fragment
                BookGroupAppointmentFragment bookGroupAppointmentFragment;
                // Null means no existing appointment was passed. Otherwise the appointment and its
                // list position go to the fragment along with the collection.
                if (originalAppointmentData == null) {
                    bookGroupAppointmentFragment = BookGroupAppointmentFragment.newInstance(groupAppointmentCollection);
                } else {
                    bookGroupAppointmentFragment = BookGroupAppointmentFragment.newInstance(groupAppointmentCollection,
                            originalAppointmentData, listPosition);
                }
                fragmentManager.beginTransaction()
                        .replace(R.id.content_frame, bookGroupAppointmentFragment, BookGroupAppointmentFragment.TAG)
                        .commit();
            }
        }
    }

    /**
     * Builds the two pager pages from the same intent values as the single-fragment branches.
     * Position 0 repeats the null check on the original appointment.
     */
    private class AppointmentViewPagerAdapter extends FragmentStateAdapter {

        AppointmentData originalAppointmentData;
        int listPosition;
        GroupAppointmentCollection groupAppointmentCollection;

        public AppointmentViewPagerAdapter(@NonNull AppCompatActivity fragmentActivity,
                                           AppointmentData originalAppointmentData, GroupAppointmentCollection groupAppointmentCollection,
                                           int listPosition) {

            super(fragmentActivity);
            this.originalAppointmentData = originalAppointmentData;
            this.groupAppointmentCollection = groupAppointmentCollection;
            this.listPosition = listPosition;
        }

        @NonNull @Override public Fragment createFragment(int position) {

            // getItemCount returns 2, so only positions 0 and 1 reach this switch and the null
            // default is never returned.
            Fragment fragment = null;

            switch(position) {

                case 0:
                    if (originalAppointmentData == null) {
                        fragment = BookGroupAppointmentFragment.newInstance(groupAppointmentCollection);
                    } else {
                        fragment = BookGroupAppointmentFragment.newInstance(groupAppointmentCollection,
                                originalAppointmentData, listPosition);
                    }
                    break;

                case 1:
                    fragment = ManageGroupAppointmentFragment.newInstance(groupAppointmentCollection, listPosition);
                    break;
            }

            return fragment;
        }

        @Override public int getItemCount() {
            return 2;
        }
    }

}
