/*
 * Shows a suggested appointment's day, time, address and clinic name, with the clinic pinned on a
 * map, and animates the layout between four ConstraintSet states. onCreate reads the arguments and
 * builds the date formatters. onCreateView snaps the layout to the minimized state, and onMapReady
 * later animates it to the default state. Book and modify fade the content, notify the host
 * context if it implements AppointmentSuggestionDialogListener, and dismiss. Close shows an info
 * tip once per donor before minimizing and dismissing. onDestroyView clears binding, so delayed
 * callbacks check it before touching views.
 */
package ca.welvavik.giveblood.clinics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.DialogAutoSuggestionBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.MapUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * DialogFragment that presents a suggested appointment which the user can
 * book right away or modify.
 */
public class FindClinicSuggestionDialog extends DialogFragment implements OnMapReadyCallback {

    /**
     * Read back in onCreate with an unchecked cast, so the stored value must be an AppointmentData
     * or null.
     */
    public static final String EXTRA_APPOINTMENT_DATA = "EXTRA_APPOINTMENT_DATA";

    /**
     * Number of action-bar-sized slots to skip from the end edge when no explicit end offset is
     * given.
     */
    public static final String EXTRA_MENU_OFFSET = "EXTRA_MENU_OFFSET";

    /**
     * Only switches analytics event names to their "_man" variants.
     */
    public static final String EXTRA_SUGGESTION_MANUAL_LAUNCH = "EXTRA_SUGGESTION_MANUAL_LAUNCH";

    public static final String EXTRA_SUGGESTION_SOURCE = "EXTRA_SUGGESTION_SOURCE";

    /**
     * Explicit pixel margins for the lightbulb icon in the minimized layout; zero or a negative
     * value falls back to a computed margin.
     */
    public static final String EXTRA_OFFSET_FROM_TOP = "EXTRA_OFFSET_FROM_TOP";

    public static final String EXTRA_OFFSET_FROM_END = "EXTRA_OFFSET_FROM_END";

    public static final String TAG = FindClinicSuggestionDialog.class.getSimpleName();

    @Inject
    DonorRepository donorRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    PreferenceManager preferenceManager;

    private DialogAutoSuggestionBinding binding;

    private AppointmentData appointmentData;

    private DateTimeFormatter dayFormatter;

    private DateTimeFormatter timeFormatter;

    /**
     * One layout state each, cloned in onCreateView: default is the inflated layout and the others
     * come from alternate layout resources.
     */
    private ConstraintSet constraintSetDefault;
    private ConstraintSet constraintSetMinimized;
    private ConstraintSet constraintSetFaded;
    private ConstraintSet constraintSetInfo;

    private int menuOffset;

    private int offsetFromTop = 0;

    private int offsetFromEnd = 0;

    private boolean dialogLaunchedManually;

    /**
     * With menuOffset 0 and no explicit offsets, the minimized icon gets a 6dp top margin and a
     * 4dp end margin.
     */
    public static FindClinicSuggestionDialog newInstance(AppointmentData appointmentData) {
        return FindClinicSuggestionDialog.newInstance(appointmentData, 0);
    }

