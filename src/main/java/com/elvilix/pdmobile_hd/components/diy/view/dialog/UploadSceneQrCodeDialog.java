/*
 * Shows a dialog with a localized label and an image view filled from a QR code image held as raw
 * bytes. The bytes must be given through setQrCode before show is called. show then decodes them
 * with Glide into the image view and, once the bitmap is ready, passes it with the view to
 * QRCodeUtils.setLongClickScan.
 */
package com.elvilix.pdmobile_hd.components.diy.view.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elvilix.library.util.QRCodeUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

public class UploadSceneQrCodeDialog extends QMUIDialog {

    /**
     * Kept as an Activity so it can serve both the label lookup and Glide's lifecycle scope.
     */
    private Activity mActivity;
    private ImageView imageQrCode;
    private TextView txtLabel;
    /**
     * Read only in show, so a later setQrCode takes effect on the next show call; while it is null
     * the image view is left unloaded.
     */
    private byte[] qrCode;

    public UploadSceneQrCodeDialog(@NonNull Activity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_upload_scene_qrcode);
        imageQrCode = findViewById(R.id.image_qrcode);
        txtLabel = findViewById(R.id.txt_label);

        txtLabel.setText(LanguageSystemFieldHelper.getSystemFieldString(mActivity,
                "Message_DIY_ScanQRcodeUploadScene",
                R.string.diy_button_qrcode_upload_scene));
    }

    @Override
    public void show() {
        // On the first call, super.show runs onCreate, so imageQrCode is bound before Glide
        // targets it below.
        super.show();

        if (qrCode != null) {
            Glide.with(mActivity).asBitmap().load(qrCode)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves the failure to Glide's default handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            QRCodeUtils.setLongClickScan(mActivity, resource, imageQrCode);
                            // Returning false lets Glide still set the bitmap into imageQrCode
                            // after the long-click hook is attached.
                            return false;
                        }
                    })
                    .into(imageQrCode);
        }
    }

    public void setQrCode(byte[] qrCode) {
        this.qrCode = qrCode;
    }
}
