// Stand-in for CarouselView's CarouselScrollListener: told when the carousel scrolls, and of the centred item's
// position when its scroll state changes.
package com.jama.carouselview;

import androidx.recyclerview.widget.RecyclerView;

public interface CarouselScrollListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState, int position);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
