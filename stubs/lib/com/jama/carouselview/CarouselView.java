// Stand-in for CarouselView's CarouselView: a horizontal row of items, each inflated from one layout resource
// and filled by the CarouselViewListener, that snaps so one item sits in the middle (swipe, or tap an item).
// The scroll listener hears of scrolling and of the middle item's position; an optional row of dots below shows
// that position.
package com.jama.carouselview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int resource;
    private int size;
    private int indicatorRadius = 5;
    private int position;
    private CarouselViewListener carouselViewListener;
    private CarouselScrollListener carouselScrollListener;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClipToPadding(false);
        // The first and last items get room beside them so that they too can be centred.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int itemWidth = view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getMeasuredWidth();
                int side = Math.max(0, (parent.getWidth() - itemWidth) / 2);
                int at = parent.getChildAdapterPosition(view);
                outRect.left = at == 0 ? side : 0;
                outRect.right = at == size - 1 ? side : 0;
            }
        });
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                View centred = snapHelper.findSnapView(layoutManager);
                if (centred != null) {
                    position = layoutManager.getPosition(centred);
                    invalidate();
                }
                if (carouselScrollListener != null) {
                    carouselScrollListener.onScrollStateChanged(rv, newState, position);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (carouselScrollListener != null) {
                    carouselScrollListener.onScrolled(rv, dx, dy);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The layout each item is inflated from. */
    public void setResource(int resource) {
        this.resource = resource;
    }

    /** The number of items. */
    public void setSize(int size) {
        this.size = size;
    }

    /** The radius (dp) of the position dots; 0 shows none. */
    public void setIndicatorRadius(int indicatorRadius) {
        this.indicatorRadius = indicatorRadius;
        invalidate();
    }

    public void setCarouselViewListener(CarouselViewListener carouselViewListener) {
        this.carouselViewListener = carouselViewListener;
    }

    public void setCarouselScrollListener(CarouselScrollListener carouselScrollListener) {
        this.carouselScrollListener = carouselScrollListener;
    }

    /** Builds the items from the resource, size and listener set before, starting at the first. */
    public void show() {
        position = 0;
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
                item.setOnClickListener(v -> {
                    int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, v);
                    if (distance != null) {
                        recyclerView.smoothScrollBy(distance[0], distance[1]);
                    }
                });
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int at) {
                if (carouselViewListener != null) {
                    carouselViewListener.onBindView(holder.itemView, at);
                }
            }

            @Override
            public int getItemCount() {
                return size;
            }
        });
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorRadius <= 0 || size <= 1) {
            return;
        }
        float radius = indicatorRadius * getResources().getDisplayMetrics().density;
        float gap = radius * 3;
        float x = (getWidth() - gap * (size - 1)) / 2f;
        float y = getHeight() - radius * 2;
        for (int i = 0; i < size; i++) {
            dotPaint.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x + i * gap, y, radius, dotPaint);
        }
    }
}
