/*
 * Drives the android.hardware.Camera API through one capture cycle: openCamera, then
 * doStartPreview on a ready surface, doTakePicture, and finally cancel to retake or sure to save
 * and release. mIsPreviewing tracks whether startPreview is in effect, so stop and start calls
 * stay paired. mPictureData holds the JPEG bytes between the picture callback and sure or cancel.
 * mDisplayOrientation is computed at each preview start and reused when saving, so the file is
 * turned the same way as the preview. The callback tells the UI when to start a preview, when to
 * show or hide the tool buttons, and which path was saved.
 */
package com.elvilix.library.util.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.elvilix.library.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Live camera of the back camera: preview on a surface, take a picture, then keep it (sure) or
 * drop it and preview again (cancel). The callback follows each step.
 */
public class LiveCameraUtils {
    private final Activity mActivity;
    private final LiveCameraCallback mCallback;
    /**
     * Null until openCamera succeeds and again after doStopCamera; the methods that use it check
     * it first.
     */
    private Camera mCamera;
    private boolean mIsPreviewing;
    private int mDisplayOrientation;
    private byte[] mPictureData;

    public LiveCameraUtils(Activity activity, LiveCameraCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    /**
     * Opens the camera unless it is open already; the callback then starts the preview.
     */
    public void openCamera() {
        if (mCamera == null) {
            try {
                // Camera.open throws a RuntimeException when the camera is busy or access is
                // refused, and returns null when there is no back camera. In both cases mCamera
                // stays null and the callback is skipped.
                mCamera = Camera.open();
            } catch (RuntimeException e) {
                mCamera = null;
            }
            if (mCamera == null) {
                return;
            }
        }
        // This is also reached when the camera was already open, so a repeated call asks for a
        // preview again without reopening the camera.
        mCallback.onOpenedLiveCamera();
    }

    /**
     * Previews on the holder with the preview size whose long side over short side is nearest to
     * rate.
     */
    public void doStartPreview(SurfaceHolder holder, float rate) {
        if (mCamera == null) {
            return;
        }
        // Parameters such as the preview size cannot be changed while previewing, so a running
        // preview is stopped first.
        if (mIsPreviewing) {
            mCamera.stopPreview();
            mIsPreviewing = false;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        // Preview and picture sizes are chosen by the same ratio, so the picture has the same
        // shape as the preview.
        Camera.Size previewSize = getNearestSize(parameters.getSupportedPreviewSizes(), rate);
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        Camera.Size pictureSize = getNearestSize(parameters.getSupportedPictureSizes(), rate);
        if (pictureSize != null) {
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous picture focus is set only when the camera lists it, because an unsupported
        // mode makes setParameters throw.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.setParameters(parameters);
        // The orientation is recalculated at each preview start, so a preview restarted after the
        // device rotates shows upright. savePicture reuses the stored value.
        mDisplayOrientation = getDisplayOrientation();
        mCamera.setDisplayOrientation(mDisplayOrientation);
        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // If the holder cannot be attached, the preview is not started and mIsPreviewing stays
            // false.
            return;
        }
        mCamera.startPreview();
        mIsPreviewing = true;
    }

    public void doTakePicture() {
        if (mCamera == null || !mIsPreviewing) {
            return;
        }
        // The flag is cleared before the shot because the camera stops its preview itself once
        // takePicture runs. A second call made before the callback arrives is ignored.
        mIsPreviewing = false;
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The preview stays on the taken frame until sure or cancel.
                mPictureData = data;
                mCallback.showLiveCameraToolButtons();
            }
        });
    }

    /**
     * Drops the taken picture and previews again.
     */
    public void cancel() {
        // Clearing the data first means a later sure without a new picture reports an empty path.
        mPictureData = null;
        // A taken picture leaves the preview stopped, so it is restarted here. If a preview is
        // still running, nothing is restarted.
        if (mCamera != null && !mIsPreviewing) {
            mCamera.startPreview();
            mIsPreviewing = true;
        }
        mCallback.hideLiveCameraToolButtons();
    }

    /**
     * Saves the taken picture upright to imagePath and closes the camera; the callback gets the
     * path, or "" when nothing could be saved.
     */
    public void sure(String imagePath) {
        // With no picture, or when the save fails, "" is reported and the camera stays open, with
        // any taken data left in place.
        if (mPictureData == null || !savePicture(mPictureData, imagePath)) {
            mCallback.useLiveCameraPhoto("");
            return;
        }
        mPictureData = null;
        // The camera is released before the callback, so by the time useLiveCameraPhoto runs the
        // camera can be opened again.
        doStopCamera();
        mCallback.useLiveCameraPhoto(imagePath);
    }

    public void doStopCamera() {
        if (mCamera == null) {
            return;
        }
        if (mIsPreviewing) {
            mCamera.stopPreview();
            mIsPreviewing = false;
        }
        // After release, openCamera must be called again before any new preview.
        mCamera.release();
        mCamera = null;
    }

    private boolean savePicture(byte[] data, String imagePath) {
        File file = new File(imagePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // With orientation 0 the JPEG bytes are written unchanged. Any other orientation costs a
        // full decode, rotation and re-encode through ImageUtils, which chooses PNG or JPEG from
        // the path's extension.
        if (mDisplayOrientation != 0) {
            // The jpeg is in the sensor's orientation; turn it as the preview was turned.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) {
                return false;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(mDisplayOrientation);
            // Passing filter true smooths the rotated pixels. At 90 or 270 degrees width and
            // height swap, so 4000x3000 becomes 3000x4000.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return ImageUtils.saveBitmap(rotated, imagePath) != null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int degrees;
        switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        // Sensor orientation minus display rotation, wrapped into 0 to 359. A sensor at 90 with
        // the display at 0 gives 90; the same sensor with the display at 270 gives (90 - 270 +
        // 360) % 360 = 180.
        return (info.orientation - degrees + 360) % 360;
    }

    private static Camera.Size getNearestSize(List<Camera.Size> sizes, float rate) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size nearest = null;
        // Float.MAX_VALUE lets the first size win. A later size must be closer by more than 0.001,
        // or lie within 0.001 and have more pixels.
        float nearestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            // Dividing the long side by the short one makes landscape and portrait sizes compare
            // alike. For rate 1.78, 1920x1080 (1.778) is 0.002 away and 1280x960 (1.333) is 0.447
            // away.
            float diff = Math.abs((float) longSide / shortSide - rate);
            // Among equal ratios the larger size wins.
            if (nearest == null || diff < nearestDiff - 0.001f
                    || (Math.abs(diff - nearestDiff) <= 0.001f && size.width * size.height > nearest.width * nearest.height)) {
                nearest = size;
                nearestDiff = diff;
            }
        }
        return nearest;
    }

    public interface LiveCameraCallback {
        void onOpenedLiveCamera();

        void showLiveCameraToolButtons();

        void hideLiveCameraToolButtons();

        void useLiveCameraPhoto(String imagePath);
    }
}
