/*
 * Shows a two-step tips dialog before a medication photo is taken. The first press of the next
 * button calls loadNextScreen, which zooms the sample image out and back in with a new
 * illustration, swaps the body text and relabels the button. The second press dismisses the dialog
 * and calls launchCamera when a ProceedToCameraListener has been set. The binding lives only
 * between onCreateView and onDestroyView.
 */
package ca.welvavik.giveblood.mynotes;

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

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.DialogMedicationPhotoTipsBinding;

public class MedicationPhotoTipsDialogFragment extends DialogFragment {

    public static final String TAG = MedicationPhotoTipsDialogFragment.class.getName();

    private DialogMedicationPhotoTipsBinding binding;

    private ProceedToCameraListener proceedToCameraListener;

    public static MedicationPhotoTipsDialogFragment newInstance(){
        return new MedicationPhotoTipsDialogFragment();
    }

    public MedicationPhotoTipsDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Custom_Rounded_Corners_Dialog_Fragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogMedicationPhotoTipsBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        // First-step handler; loadNextScreen replaces it with the dismiss handler.
        binding.nextButton.setOnClickListener(view -> loadNextScreen());

        return rootView;
    }

    private void loadNextScreen() {
        // Zoom out animation
        Animation zoomOut = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out);

        // Zoom in animation
        Animation zoomIn = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in);

        // Set the zoom out animation
        binding.sampleImage.setAnimation(zoomOut);

        // Set the zoom in animation
        binding.sampleImage.setAnimation(zoomIn);

        // When zoom out has finished, trigger the zoom in animation
        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Swaps the illustration only after the zoom-out ends, so the new image appears as the
            // zoom-in starts rather than while the old one shrinks.
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.sampleImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.illustration_prescription_receipt, getActivity().getTheme()));
                binding.sampleImage.startAnimation(zoomIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // startAnimation is what runs the zoom-out here; zoomIn is started from the listener above
        // once zoomOut finishes.
        binding.sampleImage.startAnimation(zoomOut);

        // Text and button change at once, while the image animation is still running.
        binding.bodyText.setText(R.string.medication_photo_onboarding_tip2);

        binding.nextButton.setText(R.string.got_it);
        // Dismisses before calling the listener; with no listener set, the second press only
        // closes the dialog.
        binding.nextButton.setOnClickListener(view -> {
            if (proceedToCameraListener != null){
                dismiss();
                proceedToCameraListener.launchCamera();
            } else {
                dismiss();
            }
        });
    }

    public void setProceedToCameraListener(ProceedToCameraListener proceedToCameraListener) {
        this.proceedToCameraListener = proceedToCameraListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the binding when the view is destroyed so the fragment does not keep the old
        // views.
        binding = null;
    }

    /**
     * Implemented by the caller and passed in through setProceedToCameraListener; it is held only
     * in a field of this fragment.
     */
    interface ProceedToCameraListener {
        void launchCamera();
    }
}
