/*
 * Shows a two-button screen for taking a photo or choosing from the album, and hands each choice
 * to a PicturePickerPresenter. Callers open it for a result through the static startActivity
 * overloads, which pack a crop flag and a maximum selection count into the intent. initData reads
 * both back on create and on onNewIntent: it keeps the count here and gives the crop flag to the
 * presenter. Camera, album and crop results come back through onActivityResult, which routes them
 * to the presenter by request code; presenter messages appear as toasts.
 */
package com.elvilix.pdmobile_hd.components.picker.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elvilix.library.util.ToastUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.picker.contract.PicturePickerContract;
import com.elvilix.pdmobile_hd.components.picker.presenter.PicturePickerPresenter;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.zhihu.matisse.Matisse;

import java.util.List;

/**
 * 图片选取器
 */

public class PicturePickerActivity extends Activity implements PicturePickerContract.View, View.OnClickListener {
    private PicturePickerContract.Presenter mPresenter;
    /**
     * A value of 1 means single selection; any value above 1 sends album results down the
     * multi-select path in onActivityResult.
     */
    private int mMaxCount = 1;

    /**
     * Fills in "no crop" so only the selection limit varies.
     */
    public static void startActivity(Activity activity, int maxCount, int requestCode) {
        startActivity(activity, false, maxCount, requestCode);
    }

    /**
     * Fills in a limit of 1, so the crop flag is always paired with single selection.
     */
    public static void startActivity(Activity activity, boolean isToBeCut, int requestCode) {
        startActivity(activity, isToBeCut, 1, requestCode);
    }
    /**
     * The extra keys written here must match the ones initData reads, or the defaults of no crop
     * and a limit of 1 apply.
     */
    public static void startActivity(Activity activity, boolean isToBeCut, int maxCount, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_data", isToBeCut);
        bundle.putInt("extra_max_count", maxCount);
        Intent toAny = new Intent(activity, PicturePickerActivity.class);
        toAny.putExtras(bundle);
        activity.startActivityForResult(toAny, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture_picker);
        DeviceHelper.checkDeviceAndChangeOrientation(this);
        View buttonCamera = findViewById(R.id.button_camera);
        buttonCamera.setOnClickListener(this);
        View buttonAlbum = findViewById(R.id.button_album);
        buttonAlbum.setOnClickListener(this);
        int padding = getResources().getDimensionPixelSize(R.dimen.view_divide_height_huge);
        buttonCamera.setPadding(0, padding, 0, padding);
        buttonAlbum.setPadding(0, padding, 0, padding);
        TextView txtLabelCamera = findViewById(R.id.txt_label_take_photo);
        TextView txtLabelAlbum = findViewById(R.id.txt_label_album);
        txtLabelCamera.setText(LanguageSystemFieldHelper.getSystemFieldString(this, "Public_TakePicture", R.string.button_camera));
        txtLabelAlbum.setText(LanguageSystemFieldHelper.getSystemFieldString(this, "Public_PhotoAlbum", R.string.button_album));
        // The presenter has to exist before initData runs, because initData passes the crop flag
        // to it.
        mPresenter = new PicturePickerPresenter(this, this);
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in initData would still return the first launch intent and
        // ignore the new extras.
        setIntent(intent);
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the bundle is null, the previous count and crop flag are kept unchanged.
            mMaxCount = bundle.getInt("extra_max_count", 1);
            mPresenter.setNeeToBeCut(bundle.getBoolean("extra_data", false));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //拍照
            case R.id.button_camera:
                mPresenter.takePhoto();
                break;
            //相册
            case R.id.button_album:
                mPresenter.showImageAlbum(mMaxCount);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //裁剪结果
        if (requestCode == 6709) {
            mPresenter.handleCrop(resultCode, data);
            return;
        }
        boolean isCamera = false;
        Uri targetUriFromAlbum = null;
        // For any other request, a non-OK result is dropped here and the presenter is not called.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //相机拍摄
                case 4384:
                    isCamera = true;
                    break;
                //相册选取
                case 4385:
                    List<Uri> uris = Matisse.obtainResult(data);
                    // A null or empty selection falls through to resultOk with isCamera false and
                    // a null URI.
                    if (uris == null || uris.isEmpty()) {
                        break;
                    }
                    // With a limit above 1, the whole list goes to the list overload; otherwise
                    // only the first URI is used.
                    if (mMaxCount > 1) {
                        //如果相册多选
                        mPresenter.resultOk(uris);
                        return;
                    }
                    targetUriFromAlbum = uris.get(0);
                    break;
            }
            // The camera case reaches here with isCamera true and no URI, and any other request
            // code reaches it with false and null.
            mPresenter.resultOk(isCamera, targetUriFromAlbum);
        }
    }

    @Override
    public void setPresenter(PicturePickerContract.Presenter presenter) {

    }

    @Override
    public void showMessage(int stringId) {
        ToastUtils.showText(this, stringId);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showText(this, message);
    }
}
