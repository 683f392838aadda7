/*
 * Shows the donor's own blood type, with a compatibility card that has two tabs and a fact card,
 * through two static helpers that OtherBloodTypesFragment also uses. bindCompatibilityTabs builds
 * the tabs and writes each chosen tab to the view model. An observer on that LiveData calls
 * showBloodTypeCards, which lists compatible types through canGive and reads the fact from the
 * view model's details. When no details exist for the donor's type, a placeholder replaces the
 * type and both cards are hidden.
 */
package ca.welvavik.giveblood.bloodtype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.FragmentYourBloodTypeBinding;
import ca.welvavik.giveblood.databinding.LayoutBloodTypeCompatibilityCardBinding;
import ca.welvavik.giveblood.databinding.LayoutBloodTypeDidYouKnowCardBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The donor's own blood type, whom it can give to or receive from, and a fact about it.
 */
public class YourBloodTypeFragment extends Fragment {

    /** Every blood type, in the order the screens list them. */
    static final String[] BLOOD_TYPES = {"O+", "O-", "A+", "A-", "B+", "B-", "AB+", "AB-"};

    @Inject
    DonorRepository donorRepository;

    public static YourBloodTypeFragment newInstance() {
        return new YourBloodTypeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GiveBlood.getGiveBloodComponent().inject(this);
        FragmentYourBloodTypeBinding binding = FragmentYourBloodTypeBinding.inflate(inflater, container, false);
        BloodTypeViewModel viewModel = new ViewModelProvider(this).get(BloodTypeViewModel.class);

        Donor donor = donorRepository.getCurrentDonor();
        String bloodType = donor == null ? null : donor.getFullBloodType();
        // A missing donor or type is passed as an empty string, so the lookup always gets a
        // non-null argument; a null result selects the placeholder branch.
        if (viewModel.retrieveBloodTypeDetails(bloodType == null ? "" : bloodType) == null) {
            binding.bloodTypeValue.setText(R.string.blood_type_will_be_available);
            binding.bloodTypeCompatibilityCard.getRoot().setVisibility(View.GONE);
            binding.bloodTypeDidYouKnowCard.getRoot().setVisibility(View.GONE);
        } else {
            binding.bloodTypeValue.setText(bloodType);
            // The observer is tied to the view lifecycle owner, so it stops when this view is
            // destroyed.
            viewModel.getSelectedCompatibilityTab().observe(getViewLifecycleOwner(), tab -> showBloodTypeCards(binding.bloodTypeCompatibilityCard, binding.bloodTypeDidYouKnowCard, bloodType, tab, viewModel));
            bindCompatibilityTabs(binding.bloodTypeCompatibilityCard, viewModel);
        }
        return binding.getRoot();
    }

    /** Adds the two compatibility tabs, whose selection the view model keeps. */
    static void bindCompatibilityTabs(LayoutBloodTypeCompatibilityCardBinding card, BloodTypeViewModel viewModel) {
        TabLayout tabs = card.compatibilityTabGroup;
        // Removing the existing tabs first keeps a repeated call from adding a second pair.
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText(R.string.blood_type_can_give_to));
        tabs.addTab(tabs.newTab().setText(R.string.blood_type_can_receive_from));
        Integer selected = viewModel.getSelectedCompatibilityTab().getValue();
        // Restores the tab held in the view model, or tab 0 when none is held. The listener is
        // attached only after this select, so restoring the tab does not write the same value
        // back.
        TabLayout.Tab tab = tabs.getTabAt(selected == null ? 0 : selected);
        if (tab != null) {
            tab.select();
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.selectTabForDisplay(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** Fills the compatibility card (tab 0: can give to, 1: can receive from) and the fact card for a blood type. */
    static void showBloodTypeCards(LayoutBloodTypeCompatibilityCardBinding card, LayoutBloodTypeDidYouKnowCardBinding factCard,
                                   String bloodType, int tab, BloodTypeViewModel viewModel) {
        List<String> types = new ArrayList<>();
        for (String other : BLOOD_TYPES) {
            // Tab 0 keeps the types this blood type can give to; any other tab keeps the types
            // that can give to it. For example, for "O-", tab 0 lists all eight types, while tab 1
            // lists only "O-".
            if (tab == 0 ? canGive(bloodType, other) : canGive(other, bloodType)) {
                types.add(other);
            }
        }
        card.compatibilityTitle.setText(card.getRoot().getContext().getString(R.string.blood_type_compatibility_title, bloodType));
        // Types are joined in BLOOD_TYPES order, separated by ", ".
        card.typeCompatHeaderText.setText(String.join(", ", types));

        BloodTypeDetails details = viewModel.retrieveBloodTypeDetails(bloodType);
        // With no details, the fact card keeps its previous content, and only the compatibility
        // card is refilled.
        if (details != null) {
            factCard.didYouKnowTitle.setText(details.getPercentageInPopulationLabelResId());
            factCard.didYouKnowFact.setText(details.getBloodFact());
            factCard.bloodTypePercentageIndicator.setProgress(details.getPercentageInPopulation());
        }
    }

    /**
     * Red cells of the donor's type can go to the recipient when the recipient has every antigen the donor has:
     * A and B from the letters (O has neither), D from a plus sign.
     */
    static boolean canGive(String donorType, String recipientType) {
        // Strips the last character, the sign, leaving the ABO letters: "AB+" becomes "AB" and
        // "O-" becomes "O".
        String donorAbo = donorType.substring(0, donorType.length() - 1);
        String recipientAbo = recipientType.substring(0, recipientType.length() - 1);
        // String containment does the antigen check: "A" is contained in "A" and "AB" but not in
        // "B" or "O"; "AB" is contained only in "AB"; a donor of O passes for every recipient.
        boolean abo = donorAbo.equals("O") || recipientAbo.contains(donorAbo);
        // For example, canGive("A-", "AB+") is true, while canGive("B+", "AB-") is false, because
        // a plus donor needs a plus recipient.
        return abo && (donorType.endsWith("-") || recipientType.endsWith("+"));
    }
}
