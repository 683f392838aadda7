package ca.welvavik.giveblood.qpass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.welvavik.giveblood.BaseActivity;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityQpassQuestionnaireBinding;

/**
 * Hosts {@link QPassQuestionnaireFragment}, the web form of the questionnaire; the fragment sets
 * this activity's result (RESULT_OK once the pass is made, RESULT_QUESTIONNAIRE_SUBMIT_FAILURE when
 * the form fails) and finishes it.
 */
public class QPassQuestionnaireActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, QPassQuestionnaireActivity.class);
    }

    public static void launch(Activity activity) {
        activity.startActivity(createIntent(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQpassQuestionnaireBinding binding = ActivityQpassQuestionnaireBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new QPassQuestionnaireFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
