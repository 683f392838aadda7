/*
 * Lets a listener see a tapped link's URL before a TextView's normal link handling. When a finger
 * lifts, the code finds the character under the touch and the first URLSpan covering it. If the
 * listener returns true, the event is consumed; otherwise LinkMovementMethod handles it as usual.
 */
package ca.welvavik.giveblood.alerts;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class InternalLinkMovementMethod extends LinkMovementMethod {

    public interface OnLinkClickedListener {
        boolean onLinkClicked(String url);
    }

    private OnLinkClickedListener onLinkClickedListener;

    public InternalLinkMovementMethod(OnLinkClickedListener onLinkClickedListener) {
        this.onLinkClickedListener = onLinkClickedListener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only ACTION_UP is checked here; down and move events go straight to LinkMovementMethod.
        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates; for example, a touch at x=130 with
            // 20 px total left padding and scrollX 10 gives 130-20+10=120.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // An empty range at the offset returns the spans that cover that character; when spans
            // overlap, only the first one is used.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link.length != 0) {
                String url = link[0].getURL();

                if (onLinkClickedListener.onLinkClicked(url)) {
                    return true;
                }

                return super.onTouchEvent(widget, buffer, event);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
