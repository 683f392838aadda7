/*
 * Animates a blood bag filling up on a TextureView. When the surface texture becomes available, a
 * DrawThread starts and repeatedly locks the canvas, clears it and draws the bag layers. When the
 * surface is destroyed, the thread is stopped and joined before the texture is released. The
 * thread shares the bitmaps, mask canvas and start time with the view through the view's fields,
 * which the DrawThread constructor fills in. setAnimate switches between the rising-wave frame and
 * a still frame.
 */
package ca.welvavik.giveblood.donations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import ca.welvavik.giveblood.R;

public class DonationsCanvasView extends TextureView implements TextureView.SurfaceTextureListener {

  private Rect bloodBagRect;
  private Bitmap bloodBag;
  private Bitmap bloodBagBlood;
  private Bitmap bloodBagBackground;

  /**
   * Offscreen bitmap that maskCanvas draws into. It is created on the first locked frame and then
   * kept, so it stays at the size the view had at that moment.
   */
  private Bitmap maskedBlood;
  private Canvas maskCanvas;
  private Path bagMaskPath;
  private Paint maskPaint;

  private PorterDuffXfermode maskPorterDuffMode;

  private boolean animate;

  private DrawThread drawThread;
  /**
   * Wall-clock time of the first locked frame, and the fill and wave are timed from it. Because it
   * is a view field, a new DrawThread after the surface is recreated keeps the old start time.
   */
  private Long firstFrameTime;

  public DonationsCanvasView(Context context) {
    super(context);
    init();
  }

  public DonationsCanvasView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DonationsCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public void setAnimate(boolean animate) {
    this.animate = animate;
  }

  private void init() {
    this.animate = true;
    setOpaque(false);
    setSurfaceTextureListener(this);
  }

