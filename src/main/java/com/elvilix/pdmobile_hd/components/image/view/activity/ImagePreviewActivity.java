/*
 * Shows product images full screen in a pager and runs through every image of every product. A
 * main-looper handler advances one image every six seconds. Touching the image pauses it, lifting
 * the finger restarts it, and reaching the last image moves to the next product. Dragging past the
 * first or last page, or pressing prev/next at an edge, switches to the neighbouring product. When
 * the screen closes, the product now shown is returned if it differs from the one that opened it.
 */
package com.elvilix.pdmobile_hd.components.image.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseNoModelActivity;
import com.elvilix.pdmobile_hd.components.image.view.adapter.ImagePreviewPagerAdapter;
import com.elvilix.pdmobile_hd.databinding.ActivityImagePreviewBinding;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.widget.ZoomImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览商品图片
 */
public class ImagePreviewActivity extends BaseNoModelActivity<ActivityImagePreviewBinding> implements ViewPager.OnPageChangeListener {
  /**
   * Message code for the auto-scroll handler; it is also used to remove pending messages.
   */
  private final int HANDLER_AUTO_SCROLL = 0x601;

  /**
   * Does nothing for a null product; index picks the first image to show, and the result arrives
   * in the caller's onActivityResult.
   */
  public static void startActivityForResult(Activity activity,
                                            Product product,
                                            int index, int requestCode) {
    if (product == null)
      return;
    Intent intent = new Intent(activity, ImagePreviewActivity.class);
    intent.putExtra("extra_product", product);
    intent.putExtra("extra_index", index);
    activity.startActivityForResult(intent, requestCode);
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  @Override
  protected int getContextViewId() {
    return R.layout.activity_image_preview;
  }

  /**
   * Compared by reference in finish to detect whether the user moved to another product.
   */
  private Product mOriginalProduct;
  private Product mProduct;
  private ArrayList<String> mFileNames = new ArrayList<>();
  private int mCurrentImageIndex;
  private ImagePreviewPagerAdapter mPagerAdapter;
  /**
   * X of the first move event in a gesture; 0 means not yet captured.
   */
  private float mCurrentTouchX;
  /**
   * True when the finger moved right (x grew), which pages back toward earlier images.
   */
  private boolean mScrolledLeft = false;

  private List<Product> mAllProduct;
  private int mProductIndex;

  @Override
  protected void initView() {
    DeviceHelper.checkDeviceAndChangeOrientation(this);
    mPagerAdapter = new ImagePreviewPagerAdapter(this, FileCategory.PRODUCT);
    mDataBinding.viewPager.setAdapter(mPagerAdapter);
  }

  @Override
  protected void setData() {

    String bgColor = UserHelper.getBgColor();
    if (!TextUtils.isEmpty(bgColor))
      mDataBinding.layout.setBackgroundColor(Color.parseColor(bgColor));

    Serializable serializableExtra = getIntent().getSerializableExtra("extra_product");
    // A missing or wrong extra closes the screen at once.
    if (serializableExtra instanceof Product) {
      mProduct = (Product) serializableExtra;
      mOriginalProduct = mProduct;
      mCurrentImageIndex = getIntent().getIntExtra("extra_index", 0);
      mAllProduct = ProductHelper.getAllProduct(this);
      // The result is -1 when the product is not in the list.
      mProductIndex = mAllProduct.indexOf(mProduct);
      notifyProductImageList();
      mDataBinding.viewPager.setCurrentItem(mCurrentImageIndex, false);
    } else {
      finish();
    }
  }

  @Override
  protected void setEvent() {
    super.setEvent();
    mPagerAdapter.setOnTouchCallBack(new ZoomImageView.OnTouchCallBack() {
      @Override
      public void onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_UP:
            startAutoScroll();
            break;
          case MotionEvent.ACTION_DOWN:
            stopAutoScroll();
            break;
        }
      }
    });
    // Returns false so the pager still handles the touch; this listener only records the drag
    // direction.
    mDataBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_MOVE:
            // Example: the first move is at x 200 and a later move is at x 260, so mScrolledLeft
            // becomes true.
            if (mCurrentTouchX == 0)
              mCurrentTouchX = event.getX();
            mScrolledLeft = event.getX() > mCurrentTouchX;
            break;
        }
        return false;
      }
    });
    mDataBinding.viewPager.addOnPageChangeListener(this);
    startAutoScroll();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.button_close:
        finish();
        break;
      case R.id.button_prev:
        // Steps back within the images; at the first image it opens the previous product at its
        // last image.
        if (mCurrentImageIndex > 0) {
          mDataBinding.viewPager.setCurrentItem(--mCurrentImageIndex, true);
        } else if (mProductIndex > 0) {
          mCurrentImageIndex = 0;
          updateProduct(mProductIndex - 1, true);
        }
        break;
      case R.id.button_next:
        if (mCurrentImageIndex < mFileNames.size() - 1) {
          mDataBinding.viewPager.setCurrentItem(++mCurrentImageIndex, true);
        } else if (mProductIndex < mAllProduct.size()) {
          mCurrentImageIndex = 0;
          updateProduct(mProductIndex + 1, false);
        }
        break;
      default:
        super.onClick(v);
        break;
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Tracks the page during scrolling as well, so the prev/next buttons start from the page on
    // screen.
    mCurrentImageIndex = position;
  }

  @Override
  public void onPageSelected(int position) {
    mCurrentImageIndex = position;
  }

  /**
   * Set when the pager settles after a drag. An idle state with no settling means the drag hit an
   * edge without changing page.
   */
  private boolean misScrolled;

  @Override
  public void onPageScrollStateChanged(int state) {


    switch (state) {
      case ViewPager.SCROLL_STATE_DRAGGING:
        misScrolled = false;
        break;
      case ViewPager.SCROLL_STATE_SETTLING:
        misScrolled = true;
        break;
      case ViewPager.SCROLL_STATE_IDLE:
        //拖到头
        if (!misScrolled) {
          // At the first page, a rightward drag opens the previous product's last image. At the
          // last page, any edge drag opens the next product.
          if (mScrolledLeft && mDataBinding.viewPager.getCurrentItem() == 0) {
            updateProduct(mProductIndex - 1, true);
          } else if (mDataBinding.viewPager.getCurrentItem() == (mPagerAdapter.getCount() - 1)) {
            updateProduct(mProductIndex + 1, false);
          }
        }
        misScrolled = true;
        startAutoScroll();
        break;
    }

    // Touch tracking is reset after every state change so the next gesture starts fresh.
    mCurrentTouchX = 0;
    mScrolledLeft = false;
  }

  @Override
  public void finish() {
    // A result is set only when another product was reached; otherwise the caller gets the default
    // result.
    if (mProduct != mOriginalProduct) {
      Intent result = new Intent();
      result.putExtra("extra_product", mProduct);
      setResult(Activity.RESULT_OK, result);
    }
    if (mAllProduct != null)
      mAllProduct.clear();
    super.finish();
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  @Override
  protected void onDestroy() {
    stopAutoScroll();
    super.onDestroy();
  }

  /**
   * 切换商品
   *
   * @param index      商品在列表中的索引
   * @param isLastItem 是否定位到最后一项
   */
  private void updateProduct(int index, boolean isLastItem) {
    // Clears gesture state and pauses auto-scroll before the product switch.
    mCurrentTouchX = 0;
    mScrolledLeft = false;
    misScrolled = false;
    stopAutoScroll();
    // Out-of-range indices wrap: -1 with isLastItem true opens the last product, and size opens
    // product 0.
    if (index < 0 || index >= mAllProduct.size()) {
      updateProduct(isLastItem ? mAllProduct.size() - 1 : 0, isLastItem);
      return;
    }
    mProductIndex = index;
    mProduct = mAllProduct.get(index);
    // A new adapter is attached before filling it, so the pager holds only the new product's
    // pages.
    mPagerAdapter = new ImagePreviewPagerAdapter(this, FileCategory.PRODUCT);
    mDataBinding.viewPager.setAdapter(mPagerAdapter);
    notifyProductImageList();

    // A product without images is skipped by moving on to the next one.
    if (mFileNames.isEmpty()) {
      updateProduct(index + 1, false);
    } else {
      if (isLastItem) {
        mCurrentImageIndex = mFileNames.size() - 1;
      } else {
        mCurrentImageIndex = 0;
      }
      mDataBinding.viewPager.setCurrentItem(mCurrentImageIndex, false);
      startAutoScroll();
    }
  }

  private void startAutoScroll() {
    // Removing first keeps at most one pending message, so each call restarts the six-second wait.
    mHandler.removeMessages(HANDLER_AUTO_SCROLL);
    mHandler.sendEmptyMessageDelayed(HANDLER_AUTO_SCROLL, 6000);
  }

  private void stopAutoScroll() {
    mHandler.removeMessages(HANDLER_AUTO_SCROLL);
  }

  private void notifyProductImageList() {
    // mFileNames is the list instance handed to the adapter, and it is emptied when the product
    // has no images.
    mFileNames.clear();
    ArrayList<String> list = ProductHelper.getProductAllImages(mProduct);
    if (list != null && !list.isEmpty()) {
      mFileNames.addAll(list);
    }

    mPagerAdapter.setFilenames(mFileNames);
  }

  /**
   * Bound to the main looper, so pager updates run on the UI thread.
   */
  private Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case HANDLER_AUTO_SCROLL:
          int position = mDataBinding.viewPager.getCurrentItem();
          // With three images, position 2 is at least 2, so the next product opens and the timer
          // restarts.
          if (position >= mFileNames.size() - 1) {
            updateProduct(mProductIndex + 1, false);
            startAutoScroll();
          } else {
            mDataBinding.viewPager.setCurrentItem(position + 1, true);
          }
          break;
      }
      super.handleMessage(msg);
    }
  };
}
