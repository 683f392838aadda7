package ca.welvavik.giveblood;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.utils.StringUtils;

/**
 * Shows and hides a progress container with a fade. Its static helpers look the container up by
 * R.id.progressIndicatorContainer.
 */
public class ProgressIndicatorFragment extends Fragment {
    public static final String TAG = "ProgressIndicatorFragment";

    /**
     * Builds an empty instance of the Fragment.
     *
     * @return a new instance of ProgressIndicatorFragment
     */
    public static ProgressIndicatorFragment newInstance(){
        ProgressIndicatorFragment fragment = new ProgressIndicatorFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Setup the progress indicator using an id for the host container
     * @param fragment The fragment that hosts the progress indicator
     * @param containerId The id of the container View
     * @param savedInstanceState The saved state of the host fragment
     */
    public static void setupProgressIndicator(Fragment fragment, int containerId, Bundle savedInstanceState) {
        // Add the progress indicator fragment if there is no saved state
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the child itself, so adding again would
            // create a second indicator.
            fragment.getChildFragmentManager().beginTransaction().add(containerId, ProgressIndicatorFragment.newInstance()).commit();
        }
    }

    /**
     * Display a custom message as part of the progress indicator
     * @param activity The Activity containing an instance of ProgressIndicatorFragment
     * @param resourceId the string resource id
     */
    public static void setContextualMessage(Activity activity, Integer resourceId) {
        if (activity == null || resourceId == null) {
            Log.e(TAG, "setContextualMessage called with a null Activity or Resource Id");
            return;
        }

        // The activity's layout must contain progressSpinnerText, or this lookup returns null.
        TextView progressSpinnerText = activity.findViewById(R.id.progressSpinnerText);
        progressSpinnerText.setVisibility(View.VISIBLE);
        progressSpinnerText.setText(resourceId);
    }

    /**
     * Display a custom message as part of the progress indicator
     * @param activity The Activity containing an instance of ProgressIndicatorFragment
     * @param message The string to display
     */
    public static void setContextualMessage(Activity activity, String message) {
        // A blank message is rejected like null, so this overload never clears the text.
        if (activity == null || StringUtils.isBlank(message)) {
            Log.e(TAG, "setContextualMessage called with a null Activity or message string");
            return;
        }

        TextView progressSpinnerText = activity.findViewById(R.id.progressSpinnerText);
        progressSpinnerText.setVisibility(View.VISIBLE);
        progressSpinnerText.setText(message);
    }

    /**
     * Display the progress indicator that has been added to an Activity
     * @param activity The Activity containing an instance of ProgressIndicatorFragment
     */
    public static void showProgressIndicator(Activity activity) {
        if (activity == null) {
            Log.e(TAG, "showProgressIndicator() called with a null Activity");
            return;
        }
        View progressIndicatorFragment = activity.findViewById(R.id.progressIndicatorContainer);
        showProgressIndicator(progressIndicatorFragment);
    }

    /**
     * Dismiss the progress indicator that has been added to an Activity
     * @param activity The Activity containing an instance of ProgressIndicatorFragment
     */
    public static void hideProgressIndicator(Activity activity) {
        if (activity == null) {
            Log.e(TAG, "hideProgressIndicator() called with a null Activity");
            return;
        }
        View progressIndicatorFragment = activity.findViewById(R.id.progressIndicatorContainer);
        hideProgressIndicator(progressIndicatorFragment);
    }

    /**
     * Display the progress indicator that has been added to a fragment
     * @param fragment The fragment containing an instance of ProgressIndicatorFragment
     * @param containerId The id of the container View added by an interface to the target fragment
     */
    public static void showProgressIndicator(Fragment fragment, int containerId) {
        if (fragment == null) {
            Log.e(TAG, "showProgressIndicator() called with a null Fragment");
            return;
        }
        //noinspection ConstantConditions
        if (fragment.getChildFragmentManager().findFragmentById(containerId) == null || fragment.getView() == null) {
            return;
        }
        View progressIndicatorFragment = fragment.getView().findViewById(R.id.progressIndicatorContainer);
        showProgressIndicator(progressIndicatorFragment);
    }

    /**
     * Dismiss the progress indicator that has been added to a fragment
     * @param fragment The fragment containing an instance of ProgressIndicatorFragment
     * @param containerId The id of the container View added by an interface to the target fragment
     */
    public static void hideProgressIndicator(Fragment fragment, int containerId) {
        if (fragment == null || fragment.getView() == null) {
            Log.e(TAG, "hideProgressIndicator() called with a null Fragment or view");
            return;
        }
        //noinspection ConstantConditions
        if (fragment.getChildFragmentManager().findFragmentById(containerId) == null || fragment.getView() == null) {
            return;
        }
        View progressIndicatorFragment = fragment.getView().findViewById(R.id.progressIndicatorContainer);
        hideProgressIndicator(progressIndicatorFragment);
    }

    // Shows a View by animating its alpha in
    public static void showProgressIndicator(View progressIndicator) {
        if (progressIndicator == null) {
            Log.e(TAG, "Cannot find the Fragment with id: progressIndicatorContainer. " +
                    "Please add the following to the activity: <include layout=\"@layout/fragment_progress_indicator\" />");
            return;
        }

        progressIndicator.setVisibility(View.VISIBLE);
        // The listener is cleared before cancel(), so a running hide cannot reach onAnimationEnd
        // and set the view GONE after this show.
        progressIndicator.animate().setListener(null).cancel();
        progressIndicator.animate()
                .alpha(1f);
    }

    // Hides a View by animating its alpha out, then marking it gone
    public static void hideProgressIndicator(final View progressIndicator) {
        if (progressIndicator == null){
            Log.e(TAG, "Cannot find the Fragment with id: progressIndicatorContainer. " +
                    "Please add the following to the activity: <include layout=\"@layout/fragment_progress_indicator\" />");
            return;
        }

        // Only a visible indicator is faded out. Its listener stays attached until the next show
        // clears it.
        if (progressIndicator.getVisibility() == View.VISIBLE) {
            progressIndicator.animate()
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            progressIndicator.setVisibility(View.GONE);
                        }
                    });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_progress_indicator, container, false);
    }
}
