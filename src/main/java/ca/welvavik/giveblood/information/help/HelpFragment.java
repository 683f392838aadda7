/*
 * Shows the help tips as a vertical list: the fragment inflates its binding, gives the
 * RecyclerView a linear layout manager and a fresh HelpRecyclerAdapter, and drops the binding when
 * its view is destroyed.
 */
package ca.welvavik.giveblood.information.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.databinding.FragmentHelpBinding;

public class HelpFragment extends Fragment {
    private FragmentHelpBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHelpBinding.inflate(inflater, container, false);

        // Programmatically setting the adapter, linear layout manager
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A new adapter is built for each created view, but its tips come from a static array, so
        // the content is always the same.
        RecyclerView.Adapter<HelpRecyclerAdapter.TipViewHolder> recyclerAdapter =
                new HelpRecyclerAdapter();

        binding.recyclerView.setAdapter(recyclerAdapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so clearing the binding stops it from holding the old
        // view hierarchy.
        binding = null;
    }
}
