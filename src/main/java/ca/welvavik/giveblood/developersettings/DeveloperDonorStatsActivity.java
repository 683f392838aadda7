/*
 * Hosts the developer donor-stats preference screen. launch starts it from any Context. onCreate
 * first sets the inflated layout as content, because the toolbar it then installs as the action
 * bar comes from that layout, and it enables up navigation. It then keeps the root clear of the
 * system bars and places a DeveloperDonorStatsFragment in content_frame, but only on a fresh
 * start.
 */
package ca.welvavik.giveblood.developersettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityDeveloperDonorStatsBinding;

public class DeveloperDonorStatsActivity extends BaseActivityWithBackHandling
{
    public static void launch(Context context)
    {
        context.startActivity(new Intent(context, DeveloperDonorStatsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ActivityDeveloperDonorStatsBinding binding = ActivityDeveloperDonorStatsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        // The top and bottom system-bar insets become margins on the root, so content is not drawn
        // under the status or navigation bar. Returning CONSUMED stops the insets from reaching
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = barInsets.bottom;
            mlp.topMargin = barInsets.top;
            v.setLayoutParams(mlp);

            return WindowInsetsCompat.CONSUMED;
        });

        // On recreation the fragment manager has already restored the fragment, and replacing it
        // here would discard that instance and its state.
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.content_frame, new DeveloperDonorStatsFragment(), DeveloperDonorStatsFragment.TAG)
                                       .commit();
        }
    }
}
