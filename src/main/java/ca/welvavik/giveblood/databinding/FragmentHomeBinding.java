/*
 * Collects typed references to the home screen's views so callers never search the tree
 * themselves. inflate builds R.layout.fragment_home and passes its root to bind. bind looks up
 * each required ID below that root and wraps four included sub-layouts in their own binding
 * objects. Only after every lookup succeeds does it call the private constructor, so a returned
 * instance never holds a null field. If a lookup fails, bind throws a NullPointerException naming
 * the first missing ID in its check order, and no instance is created.
 */
package ca.welvavik.giveblood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.welvavik.giveblood.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances cannot change after creation, because every field is final and set once in the private
 * constructor. The only ways to get one are inflate and bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same view bind received, so the
     * layout's top view must be a CoordinatorLayout for the cast in bind to succeed.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialCardView appointmentBookingOptionsCard;

    @NonNull
    public final ConstraintLayout appointmentBookingOptionsContainer;

    @NonNull
    public final ConstraintLayout appointmentBookingOptionsRow;

    /**
     * This ConstraintLayout helper is looked up like any other view, so a layout without
     * appointment_data_barrier fails bind even though the barrier draws nothing.
     */
    @NonNull
    public final Barrier appointmentDataBarrier;

    @NonNull
    public final TextView appointmentsCard;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final Button bookAnotherPlasmaBtn;

    @NonNull
    public final Button bookAnotherWholeBloodBtn;

    @NonNull
    public final TextView bookAppointmentHeader;

    @NonNull
    public final MaterialCardView donationCountCard;

    @NonNull
    public final ConstraintLayout donationCountContainer;

    @NonNull
    public final TextView donationCountHeader;

    @NonNull
    public final ConstraintLayout donationCountRow;

    @NonNull
    public final TextView donationCountValue;

    @NonNull
    public final TextView donorStatsCard;

    @NonNull
    public final TextView favouritesCard;

    /**
     * Holds a binding object, not the raw view. bind builds it by passing the view found under
     * future_appointment_row to ViewFutureAppointmentsBinding.bind.
     */
    @NonNull
    public final ViewFutureAppointmentsBinding futureAppointmentRow;

    @NonNull
    public final View headerSeparator;

    /**
     * Same arrangement as futureAppointmentRow: bind creates it from the view found under
     * incl_top_nav via HomeTopNavBinding.bind.
     */
    @NonNull
    public final HomeTopNavBinding inclTopNav;

    @NonNull
    public final ConstraintLayout lastDonationRowBottom;

    @NonNull
    public final ConstraintLayout lastDonationRowTop;

    @NonNull
    public final TextView myNotesCard;

    @NonNull
    public final ConstraintLayout navigationCardsContainer;

    @NonNull
    public final MaterialCardView navigationOptionsCard;

    @NonNull
    public final ConstraintLayout navigationOptionsRow;

    /**
     * A ConstraintLayout found among the root's descendants under root_layout. It is a different
     * object from rootView, the CoordinatorLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final ProgressBar searchRunningSpinner;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final TextView shortcutHeader;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the ViewTodaysAppointmentBinding that bind builds from the view found under
     * todays_appointment_row.
     */
    @NonNull
    public final ViewTodaysAppointmentBinding todaysAppointmentRow;

    @NonNull
    public final TextView toolbarGreeting;

    @NonNull
    public final MaterialToolbar toolbarHome;

    @NonNull
    public final Barrier upperTilesBarrier;

    /**
     * Holds the ViewWhenCanIDonateBinding that bind builds from the view found under
     * when_can_i_donate_row, the last lookup in bind.
     */
    @NonNull
    public final ViewWhenCanIDonateBinding whenCanIDonateRow;

    /**
     * The constructor is private so every instance passes through bind, which null-checks each
     * view first. The constructor itself only stores the references and checks nothing, so any new
     * caller would lose the non-null guarantee the field annotations promise.
     */
    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView appointmentBookingOptionsCard,
            @NonNull ConstraintLayout appointmentBookingOptionsContainer,
            @NonNull ConstraintLayout appointmentBookingOptionsRow,
            @NonNull Barrier appointmentDataBarrier, @NonNull TextView appointmentsCard,
            @NonNull ImageView arrow, @NonNull Button bookAnotherPlasmaBtn,
            @NonNull Button bookAnotherWholeBloodBtn, @NonNull TextView bookAppointmentHeader,
            @NonNull MaterialCardView donationCountCard,
            @NonNull ConstraintLayout donationCountContainer, @NonNull TextView donationCountHeader,
            @NonNull ConstraintLayout donationCountRow, @NonNull TextView donationCountValue,
            @NonNull TextView donorStatsCard, @NonNull TextView favouritesCard,
            @NonNull ViewFutureAppointmentsBinding futureAppointmentRow,
            @NonNull View headerSeparator, @NonNull HomeTopNavBinding inclTopNav,
            @NonNull ConstraintLayout lastDonationRowBottom,
            @NonNull ConstraintLayout lastDonationRowTop, @NonNull TextView myNotesCard,
            @NonNull ConstraintLayout navigationCardsContainer,
            @NonNull MaterialCardView navigationOptionsCard,
            @NonNull ConstraintLayout navigationOptionsRow, @NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView scrollContainer, @NonNull ProgressBar searchRunningSpinner,
            @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
            @NonNull TextView shortcutHeader, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull ViewTodaysAppointmentBinding todaysAppointmentRow,
            @NonNull TextView toolbarGreeting, @NonNull MaterialToolbar toolbarHome,
            @NonNull Barrier upperTilesBarrier, @NonNull ViewWhenCanIDonateBinding whenCanIDonateRow) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appointmentBookingOptionsCard = appointmentBookingOptionsCard;
        this.appointmentBookingOptionsContainer = appointmentBookingOptionsContainer;
        this.appointmentBookingOptionsRow = appointmentBookingOptionsRow;
        this.appointmentDataBarrier = appointmentDataBarrier;
        this.appointmentsCard = appointmentsCard;
        this.arrow = arrow;
        this.bookAnotherPlasmaBtn = bookAnotherPlasmaBtn;
        this.bookAnotherWholeBloodBtn = bookAnotherWholeBloodBtn;
        this.bookAppointmentHeader = bookAppointmentHeader;
        this.donationCountCard = donationCountCard;
        this.donationCountContainer = donationCountContainer;
        this.donationCountHeader = donationCountHeader;
        this.donationCountRow = donationCountRow;
        this.donationCountValue = donationCountValue;
        this.donorStatsCard = donorStatsCard;
        this.favouritesCard = favouritesCard;
        this.futureAppointmentRow = futureAppointmentRow;
        this.headerSeparator = headerSeparator;
        this.inclTopNav = inclTopNav;
        this.lastDonationRowBottom = lastDonationRowBottom;
        this.lastDonationRowTop = lastDonationRowTop;
        this.myNotesCard = myNotesCard;
        this.navigationCardsContainer = navigationCardsContainer;
        this.navigationOptionsCard = navigationOptionsCard;
        this.navigationOptionsRow = navigationOptionsRow;
        this.rootLayout = rootLayout;
        this.scrollContainer = scrollContainer;
        this.searchRunningSpinner = searchRunningSpinner;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.shortcutHeader = shortcutHeader;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.todaysAppointmentRow = todaysAppointmentRow;
        this.toolbarGreeting = toolbarGreeting;
        this.toolbarHome = toolbarHome;
        this.upperTilesBarrier = upperTilesBarrier;
        this.whenCanIDonateRow = whenCanIDonateRow;
    }

    /**
     * Satisfies ViewBinding by returning the exact view bind was given, typed as CoordinatorLayout
     * rather than plain View.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a container and is attached
     * nowhere. The caller must place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters to the root even when attachToParent is false. For
     * example, inflate(inflater, container, false) sizes the root for container but leaves adding
     * it to the caller. parent may be null only when attachToParent is false; otherwise
     * parent.addView below throws a NullPointerException.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the inflater returns the layout's own
        // root rather than parent. bind then receives the right view, and attaching is done by
        // hand afterwards.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run after any attach. The result is the same either way, because bind only
        // searches beneath root.
        return bind(root);
    }

    /**
     * Checks every required ID in alphabetical order of field name and stops at the first one
     * missing, so later IDs are never examined. rootView must be the top of a tree containing all
     * these IDs and must itself be a CoordinatorLayout.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out of the block so its ID can be reported.
        int id;
        // id is assigned before each search, so at a break it holds the ID that was not found.
        // Example: if arrow is absent, the six lookups before it succeed, the seventh returns
        // null, and id equals R.id.arrow when control leaves the block.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches only rootView's descendants, not rootView itself, and
            // returns null when no match exists. A match of a different class from the declared
            // type throws ClassCastException at this assignment rather than a null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.appointment_booking_options_card;
            MaterialCardView appointmentBookingOptionsCard = ViewBindings.findChildViewById(rootView, id);
            if (appointmentBookingOptionsCard == null) {
                break missingId;
            }

            id = R.id.appointment_booking_options_container;
            ConstraintLayout appointmentBookingOptionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (appointmentBookingOptionsContainer == null) {
                break missingId;
            }

            id = R.id.appointment_booking_options_row;
            ConstraintLayout appointmentBookingOptionsRow = ViewBindings.findChildViewById(rootView, id);
            if (appointmentBookingOptionsRow == null) {
                break missingId;
            }

            id = R.id.appointment_data_barrier;
            Barrier appointmentDataBarrier = ViewBindings.findChildViewById(rootView, id);
            if (appointmentDataBarrier == null) {
                break missingId;
            }

            id = R.id.appointments_card;
            TextView appointmentsCard = ViewBindings.findChildViewById(rootView, id);
            if (appointmentsCard == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.book_another_plasma_btn;
            Button bookAnotherPlasmaBtn = ViewBindings.findChildViewById(rootView, id);
            if (bookAnotherPlasmaBtn == null) {
                break missingId;
            }

            id = R.id.book_another_whole_blood_btn;
            Button bookAnotherWholeBloodBtn = ViewBindings.findChildViewById(rootView, id);
            if (bookAnotherWholeBloodBtn == null) {
                break missingId;
            }

            id = R.id.book_appointment_header;
            TextView bookAppointmentHeader = ViewBindings.findChildViewById(rootView, id);
            if (bookAppointmentHeader == null) {
                break missingId;
            }

            id = R.id.donation_count_card;
            MaterialCardView donationCountCard = ViewBindings.findChildViewById(rootView, id);
            if (donationCountCard == null) {
                break missingId;
            }

            id = R.id.donation_count_container;
            ConstraintLayout donationCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (donationCountContainer == null) {
                break missingId;
            }

            id = R.id.donation_count_header;
            TextView donationCountHeader = ViewBindings.findChildViewById(rootView, id);
            if (donationCountHeader == null) {
                break missingId;
            }

            id = R.id.donation_count_row;
            ConstraintLayout donationCountRow = ViewBindings.findChildViewById(rootView, id);
            if (donationCountRow == null) {
                break missingId;
            }

            id = R.id.donation_count_value;
            TextView donationCountValue = ViewBindings.findChildViewById(rootView, id);
            if (donationCountValue == null) {
                break missingId;
            }

            id = R.id.donor_stats_card;
            TextView donorStatsCard = ViewBindings.findChildViewById(rootView, id);
            if (donorStatsCard == null) {
                break missingId;
            }

            id = R.id.favourites_card;
            TextView favouritesCard = ViewBindings.findChildViewById(rootView, id);
            if (favouritesCard == null) {
                break missingId;
            }

            id = R.id.future_appointment_row;
            // This null check covers only the include's own top view. Whatever
            // ViewFutureAppointmentsBinding.bind then does with it, anything that call throws
            // propagates out of this method uncaught.
            View futureAppointmentRow = ViewBindings.findChildViewById(rootView, id);
            if (futureAppointmentRow == null) {
                break missingId;
            }
            ViewFutureAppointmentsBinding binding_futureAppointmentRow = ViewFutureAppointmentsBinding.bind(futureAppointmentRow);

            id = R.id.header_separator;
            View headerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (headerSeparator == null) {
                break missingId;
            }

            id = R.id.incl_top_nav;
            View inclTopNav = ViewBindings.findChildViewById(rootView, id);
            if (inclTopNav == null) {
                break missingId;
            }
            // A failure inside HomeTopNavBinding.bind ends this method before later IDs, such as
            // last_donation_row_bottom, are checked at all.
            HomeTopNavBinding binding_inclTopNav = HomeTopNavBinding.bind(inclTopNav);

            id = R.id.last_donation_row_bottom;
            ConstraintLayout lastDonationRowBottom = ViewBindings.findChildViewById(rootView, id);
            if (lastDonationRowBottom == null) {
                break missingId;
            }

            id = R.id.last_donation_row_top;
            ConstraintLayout lastDonationRowTop = ViewBindings.findChildViewById(rootView, id);
            if (lastDonationRowTop == null) {
                break missingId;
            }

            id = R.id.my_notes_card;
            TextView myNotesCard = ViewBindings.findChildViewById(rootView, id);
            if (myNotesCard == null) {
                break missingId;
            }

            id = R.id.navigation_cards_container;
            ConstraintLayout navigationCardsContainer = ViewBindings.findChildViewById(rootView, id);
            if (navigationCardsContainer == null) {
                break missingId;
            }

            id = R.id.navigation_options_card;
            MaterialCardView navigationOptionsCard = ViewBindings.findChildViewById(rootView, id);
            if (navigationOptionsCard == null) {
                break missingId;
            }

            id = R.id.navigation_options_row;
            ConstraintLayout navigationOptionsRow = ViewBindings.findChildViewById(rootView, id);
            if (navigationOptionsRow == null) {
                break missingId;
            }

            id = R.id.root_layout;
            // This finds a descendant named root_layout. The rootView parameter is the tree's top
            // view and is never matched by these lookups.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.search_running_spinner;
            ProgressBar searchRunningSpinner = ViewBindings.findChildViewById(rootView, id);
            if (searchRunningSpinner == null) {
                break missingId;
            }

            id = R.id.separator1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator2;
            View separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            id = R.id.separator3;
            View separator3 = ViewBindings.findChildViewById(rootView, id);
            if (separator3 == null) {
                break missingId;
            }

            id = R.id.shortcut_header;
            TextView shortcutHeader = ViewBindings.findChildViewById(rootView, id);
            if (shortcutHeader == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.todays_appointment_row;
            View todaysAppointmentRow = ViewBindings.findChildViewById(rootView, id);
            if (todaysAppointmentRow == null) {
                break missingId;
            }
            // Wrapped immediately, like the other includes, so an exception from
            // ViewTodaysAppointmentBinding.bind leaves toolbar_greeting and the later IDs
            // unchecked.
            ViewTodaysAppointmentBinding binding_todaysAppointmentRow = ViewTodaysAppointmentBinding.bind(todaysAppointmentRow);

            id = R.id.toolbar_greeting;
            TextView toolbarGreeting = ViewBindings.findChildViewById(rootView, id);
            if (toolbarGreeting == null) {
                break missingId;
            }

            id = R.id.toolbar_home;
            MaterialToolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHome == null) {
                break missingId;
            }

            id = R.id.upper_tiles_barrier;
            Barrier upperTilesBarrier = ViewBindings.findChildViewById(rootView, id);
            if (upperTilesBarrier == null) {
                break missingId;
            }

            id = R.id.when_can_i_donate_row;
            View whenCanIDonateRow = ViewBindings.findChildViewById(rootView, id);
            if (whenCanIDonateRow == null) {
                break missingId;
            }
            // Last lookup of the block. Reaching the next statement means all forty views,
            // including the four included roots, were found.
            ViewWhenCanIDonateBinding binding_whenCanIDonateRow = ViewWhenCanIDonateBinding.bind(whenCanIDonateRow);

            // Reached only when every lookup succeeded, so every argument is non-null. The cast of
            // rootView is the only check that the top view is a CoordinatorLayout, and it happens
            // after all the searches; a wrong root therefore surfaces as ClassCastException here,
            // not as the missing-view error below.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout,
                    appointmentBookingOptionsCard, appointmentBookingOptionsContainer,
                    appointmentBookingOptionsRow, appointmentDataBarrier, appointmentsCard, arrow,
                    bookAnotherPlasmaBtn, bookAnotherWholeBloodBtn, bookAppointmentHeader,
                    donationCountCard, donationCountContainer, donationCountHeader,
                    donationCountRow, donationCountValue, donorStatsCard, favouritesCard,
                    binding_futureAppointmentRow, headerSeparator, binding_inclTopNav,
                    lastDonationRowBottom, lastDonationRowTop, myNotesCard, navigationCardsContainer,
                    navigationOptionsCard, navigationOptionsRow, rootLayout,
                    scrollContainer, searchRunningSpinner, separator1, separator2, separator3,
                    shortcutHeader, swipeRefreshLayout, binding_todaysAppointmentRow, toolbarGreeting,
                    toolbarHome, upperTilesBarrier, binding_whenCanIDonateRow);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // the numeric ID into its full package:type/entry name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's non-null return contract. The message names just the first missing
        // view, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
