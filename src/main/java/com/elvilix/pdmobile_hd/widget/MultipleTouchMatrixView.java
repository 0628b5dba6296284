/*
 * Shows one bitmap as an editable sticker that the user can drag, rotate, scale and mirror through
 * a framed outline with a button at each corner. The view places itself in its parent by calling
 * layout() around mCenterPoint. Its size is the bounding box of the rotated frame plus one button
 * size. transformDraw rebuilds the image Matrix from mScale and mDegree and has computeRect
 * recompute the four corner points, the view size and the offsets that align them. onTouchEvent
 * picks a mode on finger down with JudgeStatus and changes mScale, mDegree or mCenterPoint on each
 * move. It reports clicks, double clicks, delete and edit-mode changes to an optional listener.
 */
package com.elvilix.pdmobile_hd.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.elvilix.library.util.BitmapUtils;
import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MultipleTouchMatrixView extends View {

    /**
     * 最小缩放比例
     */
    public static final float MIN_SCALE = 0.01f;
    /**
     * 最大缩放比例
     */
    public static final float MAX_SCALE = 10f;
    /**
     * Touch modes for one gesture: set on ACTION_DOWN by JudgeStatus or on a second finger down,
     * read on each move, and reset to STATUS_INIT when a finger lifts.
     */
    public static final int STATUS_INIT = 0;
    public static final int STATUS_DRAG = 1;
    public static final int STATUS_ROTATE_ZOOM = 2;
    public static final int STATUS_MIRROR_BUTTON = 3;
    public static final int STATUS_DELETE_BUTTON = 4;
    public static final int STATUS_ROTATE_BUTTON = 5;
    public static final int STATUS_ZOOM_BUTTON = 6;
    public static final int STATUS_FINGER_ZOOM = 7;

    /**
     * Corner indices that LocationToPoint maps to the four frame corner points.
     */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int RIGHT_BOTTOM = 2;
    public static final int LEFT_BOTTOM = 3;

    /**
     * 框默认宽度
     */
    public static final int DEFAULT_FRAME_WIDTH = 2;
    /**
     * 默认与源图片的间隙
     */
    public static final int DEFAULT_FRAME_PADDING = 8;
    /**
     * 框默认颜色
     */
    public static final int DEFAULT_FRAME_COLOR = Color.WHITE;
    /**
     * 默认缩放比例
     */
    public static final float DEFAULT_SCALE = 1.0f;
    /**
     * 默认旋转角度
     */
    public static final float DEFAULT_DEGREE = 0.0f;
    /**
     * 默认可编辑
     */
    public static final boolean DEFAULT_EDITABLE = true;

    public static final int DEFAULT_OTHER_DRAWABLE_WIDTH = 50;
    public static final int DEFAULT_OTHER_DRAWABLE_HEIGHT = 50;

    /**
     * 图片
     */
    private Bitmap mBitmap;
    private Drawable buttonMirrorDrawable;
    private Drawable buttonDeleteDrawable;
    private Drawable buttonRotateDrawable;
    private Drawable buttonZoomDrawable;
    /**
     * Button hit-test centres; computeRect replaces these with the corner Point objects
     * themselves, so until a bitmap is first laid out they stay at (0,0).
     */
    private Point mMirrorButtonPoint = new Point();
    private Point mDeleteButtonPoint = new Point();
    private Point mRotateButtonPoint = new Point();
    private Point mZoomButtonPoint = new Point();
    /**
     * Frame corners in view-local pixels, rotated and shifted by computeRect; null until
     * transformDraw has run with a non-null bitmap.
     */
    private Point mLTPoint;
    private Point mRTPoint;
    private Point mRBPoint;
    private Point mLBPoint;
    private Path mPath = new Path();
    /**
     * Centre of the view in parent coordinates; adjustLayout positions the view around it, and
     * dragging moves it.
     */
    private PointF mCenterPoint = new PointF();
    private float mDegree = DEFAULT_DEGREE;
    private float mScale = DEFAULT_SCALE;
    private boolean mMirror;
    private Matrix mMatrix = new Matrix();
    private Paint mPaint;
    private Paint mImagePaint = new Paint();
    /**
     * Width and height of the axis-aligned box around the rotated frame corners, without the
     * button margin.
     */
    private int mViewWidth;
    private int mViewHeight;
    /**
     * Current left/top of the view in its parent; added to touch coordinates so move deltas are
     * measured in parent space and do not shift as the view itself moves.
     */
    private int mViewPaddingLeft;
    private int mViewPaddingTop;
    private int mStatus = STATUS_INIT;
    /**
     * Shift that moves the rotated frame's bounding box to start at the origin; both the corner
     * points and the image matrix use it so image and frame line up.
     */
    private int offsetX;
    private int offsetY;
    private int framePadding = DEFAULT_FRAME_PADDING;
    private int frameColor = DEFAULT_FRAME_COLOR;
    private int frameWidth = DEFAULT_FRAME_WIDTH;
    private int mDrawableWidth;
    private int mDrawableHeight;
    private boolean isEditable = DEFAULT_EDITABLE;
    /**
     * Previous and current finger positions in parent coordinates, used for drag deltas and
     * rotation angles.
     */
    private PointF mPreMovePointF = new PointF();
    private PointF mCurMovePointF = new PointF();
    private DisplayMetrics metrics;

    /**
     * Number of finger-downs seen since the first pending click timer was posted; the timer reads
     * it to choose single or double click, then resets it.
     */
    private int clickCount = 0;
    /**
     * 点击事件超时
     */
    private static final int timeout = 400;
    /**
     * Handler created without a Looper argument, so it runs the click timers on the thread that
     * built the view.
     */
    private Handler mHandler = new Handler();

    private MultipleTouchMatrixView.OnClickListener mClickListener;

    private int mDefaultImageSize = 0;

    /**
     * Finger distance and image scale captured when the second finger goes down; the pinch scale
     * is mLastScale times the ratio of the current distance to this one.
     */
    private float mLastEventTouchDistance = 0;
    private float mLastScale = 1.0f;

    private boolean mIsLightOn = true;

    public interface OnClickListener {
        void onClick(float x, float y);

        void onDoubleClick(float x, float y);

        void onClickDelete();

        void onEditableChanged(boolean isEditable);
    }

    public MultipleTouchMatrixView(Context context) {
        this(context, null);
    }

    public MultipleTouchMatrixView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read first because init() builds the paint from frameColor and frameWidth and
     * lays out the bitmap loaded from them.
     */
    public MultipleTouchMatrixView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 从属性值中获取源图片及各种属性值
        obtainStyledAttributes(attrs);
        init();
    }

    /**
     * Dp defaults for padding and width are converted to pixels first, so XML attributes override
     * pixel values. The colour read from XML is then replaced by a colour resource. The scale
     * attribute is replaced when init() lays out a non-null bitmap, since transformDraw(true)
     * recomputes mScale.
     */
    private void obtainStyledAttributes(AttributeSet attrs) {
        metrics = getContext().getResources().getDisplayMetrics();
        framePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_FRAME_PADDING, metrics);
        frameWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_FRAME_WIDTH, metrics);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MatrixImageView);
        Drawable drawable = ta.getDrawable(R.styleable.MatrixImageView_miv_src);
        mDefaultImageSize = getContext().getResources().getDimensionPixelSize(R.dimen.matrix_image_default_width);
        // The drawable from the miv_src attribute is turned into a bitmap with mDefaultImageSize
        // passed as the target size.
        mBitmap = BitmapUtils.drawable2Bitmap(drawable, mDefaultImageSize);
        framePadding = ta.getDimensionPixelSize(R.styleable.MatrixImageView_miv_frame_padding, framePadding);
        frameWidth = ta.getDimensionPixelSize(R.styleable.MatrixImageView_miv_frame_width, frameWidth);
        frameColor = ta.getColor(R.styleable.MatrixImageView_miv_frame_color, DEFAULT_FRAME_COLOR);
        frameColor = getContext().getResources().getColor(R.color.red_d74b4b);
        mScale = ta.getFloat(R.styleable.MatrixImageView_miv_scale, DEFAULT_SCALE);
        mDegree = ta.getFloat(R.styleable.MatrixImageView_miv_degree, DEFAULT_DEGREE);
        isEditable = ta.getBoolean(R.styleable.MatrixImageView_miv_editable, DEFAULT_EDITABLE);
        // 设置View能获取焦点
        setFocusableInTouchMode(true);
        // The TypedArray is recycled only after every attribute has been read from it.
        ta.recycle();
    }

    /**
     * Builds the stroke paint for the frame and loads the four button icons. The zoom icon's
     * intrinsic size is used as the size and hit radius of all four buttons. It lays out any
     * bitmap already loaded. It then puts the centre at half the screen width and one fifth of the
     * screen height.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(frameColor);
        mPaint.setStrokeWidth(frameWidth);
        mPaint.setStyle(Paint.Style.STROKE);

        //增加对按钮的导入
        buttonRotateDrawable = getContext().getResources().getDrawable(R.drawable.ic_rotate);
        buttonMirrorDrawable = getContext().getResources().getDrawable(R.drawable.ic_mirror_selected);
        buttonDeleteDrawable = getContext().getResources().getDrawable(R.drawable.ic_close_red);
        buttonZoomDrawable = getContext().getResources().getDrawable(R.drawable.ic_stretching_selected);

        //设置标志的大小
        mDrawableWidth = buttonZoomDrawable.getIntrinsicWidth();
        mDrawableHeight = buttonZoomDrawable.getIntrinsicHeight();
        //设置标志的位置
        transformDraw(true);

        //设置中心点的位置
        mCenterPoint.set((ScreenUtils.getScreenWidth(getContext())) * 1.0f / 2, (ScreenUtils.getScreenHeight(getContext())) * 1.0f / 5);
    }

    /**
     * The view is one button size larger than the frame box, so half a button overhangs each side.
     * For example, with centre (540,384), mViewWidth 300 and button width 60, parentWidth is 360
     * and the view spans x 360 to 720.
     */
    private void adjustLayout() {
        int parentWidth = mViewWidth + mDrawableWidth;
        int parentHeight = mViewHeight + mDrawableHeight;

        int paddingLeft = (int) (mCenterPoint.x - parentWidth / 2);
        int paddingTop = (int) (mCenterPoint.y - parentHeight / 2);

        if (mViewPaddingLeft != paddingLeft || mViewPaddingTop != paddingTop) {
            mViewPaddingLeft = paddingLeft;
            mViewPaddingTop = paddingTop;
        }
        // Positions the view directly in parent coordinates on every call, including from onDraw,
        // so the view follows mCenterPoint and the latest size.
        layout(mViewPaddingLeft, mViewPaddingTop,
                mViewPaddingLeft + parentWidth,
                mViewPaddingTop + parentHeight);
    }

    /**
     * Changing the image resets the scale so the bitmap's longer side fits mDefaultImageSize.
     */
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        transformDraw(true);
    }

    public void setImageDrawable(Drawable drawable) {
        mBitmap = BitmapUtils.drawable2Bitmap(drawable, mDefaultImageSize);
        transformDraw(true);
    }

    public void setImageResource(int resure) {
        setImageDrawable(getContext().getResources().getDrawable(resure));
    }

    /**
     * The bitmap is drawn with mMatrix. The frame and buttons are drawn only in edit mode, and
     * each button is centred on its corner with half its size on each side. adjustLayout runs at
     * the end so the view's bounds match the latest transform.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        //绘制显示图片
        canvas.drawBitmap(mBitmap, mMatrix, mImagePaint);

        if (isEditable) {
            //绘制编辑框
            mPath.reset();
			// The path closes back to the top-left corner and then repeats the first edge, so the
			// starting corner is stroked as a joined corner instead of two open line ends.
			mPath.moveTo(mLTPoint.x, mLTPoint.y);
			mPath.lineTo(mRTPoint.x, mRTPoint.y);
			mPath.lineTo(mRBPoint.x, mRBPoint.y);
			mPath.lineTo(mLBPoint.x, mLBPoint.y);
			mPath.lineTo(mLTPoint.x, mLTPoint.y);
			mPath.lineTo(mRTPoint.x, mRTPoint.y);

            canvas.drawPath(mPath, mPaint);

            //绘制镜像按钮
            buttonMirrorDrawable.setBounds(mLTPoint.x - mDrawableWidth / 2, mLTPoint.y - mDrawableHeight / 2,
                    mLTPoint.x + mDrawableWidth / 2, mLTPoint.y + mDrawableHeight / 2);
            buttonMirrorDrawable.draw(canvas);

            //绘制删除按钮
            buttonDeleteDrawable.setBounds(mRTPoint.x - mDrawableWidth / 2, mRTPoint.y - mDrawableHeight / 2,
                    mRTPoint.x + mDrawableWidth / 2, mRTPoint.y + mDrawableHeight / 2);
            buttonDeleteDrawable.draw(canvas);

            //绘制旋转按钮
            buttonRotateDrawable.setBounds(mLBPoint.x - mDrawableWidth / 2, mLBPoint.y - mDrawableHeight / 2,
                    mLBPoint.x + mDrawableWidth / 2, mLBPoint.y + mDrawableHeight / 2);
            buttonRotateDrawable.draw(canvas);

            //绘制拉伸按钮
            buttonZoomDrawable.setBounds(mRBPoint.x - mDrawableWidth / 2, mRBPoint.y - mDrawableHeight / 2,
                    mRBPoint.x + mDrawableWidth / 2, mRBPoint.y + mDrawableHeight / 2);
            buttonZoomDrawable.draw(canvas);
        }

        // Re-applies the position after drawing, in case size or centre changed since the last
        // layout.
        adjustLayout();
    }

    /**
     * When resizeBitmap is true, the scale is reset to fit the longer side. For example, an
     * 800x400 bitmap with a default size of 200 gives mScale 0.25, a 200x100 image, and with
     * padding 16 the frame rect (-16,-16,216,116) before rotation.
     */
    private void transformDraw(boolean resizeBitmap) {
        if (mBitmap == null) {
            return;
        }

        // 若更换了图片，先恢复到初始比例
        if (resizeBitmap) {
            // Fits the longer side: a landscape bitmap divides by its width, a portrait or square
            // one by its height.
            if (mBitmap.getWidth() > mBitmap.getHeight()) {
                mScale = 1.0f * mDefaultImageSize / mBitmap.getWidth();
            } else {
                mScale = 1.0f * mDefaultImageSize / mBitmap.getHeight();
            }
        }
        // 计算宽高
        int newScaleWidth = (int) (mBitmap.getWidth() * mScale);
        // The frame is the scaled image grown by framePadding on every side, so its centre equals
        // the image centre used for rotation below.
        int newScaleHeight = (int) (mBitmap.getHeight() * mScale);
        // 计算编辑框四个角坐标
        computeRect(-framePadding, -framePadding,
                newScaleWidth + framePadding,
                newScaleHeight + framePadding,
                mDegree);

        // The order matters: scale first, then rotate about the scaled image centre (the same
        // centre computeRect rotates the frame about), then translate by the bounding-box offset
        // plus half a button, the same shift applied to the corners.
        mMatrix.setScale(mScale, mScale);
        // Java's % keeps the sign, so negative accumulated angles stay negative here, which gives
        // the same rotation.
        mMatrix.postRotate(mDegree % 360, newScaleWidth / 2.0f, newScaleHeight / 2.0f);
        mMatrix.postTranslate(offsetX + mDrawableWidth / 2.0f, offsetY + mDrawableHeight / 2.0f);
        adjustLayout();
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In view mode the first touch only switches back to edit mode and is consumed; no click
        // or gesture is processed.
        if (!isEditable) {
            setEditable(true);
            return true;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Converts to parent coordinates by adding the view's left/top; the move branches
                // compare against mCenterPoint, which is also in parent space.
                mPreMovePointF.set(event.getX() + mViewPaddingLeft, event.getY() + mViewPaddingTop);
                // Hit-testing uses local coordinates because the button points are view-local.
                mStatus = JudgeStatus(event.getX(), event.getY());
                // Button actions and click counting happen only when a listener is set; a
                // mirror-button tap still counts as a click.
                if (mClickListener != null) {

                    switch (mStatus) {
                        //针对按钮的点击事件
                        case STATUS_MIRROR_BUTTON:
                            mirrorImage();
                            break;
                        case STATUS_DELETE_BUTTON:
                            mClickListener.onClickDelete();
                            break;
                        default:
                            break;
                    }
                    // Each down increments the count and posts its own timer. With downs at 0 ms
                    // and 200 ms, the first timer fires at 400 ms, sees 2 and reports a double
                    // click. It then removes the second timer and resets. Three quick downs give 3
                    // and report neither.
                    clickCount++;
                    final float clickX = event.getX();
                    final float clickY = event.getY();
                    // 超时后按点击次数区分单击与双击
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickCount == 1) {
                                mClickListener.onClick(clickX, clickY);
                            }
                            if (clickCount == 2) {
                                mClickListener.onDoubleClick(clickX, clickY);
                            }
                            // Removing every pending callback here drops the timers posted by
                            // later downs in the same burst, so one burst reports at most once.
                            mHandler.removeCallbacksAndMessages(null);
                            clickCount = 0;
                        }
                    }, timeout);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mCurMovePointF.set(event.getX() + mViewPaddingLeft, event.getY() + mViewPaddingTop);

                // The rotation angle is the angle at the centre of the triangle
                // centre–previous–current, from the law of cosines. Rounding can push the cosine
                // slightly above 1, which would make acos return NaN, so it is clamped.
                if (mStatus == STATUS_ROTATE_BUTTON) {
                    double a = MultipleTouchMatrixView.distance4PointF(mCenterPoint, mPreMovePointF);
                    double b = MultipleTouchMatrixView.distance4PointF(mPreMovePointF, mCurMovePointF);
                    double c = MultipleTouchMatrixView.distance4PointF(mCenterPoint, mCurMovePointF);

                    // 利用余弦定理计算旋转角度
                    double cosb = (a * a + c * c - b * b) / (2 * a * c);
                    if (cosb >= 1) {
                        cosb = 1f;
                    }
                    double radian = Math.acos(cosb);
                    //将弧度转换为角度
                    float newDegree = (float) MultipleTouchMatrixView.radianToDegree(radian);
                    // The sign of the cross product of the centre-to-finger vectors gives the
                    // direction. A negative value is treated as the opposite turn, so the angle is
                    // negated before being added.
                    PointF centerToPre = new PointF(mPreMovePointF.x - mCenterPoint.x, mPreMovePointF.y - mCenterPoint.y);
                    PointF centerToCur = new PointF(mCurMovePointF.x - mCenterPoint.x, mCurMovePointF.y - mCenterPoint.y);
                    // 利用叉积判断顺时针还是逆时针旋转
                    if ((centerToPre.x * centerToCur.y - centerToPre.y * centerToCur.x) < 0) {
                        newDegree = -newDegree;
                    }
                    // Adds only the step since the previous move event, because mPreMovePointF is
                    // advanced after each move.
                    mDegree += newDegree;
                    transformDraw(false);
                } else if (mStatus == STATUS_ZOOM_BUTTON) {
                    // The scale is the finger's distance from the centre divided by the unscaled
                    // half-diagonal. For a 400x300 bitmap the half-diagonal is 250, so a finger
                    // 125 px from the centre gives scale 0.5. The result is clamped to [MIN_SCALE,
                    // MAX_SCALE].
                    int halfWidth = mBitmap.getWidth() / 2;
                    int halfHeigh = mBitmap.getHeight() / 2;
                    float dfscale = (float) Math.sqrt(halfWidth * halfWidth + halfHeigh * halfHeigh);
                    float scale = MultipleTouchMatrixView.distance4PointF(mCenterPoint, mCurMovePointF) / dfscale;
                    //限制缩放最小，最大比例
                    if (scale <= MIN_SCALE) {
                        scale = MIN_SCALE;
                    } else if (scale >= MAX_SCALE) {
                        scale = MAX_SCALE;
                    }
                    mScale = scale;
                    transformDraw(false);
                } else if (mStatus == STATUS_DRAG) {
                    // 图片移动
                    mCenterPoint.x += mCurMovePointF.x - mPreMovePointF.x;
                    mCenterPoint.y += mCurMovePointF.y - mPreMovePointF.y;
                    // Dragging shifts the centre by the finger delta in parent space, then
                    // re-places the view without rebuilding the matrix, since only the position
                    // changes.
                    adjustLayout();
                } else if (mStatus == STATUS_FINGER_ZOOM) {
                    // A pinch needs two pointers; the move is ignored if one has already lifted.
                    if (event.getPointerCount() < 2) {
                        break;
                    }

                    float curEventTouchDistance = getEventTouchDistance(event);

                    // The ratio is taken against the distance at the second finger down, not the
                    // previous move. For example, starting 200 px apart at scale 1.0 and now 300
                    // px apart gives scale 1.5.
                    float ratio = curEventTouchDistance / mLastEventTouchDistance;
                    float curScale = mLastScale * ratio;

                    // Changes under 0.01 are skipped to avoid relayout for tiny jitter.
                    if (Math.abs(curScale - mScale) < 0.01) {
                        break;
                    }

                    mScale = mLastScale * ratio;
                    //限制缩放最小，最大比例
                    if (mScale <= MIN_SCALE) {
                        mScale = MIN_SCALE;
                    } else if (mScale >= MAX_SCALE) {
                        mScale = MAX_SCALE;
                    }

                    transformDraw(false);
                    // Leaves the move handling without updating mPreMovePointF; pinching uses only
                    // the two-finger distance.
                    break;
                }
                // Advances the previous point so rotation and drag use per-event deltas.
                mPreMovePointF.set(mCurMovePointF);
                break;
            case MotionEvent.ACTION_UP:
                mStatus = STATUS_INIT;
                break;
            // A second finger switches to pinch zoom and records the baseline distance and scale.
            case MotionEvent.ACTION_POINTER_DOWN:
                mStatus = STATUS_FINGER_ZOOM;
                mLastEventTouchDistance = getEventTouchDistance(event);
                mLastScale = mScale;
                break;
            // Lifting one of several fingers ends the pinch; the remaining finger does nothing
            // until a new ACTION_DOWN picks a mode.
            case MotionEvent.ACTION_POINTER_UP:
                mStatus = STATUS_INIT;
                break;
        }
        return true;
    }

    /**
     * 在显示图片后，根据顺序，计算编辑框四个角在屏幕上的具体位置
     */
    private void computeRect(int left, int top, int right, int bottom, float rotate) {
        // Rotates the four padded corners about the rect centre, measures their bounding box, and
        // moves the box to the origin plus half a button. For example, with rect
        // (-16,-16,216,116), 0 degrees and 60 px buttons, the box is 232x132 and the offset is
        // (16,16), so the top-left corner ends at (30,30).
        Point pLT = new Point(left, top);
        Point pRT = new Point(right, top);
        Point pRB = new Point(right, bottom);
        Point pLB = new Point(left, bottom);
        Point lineCenter = new Point((left + right) / 2, (top + bottom) / 2);

        // 坐标变换
        mLTPoint = MultipleTouchMatrixView.obtainRotationPoint(lineCenter, pLT, rotate);
        mRTPoint = MultipleTouchMatrixView.obtainRotationPoint(lineCenter, pRT, rotate);
        mRBPoint = MultipleTouchMatrixView.obtainRotationPoint(lineCenter, pRB, rotate);
        mLBPoint = MultipleTouchMatrixView.obtainRotationPoint(lineCenter, pLB, rotate);

        // Ints are boxed to fit the Integer varargs.
        int MaxX = getMaxValue(mLTPoint.x, mRTPoint.x, mRBPoint.x, mLBPoint.x);
        int MinX = getMinValue(mLTPoint.x, mRTPoint.x, mRBPoint.x, mLBPoint.x);
        mViewWidth = MaxX - MinX;

        int MaxY = getMaxValue(mLTPoint.y, mRTPoint.y, mRBPoint.y, mLBPoint.y);
        int MinY = getMinValue(mLTPoint.y, mRTPoint.y, mRBPoint.y, mLBPoint.y);
        mViewHeight = MaxY - MinY;

        //求出差值
        Point p = new Point((MaxX + MinX) / 2, (MaxY + MinY) / 2);

        // The offset is stored because transformDraw applies the same shift to the image matrix.
        offsetX = mViewWidth / 2 - p.x;
        offsetY = mViewHeight / 2 - p.y;

        mLTPoint.x += (offsetX) + mDrawableWidth / 2;
        mRTPoint.x += (offsetX) + mDrawableWidth / 2;
        mRBPoint.x += (offsetX) + mDrawableWidth / 2;
        mLBPoint.x += (offsetX) + mDrawableWidth / 2;

        mLTPoint.y += (offsetY) + mDrawableHeight / 2;
        mRTPoint.y += (offsetY) + mDrawableHeight / 2;
        mRBPoint.y += (offsetY) + mDrawableHeight / 2;
        mLBPoint.y += (offsetY) + mDrawableHeight / 2;

        // 获取标志点的位置
        mMirrorButtonPoint = LocationToPoint(LEFT_TOP);
        // Like the line above, these store the corner Point objects themselves, so hit tests use
        // exactly the coordinates the buttons are drawn at.
        mDeleteButtonPoint = LocationToPoint(RIGHT_TOP);
        mRotateButtonPoint = LocationToPoint(LEFT_BOTTOM);
        mZoomButtonPoint = LocationToPoint(RIGHT_BOTTOM);
    }

    /**
     * Unknown modes fall back to the top-left corner.
     */
    private Point LocationToPoint(int mode) {
        switch (mode) {
            case LEFT_TOP:
                return mLTPoint;
            case RIGHT_TOP:
                return mRTPoint;
            case RIGHT_BOTTOM:
                return mRBPoint;
            case LEFT_BOTTOM:
                return mLBPoint;
            default:
                return mLTPoint;
        }
    }

    /**
     * 求出最大值
     */
    public int getMaxValue(Integer... values) {
        // Sorts a list backed by the varargs array and returns the last element; called with no
        // values, get(-1) throws.
        List<Integer> elements = Arrays.asList(values);
        Collections.sort(elements);
        return elements.get(elements.size() - 1);
    }

    /**
     * 求出最小值
     */
    public int getMinValue(Integer... values) {
        // Same sorting approach as getMaxValue, returning the first element.
        List<Integer> elements = Arrays.asList(values);
        Collections.sort(elements);
        return elements.get(0);
    }

    /**
     * 获取旋转以后一点的坐标
     *
     * @param r        中心点
     * @param s        需要旋转的点的坐标
     * @param rotation 相对中心点的旋转角度
     * @return 旋转后的点
     */
    public static Point obtainRotationPoint(Point r, Point s, float rotation) {
        // Finds the angle of s around r by quadrant using asin, adds the rotation in degrees, and
        // converts back with cos and sin rounded to ints. With y pointing down, r (0,0), s (10,0)
        // and 90 degrees give (0,10).
        Point p = new Point();
        p.x = s.x - r.x;
        p.y = s.y - r.y;

        Point p1 = new Point();

        //求出斜边长度
        double line = Math.sqrt((p.x) * (p.x) + (p.y) * (p.y));
        //斜边与X轴的角度
        double a1 = 0, r1 = 0;
        if (p.x == 0 && p.y == 0) {
            // A point on the centre returns r itself, not a copy, so callers that later change the
            // result also change r.
            return r;
        } else if (p.x >= 0 && p.y >= 0) {
            // Each branch measures asin from a different axis and adds a quarter turn, so a1 runs
            // from 0 to 2π.
            a1 = Math.asin(p.y / line);
        } else if (p.x < 0 && p.y >= 0) {
            a1 = Math.asin(Math.abs(p.x) / line) + Math.PI * 0.5;
        } else if (p.x < 0 && p.y < 0) {
            a1 = Math.asin(Math.abs(p.y) / line) + Math.PI;
        } else if (p.x >= 0 && p.y < 0) {
            a1 = Math.asin(p.x / line) + Math.PI * 1.5;
        }
        r1 = MultipleTouchMatrixView.degreeToRadian(MultipleTouchMatrixView.radianToDegree(a1) + rotation);

        // Rounding to int means repeated rotations can drift by up to half a pixel per coordinate.
        p1.x = (int) Math.round(line * Math.cos(r1));
        p1.y = (int) Math.round(line * Math.sin(r1));

        p1.x += r.x;
        p1.y += r.y;
        return p1;

    }

    private int JudgeStatus(float x, float y) {
        PointF pointF = new PointF(x, y);

        // Buttons are tested in a fixed order: mirror, delete, rotate, zoom. The hit radius is
        // half the smaller button side. Any touch that misses every button, even outside the
        // frame, becomes a drag.
        if (MultipleTouchMatrixView.distance4PointF(pointF, new PointF(mMirrorButtonPoint)) < Math.min(mDrawableWidth / 2, mDrawableHeight / 2)) {
            return STATUS_MIRROR_BUTTON;
        }
        if (MultipleTouchMatrixView.distance4PointF(pointF, new PointF(mDeleteButtonPoint)) < Math.min(mDrawableWidth / 2, mDrawableHeight / 2)) {
            return STATUS_DELETE_BUTTON;
        } else if (MultipleTouchMatrixView.distance4PointF(pointF, new PointF(mRotateButtonPoint)) < Math.min(mDrawableWidth / 2, mDrawableHeight / 2)) {
            return STATUS_ROTATE_BUTTON;
        } else if (MultipleTouchMatrixView.distance4PointF(pointF, new PointF(mZoomButtonPoint)) < Math.min(mDrawableWidth / 2, mDrawableHeight / 2)) {
            return STATUS_ZOOM_BUTTON;
        } else {
            return STATUS_DRAG;
        }
    }

    /**
     * 获取图片当前旋转角度
     *
     * @return mDegree
     */
    public float getImageDegree() {
        return mDegree;
    }

    /**
     * 设置旋转角度
     *
     * @param degree 旋转的角度
     */
    public void setImageDegree(float degree) {
        // Redraws only when the angle changes; the angle is stored as given, without wrapping to
        // 0..360.
        if (this.mDegree != degree) {
            this.mDegree = degree;
            transformDraw(false);
        }
    }

    /**
     * 获取当前缩放比例
     *
     * @return mScale
     */
    public float getImageScale() {
        return mScale;
    }

    /**
     * 设置缩放比例
     *
     * @param scale 缩放的比例
     */
    public void setImageScale(float scale) {
        // Stores the scale as given; the MIN_SCALE/MAX_SCALE clamp is applied only in the touch
        // handlers.
        if (this.mScale != scale) {
            this.mScale = scale;
            transformDraw(false);
        }
    }

    /**
     * 获取框padding
     *
     * @return framePadding
     */
    public int getFramePadding() {
        return framePadding;
    }

    /**
     * 设置框padding
     *
     * @param padding 间隙
     */
    public void setFramePadding(int padding) {
        if (framePadding == padding) {
            return;
        }
        // The argument is taken in dp and stored in pixels; transformDraw(true) also resets the
        // scale to the default fit.
        this.framePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, metrics);
        transformDraw(true);
    }

    /**
     * 获取框颜色
     *
     * @return frameColor
     */
    public int getFrameColor() {
        return frameColor;
    }

    /**
     * 设置框颜色
     *
     * @param color 颜色
     */
    public void setFrameColor(int color) {
        if (this.frameColor == color) {
            return;
        }
        // Only the paint colour changes, so a redraw is enough and no layout is needed.
        this.frameColor = color;
        mPaint.setColor(frameColor);
        invalidate();
    }

    /**
     * 获取框宽度
     *
     * @return frameWidth
     */
    public int getFrameWidth() {
        return frameWidth;
    }

    /**
     * 设置框宽度
     *
     * @param width 宽度
     */
    public void setFrameWidth(int width) {
        if (frameWidth == width) {
            return;
        }
        // frameWidth is stored in pixels converted from the dp argument.
        this.frameWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, metrics);
        mPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 获取图片中心点坐标
     *
     * @return 中心点
     */
    public PointF getCenterPoint() {
        return mCenterPoint;
    }

    /**
     * 设置图片中心点坐标
     *
     * @param centerPoint 中心点
     */
    public void setCenterPoint(PointF centerPoint) {
        // Stores the caller's PointF object rather than a copy, so later drags move that object
        // and outside edits to it take effect at the next layout.
        this.mCenterPoint = centerPoint;
        adjustLayout();
    }

    /**
     * 获取是否可以编辑
     */
    public boolean isEditable() {
        return isEditable;
    }

    /**
     * 设置是否可编辑
     *
     * @param isEditable 是否可编辑
     */
    public void setEditable(boolean isEditable) {
        // The listener is notified on every call, even when the value does not change.
        this.isEditable = isEditable;
        if (mClickListener != null) {
            mClickListener.onEditableChanged(isEditable);
        }
        invalidate();
    }

    private static float distance4PointF(PointF pF1, PointF pF2) {
        float disX = pF2.x - pF1.x;
        float disY = pF2.y - pF1.y;
        return (float) Math.sqrt(disX * disX + disY
                * disY);
    }

    public static double degreeToRadian(double degree) {
        return Math.PI * degree / 180.0;
    }

    public static double radianToDegree(double radian) {
        return radian * 180.0 / Math.PI;
    }

    public void setOnClickListener(MultipleTouchMatrixView.OnClickListener l) {
        this.mClickListener = l;
    }

    /**
     * Flips the bitmap through BitmapUtils and toggles mMirror; the matrix is not rebuilt, so
     * scale, angle and position are kept.
     */
    public void mirrorImage() {
        if (mBitmap == null)
            return;
        mMirror = !mMirror;
        mBitmap = BitmapUtils.mirrorImage(mBitmap);
        invalidate();
    }

    public boolean isMirror() {
        return mMirror;
    }

    public void changeBrightness(int brightness) {
        // Adds the brightness value to the red, green and blue channels and leaves alpha
        // unchanged; for example, -120 darkens each channel by 120. This filter replaces any
        // earlier one on the image paint.
        ColorMatrix cm = new ColorMatrix(
                new float[]{
                        1, 0, 0, 0, brightness,
                        0, 1, 0, 0, brightness,
                        0, 0, 1, 0, brightness,
                        0, 0, 0, 1, 0
                });

        mImagePaint.setColorFilter(new ColorMatrixColorFilter(cm));
        invalidate();
    }

    public void switchLight(boolean isLightOn) {
        mIsLightOn = isLightOn;
        // Switching the light off applies a brightness of -120; switching it on removes the
        // offset.
        changeBrightness(mIsLightOn ? 0 : -120);
    }

    public boolean isLightOn() {
        return mIsLightOn;
    }

    public void setLightOn(boolean isLightOn) {
        // Only records the flag; the colour filter is not changed.
        mIsLightOn = isLightOn;
    }

    private float getEventTouchDistance(MotionEvent event) {
        // Measures between pointer indices 0 and 1, so the event must carry at least two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);

        return (float) Math.sqrt(x * x + y * y);
    }

    public void delete() {
        // Raises the same callback as tapping the delete button.
        if (mClickListener != null) {
            mClickListener.onClickDelete();
        }
    }

}
