/*
 * Adapts a fixed OptionItem array to a ListView-style list. getView inflates a row only when no
 * recycled view is offered and caches its child views in a ViewHolder stored as the view's tag.
 * Later calls reuse that holder and rebind the title, icon and external-open indicator for the new
 * position.
 */
package ca.welvavik.giveblood.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ca.welvavik.giveblood.R;

public class OptionItemAdapter extends BaseAdapter {
    private final OptionItem[] items;

    public OptionItemAdapter(OptionItem[] list) {
        this.items = list;
    }

    @Override
    public int getCount() {
        // A null array yields zero rows, so getItem is never reached for it.
        return items != null ? items.length : 0;
    }

    @Override
    public OptionItem getItem(int position) {
        // A position outside the array throws ArrayIndexOutOfBoundsException; the list only asks
        // for positions below getCount.
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are stable only while the array order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries a ViewHolder tag, so inflation and findViewById
        // run only for brand-new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_sub_nav_list_item, parent, false);

            ViewHolder holder = new ViewHolder();
            holder.titleView = convertView.findViewById(R.id.account_menu_option);
            holder.externalOpenView = convertView.findViewById(R.id.account_menu_option_external_open);
            holder.iconView = convertView.findViewById(R.id.menu_icon);
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();

        OptionItem item = getItem(position);
        holder.titleView.setText(item.getTitleResId());

        // Both branches set visibility explicitly because a recycled row keeps whatever state its
        // previous item left.
        if (item.isOpenInBrowser()) {
            holder.externalOpenView.setVisibility(View.VISIBLE);
        } else {
            holder.externalOpenView.setVisibility(View.GONE);
        }

        // The drawable is resolved on every bind using the parent's context, so an icon from a
        // recycled row is always replaced.
        holder.iconView.setImageDrawable(ContextCompat.getDrawable(parent.getContext(),
                item.getDrawableResId()));
        return convertView;
    }

    private static class ViewHolder {
        TextView titleView;
        ImageView externalOpenView;
        ImageView iconView;
    }
}
