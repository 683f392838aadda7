/*
 * Hosts SetNewPasswordFragment for a password-reset link. It reads the reset key and the login
 * email from query parameters of the launching intent's data URI and passes them as fragment
 * arguments. On first creation it places the fragment in content_frame; after recreation the
 * fragment manager restores it. Window insets become root margins so the layout clears the system
 * bars and the keyboard.
 */
package ca.welvavik.giveblood.account;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivitySetNewPasswordBinding;

public class SetNewPasswordActivity extends BaseActivityWithBackHandling
{
    public static final String TAG = SetNewPasswordActivity.class.getSimpleName();
    public static final String INTENT_DATA_PASSWORD_RESET_KEY = "key";
    public static final String INTENT_DATA_LOGIN_EMAIL_KEY = "login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetNewPasswordBinding binding = ActivitySetNewPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // The mask combines system bars and IME insets, so the bottom margin rises above the
        // keyboard when it opens. Returning CONSUMED stops child views from applying the same
        // insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);

            return WindowInsetsCompat.CONSUMED;
        });

        // Both stay null when there is no data URI or a parameter is absent; a null login makes
        // the fragment ask for the email.
        String key=null;
        String login=null;
        if (getIntent() != null && getIntent().getData() != null) {
            key = getIntent().getData().getQueryParameter(INTENT_DATA_PASSWORD_RESET_KEY);
            login = getIntent().getData().getQueryParameter(INTENT_DATA_LOGIN_EMAIL_KEY);
        }

        // Skipped on recreation, otherwise a second fragment would replace the restored one and
        // lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, SetNewPasswordFragment.newInstance(key, login),
                            SetNewPasswordFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.setScreenName("SetPasswordScreen");
    }
}
