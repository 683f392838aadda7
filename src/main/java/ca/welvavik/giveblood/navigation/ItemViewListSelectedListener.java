package ca.welvavik.giveblood.navigation;

import android.view.View;

/**
 * Like ItemListSelectedListener, but also passes the view that was clicked.
 */
public interface ItemViewListSelectedListener {
    /**
     * Callback from list items clicks.
     * @param view view of item that triggered this callback.
     * @param position position of item in list.
     */
    void onItemListSelected(View view, int position);
}
