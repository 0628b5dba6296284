/*
 * Shows a dialog with a title and a QR code image that can be long-pressed to scan it once it has
 * loaded. The image comes either from a URL stored by setQrCodeUrl or passed to show(String), or
 * from a Bitmap passed to show(Bitmap). In either case the dialog is shown first, and then Glide
 * loads the image into the image view.
 */
package com.elvilix.pdmobile_hd.components.dialog.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.util.QRCodeUtils;
import com.elvilix.pdmobile_hd.R;

/**
 * 扫描二维码对话框
 */
public class ScanQrCodeDialog extends QMUIDialog {

    private Activity mActivity;
    private String mTitle;
    /**
     * Assigned in onCreate, which Dialog runs on the first show, so it can be used only after
     * super.show().
     */
    private ImageView imageQrCode;

    private String qrCodeUrl;

    public ScanQrCodeDialog(@NonNull Activity context, @StringRes int title) {
        // Resolves the string resource against the activity before delegating.
        this(context, context.getString(title));
    }

    public ScanQrCodeDialog(@NonNull Activity context, String title) {
        super(context);
        mActivity = context;
        mTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_qrcode);
        imageQrCode = findViewById(R.id.image_qrcode);
        ((TextView) findViewById(R.id.txt_title)).setText(mTitle);

    }

    @Override
    public void show() {
        super.show();
        // Loads after super.show() so that onCreate has already set imageQrCode; the model is
        // whatever URL setQrCodeUrl last stored.
        Glide.with(mActivity).asBitmap().load(qrCodeUrl).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Long-press scanning is wired only after a bitmap has loaded, so a failed
                        // load leaves the image without it.
                        QRCodeUtils.setLongClickScan(mActivity, resource, imageQrCode);
                        // Returning false lets Glide go on and place the bitmap into imageQrCode.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageQrCode);
    }

    public void show(String qrCodeUrl) {
        // A null or empty URL leaves the dialog hidden and the stored URL unchanged.
        if (TextUtils.isEmpty(qrCodeUrl)) {
            return;
        }
        setQrCodeUrl(qrCodeUrl);
        show();
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void show(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Skips this class's show(), so the stored URL is not loaded; the given bitmap goes
        // through the same Glide path instead.
        super.show();
        Glide.with(mActivity).asBitmap().load(bitmap).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        QRCodeUtils.setLongClickScan(mActivity, resource, imageQrCode);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageQrCode);    }
}
