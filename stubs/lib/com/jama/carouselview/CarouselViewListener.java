// Stand-in for CarouselView's CarouselViewListener: fills the view of one carousel item.
package com.jama.carouselview;

import android.view.View;

public interface CarouselViewListener {
    /** Called with the item's view (inflated from the carousel's resource) and its position. */
    void onBindView(View view, int position);
}
