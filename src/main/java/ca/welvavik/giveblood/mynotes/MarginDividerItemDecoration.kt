/*
 * Draws a horizontal divider under each RecyclerView item except the last, inset by start and end
 * margins given in dp. The drawable is loaded from a resource at construction and can be replaced
 * later; a null drawable turns off both drawing and spacing. getItemOffsets reserves the divider's
 * intrinsic height below each item, and onDraw paints the divider into that reserved strip. Both
 * methods must therefore agree on which items are skipped.
 */
package ca.welvavik.giveblood.mynotes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class MarginDividerItemDecoration constructor(
    context: Context,
    resId: Int,
    private val startMarginDp: Int = 0,
    private val endMarginDp: Int = 0
) : RecyclerView.ItemDecoration() {
    private var divider: Drawable?
    private val startMarginPx: Int
    private val endMarginPx: Int
    private val bounds = Rect()
    fun setDrawable(drawable: Drawable?) {
        divider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val saveCount = canvas.save()
        try {
            val left: Int
            val right: Int
            // With clipToPadding, the divider stays inside the padded area and drawing is clipped
            // to it; otherwise it spans the full width minus the margins.
            if (parent.clipToPadding) {
                left = parent.paddingLeft + startMarginPx
                right = parent.width - parent.paddingRight - endMarginPx
                canvas.clipRect(
                    left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom
                )
            } else {
                left = startMarginPx
                right = parent.width - endMarginPx
            }
            val childCount = parent.childCount
            // The check on the adapter position below skips the last item.
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) continue
                if (position == (parent.adapter?.itemCount ?: 0) - 1) continue
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY keeps the divider attached to items that are animating; the
                // divider fills the bottom intrinsicHeight pixels of the decorated bounds, which
                // is the offset reserved in getItemOffsets.
                val bottom = bounds.bottom + (child.translationY).roundToInt()
                val top = bottom - (divider?.intrinsicHeight ?: 0)
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (divider == null) {
            outRect.setEmpty()
            return
        }
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.setEmpty()
        } else {
            // Sets only the bottom to the divider height; left, top and right stay 0.
            outRect[0, 0, 0] = divider?.intrinsicHeight ?: 0
        }
    }

    init {
        divider = ContextCompat.getDrawable(context, resId)
        // Example: a density of 2.0 and 16dp give 32px; toInt truncates, so fractional pixels are
        // dropped.
        startMarginPx = (context.resources.displayMetrics.density * startMarginDp).toInt()
        endMarginPx = (context.resources.displayMetrics.density * endMarginDp).toInt()
    }
}
