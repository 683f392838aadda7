/*
 * Shows the developer provisioning settings screen. launch starts it from a Context with no
 * extras. onCreate inflates the binding, sets the toolbar as action bar with up navigation, keeps
 * the root clear of the system bars, and places DeveloperProvisioningInfoFragment in
 * content_frame.
 */
package ca.welvavik.giveblood.developersettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityDeveloperProvisioningInfoBinding;

public class DeveloperProvisioningInfoActivity extends BaseActivityWithBackHandling {
    private ActivityDeveloperProvisioningInfoBinding binding;


    public static void launch(Context context){
        Intent intent = new Intent(context, DeveloperProvisioningInfoActivity.class);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityDeveloperProvisioningInfoBinding.inflate(this.getLayoutInflater());
        View view = this.binding.getRoot();
        this.setContentView(view);
        Toolbar toolbar = this.binding.toolbarLayout.toolbar;
        this.setSupportActionBar(toolbar);
        this.enableUpNavigation();
        // Top and bottom margins come from the system bar insets and left and right stay as they
        // are; CONSUMED keeps the insets from being applied again further down.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = insets.bottom;
            mlp.topMargin = insets.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

        // The fragment is added only on first creation; after recreation the fragment manager has
        // already restored it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new DeveloperProvisioningInfoFragment(), DeveloperProvisioningInfoFragment.TAG)
                    .commit();
        }
    }
}