  @SuppressWarnings("SuspiciousNameCombination")
  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    // The DrawThread constructor decodes the bitmaps here, on the thread that delivers this
    // callback, before the draw thread starts.
    drawThread = new DrawThread(surface);
    drawThread.start();
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    // ignore
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // kill only clears the running flag. The join waits for the current loop pass to end, retrying
    // after each interrupt, so no frame is drawn after this returns. Returning true lets
    // TextureView release the texture.
    drawThread.kill();
    boolean retry = true;
    while (retry) {
      try {
        drawThread.join();
        retry = false;
      } catch (InterruptedException e) {
        // try again and again
      }
    }
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    // ignore
  }


  class DrawThread extends Thread {

    SurfaceTexture surface;

    /**
     * Volatile so that the false written by kill on another thread is seen by the loop condition.
     */
    volatile boolean running;

    int maskColor;


    DrawThread(SurfaceTexture surface) {
      this.surface = surface;
      this.running = true;

      bloodBag = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.blood_bag_clear);
      bloodBagBlood = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.blood_bag_blood);
      bloodBagBackground = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.blood_bag_background);

      bloodBagRect = new Rect();
      bagMaskPath = new Path();
      maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

      maskColor = getContext().getResources().getColor(R.color.md_theme_primary, getContext().getTheme());
      // DST_IN keeps destination pixels scaled by the source alpha, so a bitmap drawn with it acts
      // as a stencil.
      maskPorterDuffMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    @Override
    public void run() {
      super.run();
      Canvas c;
      while (running) {
        c = null;
        try {
          c = lockCanvas(null);
          if (c != null) {
            if (firstFrameTime == null) {
              firstFrameTime = System.currentTimeMillis();
            }
            long currentTime = System.currentTimeMillis();
            long animationTime = currentTime - firstFrameTime;

            // Scale bag to be full height of view and stay horizontally centered
            final float scaleFactor = (float) bloodBag.getWidth() / bloodBag.getHeight();
            // The second term equals the view width, so the bag keeps the bitmap's aspect ratio at
            // full height unless that would be wider than the view. Example: a 200x400 bitmap in a
            // 1000x600 view gives a width of 300, a margin of 350 and a rect spanning 350..650.
            float bagWidth = Math.min(getHeight() * scaleFactor, getHeight() * ((float) getWidth() / getHeight()));
            float bagHorMargin = (c.getWidth() - bagWidth) * 0.5f;

            bloodBagRect.set((int) bagHorMargin, 0, (int) bagHorMargin + (int) bagWidth, c.getHeight());

            if (maskedBlood == null) {
              maskedBlood = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
              maskCanvas = new Canvas(maskedBlood);
            }
            c.drawColor(0, PorterDuff.Mode.CLEAR);

            if (animate) {
              float waveWidth = 12.0f;
              int waveCount = 6;

              // Wave offset oscillates with a period of two seconds
              float animationSeconds = animationTime / 1000.0f;
              double wavePhase = animationSeconds / 2.0f;
              // Only the fractional part of the phase is used, giving a 12 px sine that repeats
              // every 2 s. At 0.5 s the phase is 0.25 and the offset is +12.
              float waveWidthAdj = (float) (waveWidth * Math.sin((float) (wavePhase - Math.floor(wavePhase)) * Math.PI * 2.0));

              // Fill level rises from the bottom up to 20% below the top
              float fillLevelHeight = (float) Math.max((float) getHeight() * 0.2, -(float) getHeight() * animationSeconds / 1.5f + getHeight());

              maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
              bagMaskPath.reset();
              // The shape is inset 10 px at each side. Six quadratic curves, with control points
              // at each segment's middle alternating above and below the level, span waveAreaWidth
              // from rect.left. Straight lines then reach right-10 and close along the bottom.
              bagMaskPath.moveTo(bloodBagRect.left + 10, fillLevelHeight);
              float waveAreaWidth = bagWidth - 20.0f;
              for (int waveIndex = 1; waveIndex <= waveCount; waveIndex++) {
                float waveEnd = waveIndex * waveAreaWidth / waveCount;
                bagMaskPath.quadTo(
                    bloodBagRect.left + waveEnd - waveAreaWidth / waveCount * 0.5f,
                    ((waveIndex % 2 == 0) ? -1 : 1) * waveWidthAdj + fillLevelHeight,
                    bloodBagRect.left + waveEnd,
                    fillLevelHeight);
              }
              bagMaskPath.lineTo(bloodBagRect.right - 10, fillLevelHeight);
              bagMaskPath.lineTo(bloodBagRect.right - 10, bloodBagRect.bottom);
              bagMaskPath.lineTo(bloodBagRect.left + 10, bloodBagRect.bottom);
              bagMaskPath.close();

              maskPaint.setColor(maskColor);
              maskPaint.setXfermode(null);
              // The path is painted in maskColor. The blood bitmap drawn with DST_IN then keeps
              // that colour only where the blood image is opaque, so the visible liquid has the
              // theme colour in the blood image's shape.
              maskCanvas.drawPath(bagMaskPath, maskPaint);
              maskPaint.setXfermode(maskPorterDuffMode);
              maskCanvas.drawBitmap(bloodBagBlood, null, bloodBagRect, maskPaint);

              // Order matters: background first, then the masked liquid at the view origin, then
              // the clear bag over both.
              c.drawBitmap(bloodBagBackground, null, bloodBagRect, null);
              c.drawBitmap(maskedBlood, 0, 0, null);
              c.drawBitmap(bloodBag, null, bloodBagRect, null);
            } else {
              maskCanvas.drawBitmap(bloodBagBlood, null, bloodBagRect, maskPaint);

              // In this branch only the background and the clear bag reach the view canvas.
              c.drawBitmap(bloodBagBackground, null, bloodBagRect, null);
              c.drawBitmap(bloodBag, null, bloodBagRect, null);
            }
          } else {
            sleep(1);
          }
        } catch (Exception e) {
          // ignored
        } finally {
          // Posts the frame even after a swallowed exception, then pauses 5 ms between passes.
          unlockCanvasAndPost(c);
          try {
            sleep(5); // save some cpu
          } catch (InterruptedException e) {
            // ignore
          }
        }
      }
    }

    void kill() {
      this.running = false;
    }
  }
}