    /**
     * Missing keys read as 0 or false in onCreate, so this variant has no explicit offsets and is
     * never a manual launch.
     */
    public static FindClinicSuggestionDialog newInstance(AppointmentData appointmentData, int menuOffset) {
        FindClinicSuggestionDialog dialog = new FindClinicSuggestionDialog();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_APPOINTMENT_DATA, appointmentData);
        args.putInt(EXTRA_MENU_OFFSET, menuOffset);

        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Does not set a menu offset, so calculateMenuOffsetFromEnd only uses the end offset here if
     * it is positive.
     */
    public static FindClinicSuggestionDialog newInstance(AppointmentData appointmentData, int offsetFromTop, int offsetFromEnd, boolean manualLaunch) {
        FindClinicSuggestionDialog dialog = new FindClinicSuggestionDialog();

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_APPOINTMENT_DATA, appointmentData);
        args.putInt(EXTRA_OFFSET_FROM_TOP, offsetFromTop);
        args.putInt(EXTRA_OFFSET_FROM_END, offsetFromEnd);
        args.putBoolean(EXTRA_SUGGESTION_MANUAL_LAUNCH, manualLaunch);

        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme);

        // Must run before any button or close path, since those use the injected fields.
        GiveBlood.getGiveBloodComponent().inject(this);

        // Both patterns come from string resources and are bound to the app's supported locale, so
        // the word order can differ per language.
        Locale locale = LocaleUtil.getAppSupportedLocale(getContext());
        timeFormatter = DateTimeFormat.forPattern(getString(R.string.h_mm_a)).withLocale(locale);
        dayFormatter = DateTimeFormat.forPattern(getString(R.string.EEEE_MMMM_d_yyyy)).withLocale(locale);

        // Assumes the arguments bundle exists, as it does when the dialog is built through
        // newInstance.
        appointmentData = (AppointmentData) getArguments().getSerializable(EXTRA_APPOINTMENT_DATA);
        menuOffset = getArguments().getInt(EXTRA_MENU_OFFSET);

        offsetFromTop = getArguments().getInt(EXTRA_OFFSET_FROM_TOP);
        offsetFromEnd = getArguments().getInt(EXTRA_OFFSET_FROM_END);

        dialogLaunchedManually = getArguments().getBoolean(EXTRA_SUGGESTION_MANUAL_LAUNCH);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DialogAutoSuggestionBinding.inflate(inflater, container, false);

        View rootView = binding.getRoot();

        // Cloning the default set right after inflate() keeps the initial layout so it can be restored later.
        constraintSetDefault = new ConstraintSet();
        constraintSetDefault.clone(binding.container);

        constraintSetMinimized = new ConstraintSet();
        // The minimized set is applied at once, so the dialog first appears minimized, with the
        // lightbulb icon placed by the computed margins.
        constraintSetMinimized.clone(getContext(), R.layout.dialog_auto_suggestion_minimized);
        int margin = calculateMenuOffsetFromTop();
        constraintSetMinimized.setMargin(R.id.lightbulb_icon, ConstraintSet.TOP, margin);
        margin = calculateMenuOffsetFromEnd();
        constraintSetMinimized.setMargin(R.id.lightbulb_icon, ConstraintSet.END, margin);
        constraintSetMinimized.applyTo(binding.container);

        constraintSetInfo = new ConstraintSet();
        constraintSetInfo.clone(getContext(), R.layout.dialog_auto_suggestion_info);

        constraintSetFaded = new ConstraintSet();
        constraintSetFaded.clone(getContext(), R.layout.dialog_auto_suggestion_faded);

        // The MapView must receive onCreate before getMapAsync; onMapReady then runs
        // asynchronously and triggers the reveal.
        binding.appointmentMap.onCreate(savedInstanceState);
        binding.appointmentMap.getMapAsync(this);

        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        setupWindowParams(dialog.getWindow());

        // Touches outside do not cancel, so dismissal only happens through the close, book, modify
        // or back paths.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // When the title is not visible, this returns false and the dialog's default back
                // handling applies.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && binding.title.getVisibility() == View.VISIBLE) {
                    // Back closes the suggestion while its content is visible
                    onClose();
                    return true;
                }

                return false;
            }
        });

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Apply the system bar insets as top and bottom margins
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {

            Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Assumes the root's layout params are MarginLayoutParams; otherwise the cast throws.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemInsets.bottom;
            mlp.topMargin = systemInsets.top;
            v.setLayoutParams(mlp);

            // Returning CONSUMED stops the same insets from being applied again by child views.
            return WindowInsetsCompat.CONSUMED;
        });

        // With no data, or no date time, the text views keep their layout defaults.
        if (appointmentData != null) {
            LocalDateTime appointmentDateTime = appointmentData.getAppointmentDateTime();
            if (appointmentDateTime != null) {
                binding.appointmentDay.setText(dayFormatter.print(appointmentDateTime));
                binding.appointmentTime.setText(timeFormatter.print(appointmentDateTime));
            }
            binding.appointmentAddress.setText(getString(R.string.suggested_appointment_address_city,
                    appointmentData.getClinicAddress(), appointmentData.getClinicCity()));
            binding.appointmentClinicName.setText(appointmentData.getClinicLocationName());
        }

        initializeOnClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        if (getActivity() != null) {
            MapUtils.enableMapThemeStyling(getActivity(), map, TAG);
        }

        // A coordinate of exactly 0.0 counts as missing: latitude 43.65 with longitude 0.0 skips
        // both the camera move and the marker.
        if (appointmentData != null && appointmentData.getClinicLocationLat() != 0.0 && appointmentData.getClinicLocationLong() != 0.0) {
            LatLng clinicLocation = new LatLng(appointmentData.getClinicLocationLat(), appointmentData.getClinicLocationLong());
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(clinicLocation, MapUtils.ZOOM_STREET_LEVEL));
            BitmapDescriptor iconClinic;
            // IllegalStateException, for example from getResources after the fragment detaches, is
            // logged instead of crashing the callback.
            try {
                if (getActivity() != null) {
                    Bitmap bitmapClinic = BitmapFactory.decodeResource(getResources(), R.drawable.pin_clinic_regular);
                    iconClinic = BitmapDescriptorFactory.fromBitmap(bitmapClinic);
                    map.addMarker(new MarkerOptions().position(clinicLocation).icon(iconClinic));
                }
            } catch (IllegalStateException exception) {
                analyticsTracker.logCrashlyticsException(exception);
            }
        }
        // The map callback can arrive after onDestroyView, when binding is null.
        if (binding != null) {
            // Reveal the content once the map is ready
            animateContentToShow();
        }
    }

    /**
     * Each button logs its analytics event before acting, so the event is recorded even if the
     * later animation never completes.
     */
    private void initializeOnClickListeners() {
        binding.bookButton.setOnClickListener(view -> {
            if (dialogLaunchedManually) {
                analyticsTracker.logEvent("suggested_appointment_book_initiated_man");
            } else {
                analyticsTracker.logEvent("suggested_appointment_book_initiated");
            }
            onBookSelected();
        });

        binding.modifyButton.setOnClickListener(view -> {
            if (dialogLaunchedManually) {
                analyticsTracker.logEvent("suggested_appointment_modified_man");
            } else {
                analyticsTracker.logEvent("suggested_appointment_modified");
            }
            onModifySelected();
        });

        binding.closeButton.setOnClickListener(view -> {
            if (dialogLaunchedManually) {
                analyticsTracker.logEvent("suggested_appointment_dismissed_man");
            } else {
                analyticsTracker.logEvent("suggested_appointment_dismissed");
            }
            if (binding != null) {
                onClose();
            } else {
                // Without a view there is nothing to animate, so just dismiss
                dismiss();
            }
        });
    }

    /**
     * The listener is called only after the fade ends, and dismissal follows in
     * animateContentToFaded.
     */
    private void onBookSelected() {
        animateContentToFaded(new Runnable() {
            @Override
            public void run() {
                AppointmentSuggestionDialogListener listener = getListener();

                if (listener != null) {
                    listener.onBookSelected(appointmentData);
                }
            }
        });
    }

    private void onModifySelected() {
        animateContentToFaded(new Runnable() {
            @Override
            public void run() {
                AppointmentSuggestionDialogListener listener = getListener();

                if (listener != null) {
                    listener.onModifySelected(appointmentData);
                }
            }
        });
    }

    /**
     * The "saw how to find" flag is stored per current donor, so each donor sees the info tip
     * once.
     */
    private void onClose() {
        // The first close shows where the suggestion can be found again; later closes just minimize
        if (!preferenceManager.getUserSawAppointmentSuggestionHowToFind(donorRepository.getCurrentDonor())) {
            preferenceManager.setUserSawAppointmentSuggestionHowToFind(true, donorRepository.getCurrentDonor());
            if (binding != null) {
                animateContentToInfo();
            }
        } else {
            if (binding != null) {
                animateContentToHidden();
            }
        }
    }

    /**
     * A positive explicit offset wins; otherwise the margin is 6dp converted to pixels.
     */
    private int calculateMenuOffsetFromTop() {
        if (offsetFromTop > 0) {
            return offsetFromTop;
        }
        return (int) ViewUtils.convertDpToPx(6f);
    }

    private int calculateMenuOffsetFromEnd() {
        if (offsetFromEnd > 0) {
            return offsetFromEnd;
        } else {
            // Example at 3x density with a 168px action bar: widthVariance is 168 - 12 = 156, and
            // a menuOffset of 2 gives 312px.
            int widthVariance = ViewUtils.getActionBarSize(getContext()) - (int) ViewUtils.convertDpToPx(4f);
            int offset = 0;

            for (int i = 0; i < menuOffset; i++) {
                offset += widthVariance;
            }

            // Ensure we always have at least some space for the icon from the end
            offset = Math.max(offset, (int) ViewUtils.convertDpToPx(4f));
            return offset;
        }
    }

    /**
     * Does nothing if the view is gone, and checks binding again when the delayed runnable fires
     * after 100 ms.
     */
    private void animateContentToShow() {
        if (binding != null) {
            // Start the transition after a short delay
            binding.container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding != null) {
                        TransitionManager.beginDelayedTransition(binding.container);
                        constraintSetDefault.applyTo(binding.container);
                    }
                }
            }, 100);
        }
    }

    /**
     * Chain: info state, then after the transition ends a 1500 ms pause, then the minimized state,
     * then dismissal. Requires a non-null binding.
     */
    private void animateContentToInfo() {
        Transition transition = new AutoTransition();
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                if (binding != null) {
                    // Give the user a moment to read the info tip
                    binding.container.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding != null) {
                                animateContentToHidden();
                            }
                        }
                    }, 1500);
                }
            }
        });

        TransitionManager.beginDelayedTransition(binding.container, transition);
        constraintSetInfo.applyTo(binding.container);

        // Starts the lightbulb animation only when its drawable supports it.
        if (binding.lightbulbIcon.getDrawable() instanceof Animatable) {
            ((Animatable) binding.lightbulbIcon.getDrawable()).start();
        }
    }

    /**
     * dismissAllowingStateLoss lets the dismissal go through even if it happens after the host
     * saved its state.
     */
    private void animateContentToHidden() {
        Transition transition = new AutoTransition();
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                dismissAllowingStateLoss();
            }
        });

        TransitionManager.beginDelayedTransition(binding.container, transition);
        constraintSetMinimized.applyTo(binding.container);
    }

    /**
     * The 200 ms fade runs the action before dismissing, so the listener is called while the
     * fragment is still attached.
     */
    private void animateContentToFaded(Runnable postAnimationAction) {
        Transition transition = new AutoTransition();
        transition.setDuration(200);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                postAnimationAction.run();
                dismissAllowingStateLoss();
            }
        });

        TransitionManager.beginDelayedTransition(binding.container, transition);
        constraintSetFaded.applyTo(binding.container);
    }

    private void setupWindowParams(Window window) {
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // Dims what is behind the window to 40% and sets a matching semi-transparent
            // background.
            windowParams.dimAmount = 0.4f;
            window.setBackgroundDrawableResource(R.color.black_transparent_40);
        }
    }

    /**
     * The host context must implement the interface; otherwise this returns null and the book and
     * modify callbacks do nothing.
     */
    private AppointmentSuggestionDialogListener getListener() {
        if (getContext() instanceof AppointmentSuggestionDialogListener) {
            return (AppointmentSuggestionDialogListener) getContext();
        } else {
            return null;
        }
    }
}
