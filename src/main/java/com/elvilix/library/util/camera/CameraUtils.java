/*
 * Probes camera access by opening the default back camera and reading its parameters. The camera
 * is always released in the finally block, so the probe leaves it free for the next opener.
 */
package com.elvilix.library.util.camera;

import android.hardware.Camera;

/**
 * Camera availability.
 */
public class CameraUtils {

    /**
     * Whether the camera can be opened now: false when there is none, it is in use or access is
     * refused.
     */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            // Camera.open returns null on devices without a back-facing camera.
            if (camera == null) {
                return false;
            }
            camera.getParameters();
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
