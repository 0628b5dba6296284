/*
 * A SurfaceView that registers itself as its holder's callback at construction and forwards only
 * surface creation to one listener; size changes and destruction are ignored. Camera code should
 * wait for onSurfaceCreated before attaching the holder, because a preview display needs an
 * existing surface.
 */
package com.elvilix.library.util.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface for the live camera preview; tells its callback when the surface is ready.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private final SurfaceHolder mSurfaceHolder;
    /**
     * Holds a single listener: setting a new one replaces the old, and with none set, surface
     * creation goes unreported.
     */
    private CameraSurfaceViewCallBack mCallBack;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSurfaceHolder = getHolder();
        // Registering in the constructor means every creation of the surface, including each time
        // the view is shown again, reaches surfaceCreated.
        mSurfaceHolder.addCallback(this);
    }

    public SurfaceHolder getSurfaceHolder() {
        return mSurfaceHolder;
    }

    public void setCameraSurfaceViewCallBack(CameraSurfaceViewCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCallBack != null) {
            mCallBack.onSurfaceCreated();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    public interface CameraSurfaceViewCallBack {
        void onSurfaceCreated();
    }
}
