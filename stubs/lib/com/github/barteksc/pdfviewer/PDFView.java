// Stand-in for android-pdf-viewer's PDFView: a vertical, scrolling list of a PDF file's pages. The document is
// opened off the main thread and each page is rendered to a bitmap at the view's width, both through the
// served pdfium-android (PdfiumCore); taps on a page's links go to the link handler. The listeners hear of the
// page count or of the failure on the main thread.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.link.DefaultLinkHandler;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.io.File;
import java.io.IOException;

public class PDFView extends ScrollView {
    private static final String TAG = "PDFView";
    private final PdfiumCore pdfiumCore;
    private final LinearLayout pages;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PdfDocument document;
    /** Counts loads, so that a document opened for an earlier load is dropped. */
    private int loadCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pdfiumCore = new PdfiumCore(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Starts the set-up of a load of file; Configurator.load() opens it. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Scrolls to the top of page (0-based). */
    public void jumpTo(int page) {
        if (page >= 0 && page < pages.getChildCount()) {
            smoothScrollTo(0, pages.getChildAt(page).getTop());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycle();
    }

    /** Drops the pages and closes the open document. */
    private void recycle() {
        loadCount++;
        for (int i = 0; i < pages.getChildCount(); i++) {
            ((PageView) pages.getChildAt(i)).release();
        }
        pages.removeAllViews();
        if (document != null) {
            pdfiumCore.closeDocument(document);
            document = null;
        }
    }

    private void load(File file, DefaultLinkHandler linkHandler, OnLoadCompleteListener onLoad, OnErrorListener onError) {
        recycle();
        final int load = loadCount;
        new Thread(() -> {
            ParcelFileDescriptor fd = null;
            try {
                fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfDocument opened = pdfiumCore.newDocument(fd);
                fd = null; // closed with the document from here on
                int count = pdfiumCore.getPageCount(opened);
                Size[] sizes = new Size[count];
                for (int i = 0; i < count; i++) {
                    pdfiumCore.openPage(opened, i);
                    sizes[i] = pdfiumCore.getPageSize(opened, i);
                }
                mainHandler.post(() -> {
                    if (load != loadCount) {
                        pdfiumCore.closeDocument(opened);
                        return;
                    }
                    document = opened;
                    for (int i = 0; i < count; i++) {
                        pages.addView(new PageView(getContext(), i, sizes[i], linkHandler));
                    }
                    if (onLoad != null) {
                        onLoad.loadComplete(count);
                    }
                });
            } catch (Throwable t) {
                mainHandler.post(() -> {
                    if (load != loadCount) {
                        return;
                    }
                    if (onError != null) {
                        onError.onError(t);
                    } else {
                        Log.e(TAG, "Cannot open " + file, t);
                    }
                });
                closeQuietly(fd);
            }
        }, "PDFView-load").start();
    }

    private static void closeQuietly(ParcelFileDescriptor fd) {
        try {
            if (fd != null) {
                fd.close();
            }
        } catch (IOException | RuntimeException ignored) {
            // nothing left to release
        }
    }

    /** The settings of one load, ended by load(). */
    public class Configurator {
        private final File file;
        private DefaultLinkHandler linkHandler;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        /** Where taps on links go; without one, links are not followed. */
        public Configurator linkHandler(DefaultLinkHandler linkHandler) {
            this.linkHandler = linkHandler;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        /** Replaces what the view shows with the file's pages. */
        public void load() {
            PDFView.this.load(file, linkHandler, onLoad, onError);
        }
    }

    /** One page: as wide as the list, as tall as its proportions ask, rendered when first drawn. */
    private class PageView extends View {
        private final int index;
        private final Size size;
        private final DefaultLinkHandler linkHandler;
        private final GestureDetector tapDetector;
        private Bitmap bitmap;

        PageView(Context context, int index, Size size, DefaultLinkHandler linkHandler) {
            super(context);
            this.index = index;
            this.size = size;
            this.linkHandler = linkHandler;
            int gap = (int) (4 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, gap, 0, gap);
            setLayoutParams(params);
            tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return linkHandler != null;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return followLink(e.getX(), e.getY());
                }
            });
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = size.getWidth() > 0 ? (int) ((long) width * size.getHeight() / size.getWidth()) : 0;
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (getWidth() <= 0 || getHeight() <= 0 || document == null) {
                return;
            }
            if (bitmap == null || bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                release();
                bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
                bitmap.eraseColor(Color.WHITE);
                try {
                    pdfiumCore.renderPageBitmap(document, bitmap, index, 0, 0, getWidth(), getHeight(), true);
                } catch (Throwable t) {
                    Log.e(TAG, "Cannot render page " + index, t);
                }
            }
            canvas.drawBitmap(bitmap, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return tapDetector.onTouchEvent(event) || super.onTouchEvent(event);
        }

        /** Hands the link under (x, y), if any, to the link handler. */
        private boolean followLink(float x, float y) {
            if (linkHandler == null || document == null) {
                return false;
            }
            for (PdfDocument.Link link : pdfiumCore.getPageLinks(document, index)) {
                RectF area = pdfiumCore.mapRectToDevice(document, index, 0, 0, getWidth(), getHeight(), 0,
                        link.getBounds());
                area.sort();
                if (area.contains(x, y)) {
                    linkHandler.handleLink(link);
                    return true;
                }
            }
            return false;
        }

        void release() {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        }
    }
}
