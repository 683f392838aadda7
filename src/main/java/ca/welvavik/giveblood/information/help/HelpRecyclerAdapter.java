/*
 * Feeds a fixed list of five help tips into a RecyclerView. Each tip is a pair of string resource
 * ids. The adapter keeps the Context from the parent when it creates a holder, and uses it when
 * binding to turn both ids into text, which the holder writes into its title and text views.
 */
package ca.welvavik.giveblood.information.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ViewHelpTipBinding;

public class HelpRecyclerAdapter extends RecyclerView.Adapter<HelpRecyclerAdapter.TipViewHolder> {
    /**
     * Order here is display order; getItemCount returns this array's length, so adding a pair adds
     * a row.
     */
    private static final TipPair[] tips = {
            new TipPair(R.string.tip_title_username, R.string.tip_text_username),
            new TipPair(R.string.tip_title_slow_connection, R.string.tip_text_slow_connection),
            new TipPair(R.string.tip_title_clinic_search, R.string.tip_text_clinic_search),
            new TipPair(R.string.tip_title_account_changes, R.string.tip_text_account_changes),
            new TipPair(R.string.tip_title_app_issues, R.string.tip_text_app_issues)
    };

    private Context context;

    @Override
    public TipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which gets no parent of its own to read resources from.
        context = parent.getContext();
        ViewHelpTipBinding viewTipBinding =
                ViewHelpTipBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new TipViewHolder(viewTipBinding);
    }

    @Override
    public void onBindViewHolder(TipViewHolder holder, int position) {
        // position runs from 0 to tips.length - 1, the range getItemCount reports.
        TipPair tipPair = tips[position];

        holder.setTipContent(
                context.getResources().getString(tipPair.getTipTitle()),
                context.getResources().getString(tipPair.getTipText()));
    }

    @Override
    public int getItemCount() {
        return tips.length;
    }

    static class TipViewHolder extends RecyclerView.ViewHolder {
        private ViewHelpTipBinding binding;

        TipViewHolder(ViewHelpTipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void setTipContent(String title, String text) {
            binding.tipTitle.setText(title);
            binding.tipText.setText(text);
        }
    }

    /**
     * Holds a title id and a text id as boxed Integers; getString unboxes them when a row is
     * bound.
     */
    private static class TipPair {
        private Integer tipTitle, tipText;

        TipPair(Integer tipTitle, Integer tipText) {
            this.tipTitle = tipTitle;
            this.tipText = tipText;
        }

        Integer getTipTitle() {
            return tipTitle;
        }

        Integer getTipText() {
            return tipText;
        }
    }
}
