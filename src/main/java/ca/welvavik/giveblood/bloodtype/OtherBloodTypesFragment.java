/*
 * Shows every blood type except the donor's own as a horizontal row of drops, and fills a
 * compatibility card and a fact card for the drop that is selected. The selection lives in a
 * BloodTypeViewModel as a current and a previous position. Drop clicks and both arrow buttons go
 * through select, which updates both positions. The observers on the selected type and on the
 * compatibility tab call showSelected, which swaps the drop images and refills the cards through
 * the static helpers of YourBloodTypeFragment.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.FragmentOtherBloodTypesBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.Donor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The blood types other than the donor's: a row of drops to pick one, and its compatibility and fact cards.
 */
public class OtherBloodTypesFragment extends Fragment implements BloodTypeItemClickListener {

    @Inject
    DonorRepository donorRepository;

    private FragmentOtherBloodTypesBinding binding;
    private BloodTypeViewModel viewModel;
    /**
     * Positions stored in the view model are indexes into this list; the list belongs to the
     * fragment instance, so it outlives a destroyed view.
     */
    private final List<OtherBloodTypeItem> items = new ArrayList<>();

    public static OtherBloodTypesFragment newInstance() {
        return new OtherBloodTypesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GiveBlood.getGiveBloodComponent().inject(this);
        binding = FragmentOtherBloodTypesBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(BloodTypeViewModel.class);

        Donor donor = donorRepository.getCurrentDonor();
        String ownType = donor == null ? null : donor.getFullBloodType();
        // The list is cleared first because onCreateView can run again on the same instance, and
        // the field keeps its old items. For example, a donor type of "A+" leaves seven items with
        // ids 0 to 6: "O+" is 0, "O-" is 1 and "A-" is 2. A null donor, or a type not in the list,
        // keeps all eight.
        items.clear();
        for (String bloodType : YourBloodTypeFragment.BLOOD_TYPES) {
            if (!bloodType.equals(ownType)) {
                items.add(new OtherBloodTypeItem(items.size(), R.drawable.blood_type_drop_unselected, bloodType,
                        R.color.blood_type_selector_blood_drop_text));
            }
        }
        binding.otherBloodTypesRecyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.otherBloodTypesRecyclerView.setAdapter(new OtherBloodTypeItemRecyclerAdapter(items, this));
        binding.leftArrow.setOnClickListener(v -> select(currentPosition() - 1));
        binding.rightArrow.setOnClickListener(v -> select(currentPosition() + 1));

        YourBloodTypeFragment.bindCompatibilityTabs(binding.bloodTypeCompatibilityCard, viewModel);
        viewModel.getSelectedCompatibilityTab().observe(getViewLifecycleOwner(), tab -> showSelected());
        viewModel.getSelectedOtherBloodType().observe(getViewLifecycleOwner(), position -> showSelected());
        return binding.getRoot();
    }

    @Override
    public void onBloodTypeItemClicked(@NonNull OtherBloodTypeItem newSelectedItem) {
        // indexOf depends on OtherBloodTypeItem equality; an item that is not found gives -1,
        // which select ignores.
        select(items.indexOf(newSelectedItem));
    }

    private int currentPosition() {
        Integer position = viewModel.getSelectedOtherBloodType().getValue();
        // While nothing is selected yet, position 0, the first item, counts as current.
        return position == null ? 0 : position;
    }

    private void select(int position) {
        // Out-of-range positions are ignored, so the left arrow at position 0 and the right arrow
        // at the last item do nothing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // The old position is stored before the new one, so that showSelected, run by the
        // observer, finds the drop it must reset.
        viewModel.setPreviousSelectedOtherBloodType(currentPosition());
        viewModel.setSelectedOtherBloodType(position);
        binding.otherBloodTypesRecyclerView.smoothScrollToPosition(position);
    }

    private void showSelected() {
        int previous = viewModel.getPreviousSelectedOtherBloodType();
        int position = currentPosition();
        items.get(previous).setImageDropResId(R.drawable.blood_type_drop_unselected);
        items.get(position).setImageDropResId(R.drawable.blood_type_drop_selected);
        // Both rows are notified so the old drop redraws as unselected and the new one as
        // selected; when the two positions are equal, the same row is simply notified twice.
        binding.otherBloodTypesRecyclerView.getAdapter().notifyItemChanged(previous);
        binding.otherBloodTypesRecyclerView.getAdapter().notifyItemChanged(position);
        Integer tab = viewModel.getSelectedCompatibilityTab().getValue();
        YourBloodTypeFragment.showBloodTypeCards(binding.bloodTypeCompatibilityCard, binding.bloodTypeDidYouKnowCard,
                items.get(position).getBloodType(), tab == null ? 0 : tab, viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
