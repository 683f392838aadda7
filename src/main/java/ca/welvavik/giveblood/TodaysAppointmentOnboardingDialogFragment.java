/*
 * Runs a two-step onboarding dialog that back presses and outside taps cannot close. The first tap
 * on the next button zooms the sample image out, swaps in the second slide once the zoom-out ends,
 * and zooms it back in. The same tap changes the body text and rebinds the button so the second
 * tap dismisses the dialog. The binding exists only between onCreateView and onDestroyView, so
 * both click handlers depend on the view still being alive.
 */
package ca.welvavik.giveblood;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import ca.welvavik.giveblood.databinding.DialogTodaysAppointmentOnboardingBinding;

/**
 * A non-cancelable onboarding dialog for today's appointment.
 */
public class TodaysAppointmentOnboardingDialogFragment extends DialogFragment {

    /**
     * Fully qualified class name, unlike the simple name other screens use.
     */
    public static final String TAG = TodaysAppointmentOnboardingDialogFragment.class.getName();

    private DialogTodaysAppointmentOnboardingBinding binding;

    /**
     * Used to create a new instance of the fragment.
     */
    public static TodaysAppointmentOnboardingDialogFragment newInstance() {
        return new TodaysAppointmentOnboardingDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this off, the only way out is the dismiss call wired to the button in
        // loadNextScreen.
        setCancelable(false);
        // Runs in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Custom_Rounded_Corners_Dialog_Fragment);
    }

    /**
     * Creates onboarding dialog
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTodaysAppointmentOnboardingBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // This first listener is replaced in loadNextScreen, so it can only run once per view.
        binding.nextButton.setOnClickListener(v -> loadNextScreen());
        return view;
    }

    /**
     * To prevent memory leaks in certain situations, we null the view binding in `onDestroyView()`.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Load the next screen of the onboarding dialog
     */
    private void loadNextScreen() {
        // Both animations are loaded on every call, but the call can only happen once because the
        // button's listener is swapped at the end.
        Animation zoomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in);
        Animation zoomOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out);
        binding.sampleImage.setAnimation(zoomOutAnimation);
        binding.sampleImage.setAnimation(zoomInAnimation);
        // The drawable is swapped only when the zoom-out ends, so the change happens while the
        // image is at its smallest and then grows back with the zoom-in.
        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.sampleImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.v4_onboarding_slide_2,
                        getActivity().getTheme()));
                binding.sampleImage.startAnimation(zoomInAnimation);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing
            }
        });
        binding.sampleImage.startAnimation(zoomOutAnimation);

        // The text and button change right away and do not wait for the image animation to finish.
        binding.bodyText.setText(R.string.afterwards_tap_this_button_to_view_your_q_pass);

        // Change button text and replace the previous onClick listener with one that closes the dialog
        binding.nextButton.setText(R.string.got_it);
        // Replacing the listener stops a second tap from replaying the animation and makes it
        // close the dialog instead.
        binding.nextButton.setOnClickListener(v -> dismiss());
    }

}
