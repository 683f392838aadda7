/*
 * Draws a divider line under each suggestion card after the RecyclerView's rows are drawn, and
 * skips cards whose first child is the header row container. The bounds are recomputed from each
 * attached child on every draw pass, and one Drawable is reused for all rows.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ca.welvavik.giveblood.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Draws a divider below each autocomplete suggestion row, except section headers.
 */
public class AutocompleteSuggestionDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public AutocompleteSuggestionDividerItemDecoration(Context context, int dividerDrawableId) {
        divider = ContextCompat.getDrawable(context, dividerDrawableId);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently attached to the RecyclerView are visited.
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (view instanceof MaterialCardView) {
                View firstChild = ((MaterialCardView) view).getChildAt(0);
                if (firstChild != null && firstChild.getId() != R.id.headerRowContainer) {
                    // The line starts at the left edge of the card's second inner view, so it is
                    // indented instead of starting at the card's edge. The cast expects the card's
                    // first child to be a LinearLayout with at least two children.
                    int left = ((LinearLayout) firstChild).getChildAt(1).getLeft();

                    // Get the child view's margins
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

                    // Calculate top and bottom
                    int top = view.getBottom() + params.bottomMargin;
                    // The height comes from the drawable itself. For example, a card whose bottom
                    // is at y=200, with bottomMargin 8 and a 1px divider, gets top 208 and bottom
                    // 209.
                    int bottom = top + divider.getIntrinsicHeight();

                    // Get the right edge
                    int right = view.getRight();

                    // Set the bounds and draw the line
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
