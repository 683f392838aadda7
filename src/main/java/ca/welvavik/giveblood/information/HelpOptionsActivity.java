/*
 * Builds the Help Options screen as a list of navigation rows and starts the screen for whichever
 * row is tapped. onCreate injects dependencies, builds the rows, attaches the adapter and click
 * listener, and adds a footer that pads the list above the system bars. The injection has to come
 * before the rows are built, because the privacy row's Intent reads provisioningDataStore. When a
 * row is tapped, onItemClick starts that row's prepared Intent if it has one, or otherwise the
 * activity class it names.
 */
package ca.welvavik.giveblood.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityHelpOptionsBinding;
import ca.welvavik.giveblood.developersettings.DeveloperSettingsActivity;
import ca.welvavik.giveblood.dynamiccontent.model.ConfigParameters;
import ca.welvavik.giveblood.navigation.OptionItem;
import ca.welvavik.giveblood.navigation.OptionItemAdapter;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.utils.LanguageUtils;
import ca.welvavik.giveblood.utils.SystemUtils;
import ca.welvavik.giveblood.whatsnew.WhatsNewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The activity corresponding to the Help Options screen.
 */
public class HelpOptionsActivity extends BaseActivityWithBackHandling implements AdapterView.OnItemClickListener {

    public static final String TAG = "HelpOptionsActivity";

    private ActivityHelpOptionsBinding binding;

    private OptionItemAdapter itemAdapter;

    /**
     * Set by GiveBlood's component during onCreate; it is used only when building the privacy row.
     */
    @Inject
    ProvisioningDataStore provisioningDataStore;

    //
    // Static / factory methods
    //

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, HelpOptionsActivity.class);
        activity.startActivity(intent);
    }

    //
    // Lifecycle
    //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHelpOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();
        setDoNotRegister();
        // This must run before createOptionItemList below, because createPrivacyStatementIntent
        // reads provisioningDataStore and would find it unset otherwise.
        GiveBlood.getGiveBloodComponent().inject(this);

        // The rows are built once here, so the privacy URL follows the language in effect when the
        // screen is created.
        itemAdapter = new OptionItemAdapter(createOptionItemList());
        binding.helpSubNavList.setAdapter(itemAdapter);
        binding.helpSubNavList.setOnItemClickListener(this);

        // Add a footer whose bottom padding matches the system bar inset
        View footer = getLayoutInflater().inflate(R.layout.listview_footer, binding.helpSubNavList, false);
        // Passing false for isSelectable makes the footer non-clickable, so onItemClick only
        // receives adapter positions. With no header view, those positions index itemAdapter
        // directly.
        binding.helpSubNavList.addFooterView(footer, null, false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.helpInfoRoot, (v, windowInsets) -> {
            Insets navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The insets listener can run again when the insets change, and each call replaces the
            // footer's bottom padding rather than adding to it.
            footer.setPadding(0, 0, 0, navigationBarInsets.bottom);
            // Returning CONSUMED stops these insets from being passed on to child views, so the
            // footer padding is the only adjustment made for them.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    //
    // AdapterView.OnItemClickListener
    //

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OptionItem item = itemAdapter.getItem(position);
        Intent intent = item.getIntent();
        // Only the privacy row carries a prebuilt Intent; the others are opened by launching their
        // activity class.
        startActivity(intent != null ? intent : new Intent(this, item.getClss()));
    }

    //
    // Private helpers
    //

    private OptionItem[] createOptionItemList() {
        // The order of the adds here is the order the rows are shown in. Contact, terms and
        // privacy rows are always present.
        List<OptionItem> itemList = new ArrayList<>();
        itemList.add(new OptionItem(R.string.nav_title_contact_us, R.drawable.ic_nav_envelope_black, ContactUsActivity.class));
        itemList.add(new OptionItem(R.string.nav_title_terms_of_use, R.drawable.ic_nav_terms_of_use, TermsOfUseActivity.class));
        itemList.add(new OptionItem(R.string.nav_title_privacy, R.drawable.ic_privacy, createPrivacyStatementIntent()));
        // Only show What's New on API 28 and up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            itemList.add(new OptionItem(R.string.nav_title_whats_new, R.drawable.ic_nav_whats_new_black, WhatsNewActivity.class));
        }
        // The developer settings row is appended last and appears only when SystemUtils reports a
        // debug build.
        if (SystemUtils.isDebugBuild(this)) {
            itemList.add(new OptionItem(R.string.nav_title_developer_settings, R.drawable.ic_nav_settings, DeveloperSettingsActivity.class));
        }
        // The zero-length array argument only supplies the element type; toArray allocates an
        // array of the right size.
        return itemList.toArray(new OptionItem[0]);
    }

    /**
     * Important: it is assumed that provisioning has completed
     *
     * @return the Intent which when followed will navigate to the correct url for the Privacy Policy (specific to the current language and configuration)
     */
    private Intent createPrivacyStatementIntent() {
        // This reads the stored configuration directly, so it relies on provisioningDataStore
        // having been injected and populated.
        ConfigParameters configurationParameters = provisioningDataStore.getConfigurationParameters();
        // The French URL is used when LanguageUtils.isFrench() is true; in every other case the
        // English URL is used.
        Intent intent = BrochurePDFActivity.createIntent(this,
                LanguageUtils.isFrench() ? configurationParameters.getPrivacyStatementUrlFr() : configurationParameters.getPrivacyStatementUrlEn());
        // Tells BrochurePDFActivity what kind of content it is showing, in addition to the URL
        // passed to createIntent.
        intent.putExtra("CONTENT_TO_DISPLAY_ARG", "PRIVACY_POLICY");
        return intent;
    }
}
