package ca.welvavik.giveblood.qpass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import ca.welvavik.giveblood.R;

/**
 * Shows the pre-questionnaire steps as a row of dots, one per page of the pager it follows; the
 * dots up to the current page are filled in.
 */
public class StepperIndicator extends View {
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount;
    private int currentStep;

    public StepperIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        donePaint.setColor(context.getColor(R.color.qpass_stepper_done));
        todoPaint.setColor(context.getColor(R.color.qpass_stepper_todo));
    }

    /**
     * Follows the pager: the number of steps is its adapter's item count and the current step
     * its selected page.
     */
    public void setViewPager(@NonNull ViewPager2 viewPager) {
        stepCount = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        currentStep = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentStep = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (stepCount == 0) {
            return;
        }
        float radius = getHeight() / 4f;
        float gap = (float) getWidth() / stepCount;
        for (int step = 0; step < stepCount; step++) {
            canvas.drawCircle(gap * (step + 0.5f), getHeight() / 2f, radius, step <= currentStep ? donePaint : todoPaint);
        }
    }
}
