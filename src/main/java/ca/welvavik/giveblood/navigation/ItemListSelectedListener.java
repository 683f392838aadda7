package ca.welvavik.giveblood.navigation;

/**
 * Passes only the clicked position; ItemViewListSelectedListener also passes the view.
 */
public interface ItemListSelectedListener {
    /**
     * Callback from list items clicks.
     * @param position position of item in list.
     */
    void onItemListSelected(int position);
}
