/*
 * Image view that draws through its own Matrix, starting at the fit-to-view scale and letting
 * pinch, double tap and drag change it. Each touch goes first to an optional callback, then to a
 * ScaleGestureDetector and a GestureDetector whose listeners scale or move mMatrix, clamp it with
 * keepInBounds and hand it to setImageMatrix. The fit scale, recomputed in toDefaultScale whenever
 * the image or size changes, is the lower limit for zoom and the base for MAX_SCALE. isZoomed
 * compares against it to decide whether drags move the image, flings turn pages and the parent may
 * intercept touches.
 */
package com.elvilix.pdmobile_hd.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image fitted to the centre and lets the user pinch or double tap to
 * zoom and drag the zoomed image. A horizontal fling on the unzoomed image turns the page.
 */
public class ZoomImageView extends AppCompatImageView {
    /**
     * Zoom ceiling as a multiple of the fit scale, not an absolute scale: a fit scale of 0.5 caps
     * the drawn scale at 2.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix mMatrix = new Matrix();
    private final float[] mMatrixValues = new float[9];
    /**
     * Scale at which the image fits the view; zoom is measured against it.
     */
    private float mFitScale = 1f;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private OnTouchCallBack mOnTouchCallBack;
    private FlingPageListener mFlingPageListener;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the last event, so successive calls compound;
                // zoomBy clamps the product to the fit and maximum scales.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zoomed images go back to fit; a fitted image zooms in at the tap.
                if (isZoomed()) {
                    toDefaultScale();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!isZoomed()) {
                    return false;
                }
                // The distances are how far the finger moved back since the last event, so they
                // are negated to move the image with the finger.
                mMatrix.postTranslate(-distanceX, -distanceY);
                keepInBounds();
                setImageMatrix(mMatrix);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a mostly horizontal fling on a fitted image with a listener set turns a
                // page; equal horizontal and vertical speeds count as vertical.
                if (isZoomed() || mFlingPageListener == null
                        || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A fling to the right shows the previous image.
                if (velocityX > 0) {
                    mFlingPageListener.onPrevPage();
                } else {
                    mFlingPageListener.onNextPage();
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set an image before this class's fields exist.
        if (mMatrix != null) {
            toDefaultScale();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit scale depends on the view size; before the first layout the width is 0 and
        // toDefaultScale falls back to scale 1.
        toDefaultScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mOnTouchCallBack != null) {
            mOnTouchCallBack.onTouch(this, event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // A pager around the view may take the swipe only while the image is not zoomed.
        if (getParent() != null) {
            // Also true for any multi-finger touch, so a pinch that starts on a fitted image is
            // not taken by the parent.
            getParent().requestDisallowInterceptTouchEvent(isZoomed() || event.getPointerCount() > 1);
        }
        // Always consuming the event keeps the following moves and the up coming to this view.
        return true;
    }

    public boolean isZoomed() {
        // The 1% margin keeps a scale that is only a rounding error above the fit scale, as zoomBy
        // can leave after scaling back down, from counting as zoomed.
        return getScale() > mFitScale * 1.01f;
    }

    /**
     * The scale the image is drawn at.
     */
    public float getScale() {
        mMatrix.getValues(mMatrixValues);
        // MSCALE_X equals the scale only because the matrix is only ever scaled evenly and
        // translated, never rotated or skewed.
        return mMatrixValues[Matrix.MSCALE_X];
    }

    /**
     * The scale at which the image fits the view.
     */
    public float getInitScale() {
        return mFitScale;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float current = getScale();
        // Clamped between the fit scale and MAX_SCALE times it: at fit 0.5 and current 1.8, a
        // factor of 1.5 gives 2.7, clamped to 2, so the applied factor is 2 / 1.8, about 1.11.
        float target = Math.max(mFitScale, Math.min(mFitScale * MAX_SCALE, current * factor));
        float applied = target / current;
        mMatrix.postScale(applied, applied, focusX, focusY);
        keepInBounds();
        setImageMatrix(mMatrix);
    }

    /**
     * Scales the image to fit the view and centres it.
     */
    public void toDefaultScale() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mMatrix.reset();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            mFitScale = 1f;
            setImageMatrix(mMatrix);
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        // The smaller ratio fits the whole image: a 2000 x 1000 image in a 1000 x 800 view gets
        // min(0.5, 0.8) = 0.5, is drawn 1000 x 500 and moves 150 down to be centred.
        mFitScale = Math.min((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        mMatrix.postScale(mFitScale, mFitScale);
        mMatrix.postTranslate((viewWidth - imageWidth * mFitScale) / 2f,
                (viewHeight - imageHeight * mFitScale) / 2f);
        setImageMatrix(mMatrix);
    }

    /**
     * Keeps the image over the view: an image smaller than the view is centred on that axis,
     * a larger one may not leave a gap at its edges.
     */
    private void keepInBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // On each axis an image no wider than the view is centred; otherwise the edge that left a
        // gap is pulled back to the view edge. With view width 1000, an image 1500 wide at left
        // 100 moves by -100; at left -700 its right edge is 800, so it moves by 200.
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        // Only the matrix is changed here; callers pass it to setImageMatrix afterwards.
        mMatrix.postTranslate(dx, dy);
    }

    public void setOnTouchCallBack(OnTouchCallBack onTouchCallBack) {
        mOnTouchCallBack = onTouchCallBack;
    }

    public void setFlingPageListener(FlingPageListener flingPageListener) {
        mFlingPageListener = flingPageListener;
    }

    /**
     * Gets every touch event the view receives.
     */
    public interface OnTouchCallBack {
        void onTouch(View view, MotionEvent event);
    }

    /**
     * A horizontal fling on the unzoomed image.
     */
    public interface FlingPageListener {
        void onPrevPage();

        void onNextPage();
    }
}
