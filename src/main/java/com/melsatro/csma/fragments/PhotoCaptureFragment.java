/*
 * Base fragment for camera screens: subclasses implement preview, camera switching and capture,
 * and report results through a CaptureListener set on the fragment. The listener hears
 * fragmentAttached from onAttach, so it must be set before the fragment is attached to get that
 * call. fixPreviewAspectRatio stretches the shared TextureView so a frame of the given size keeps
 * its shape, while the focus and flashlight hooks do nothing here.
 */
package com.melsatro.csma.fragments;

import android.app.Fragment;
import android.content.Context;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

public abstract class PhotoCaptureFragment extends Fragment {

    public boolean isSelfy;
    public int cameraOrientation;
    public TextureView preview;
    public CaptureListener listener;

    /**
     * Takes the height before the width. When no preview is set, both ratios are null and the
     * method returns without scaling. Example: a 1080x1080 preview with a frame 480 wide and 640
     * high gives widthRatio 2.25 and heightRatio 1.6875, so the else branch leaves scaleX at 1 and
     * sets scaleY to 2.25 / 1.6875 ≈ 1.33.
     */
    public final void fixPreviewAspectRatio(final int videoHeight, final int videoWidth) {
        Float widthRatio = preview != null ? (float) preview.getWidth() / videoWidth : null;
        Float heightRatio = preview != null ? (float) preview.getHeight() / videoHeight : null;
        if (widthRatio == null || heightRatio == null) return;
        // Scale one axis so the preview keeps the frame's aspect ratio
        if (heightRatio > widthRatio) {
            if (preview != null) preview.setScaleX(heightRatio / widthRatio);
            if (preview != null) preview.setScaleY(1f);
        } else {
            if (preview != null) preview.setScaleX(1f);
            if (preview != null) preview.setScaleY(widthRatio / heightRatio);
        }
    }

    public abstract void showPreview();

    public abstract void switchCamera();

    public abstract void capturePhoto();

    public abstract boolean hasMultiCamera();

    public void tapToFocus() {}

    public void toggleFlashlight() {}

    public boolean isFlashlightOn() {
        return false;
    }

    /**
     * Only rejects a null callback; the callback is neither stored nor called here.
     */
    public void setFlashlightSupportCallback(FlashlightSupportCallback callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
    }

    public final CaptureListener getListener() {
        return listener;
    }

    public final void setListener(CaptureListener listener) {
        this.listener = listener;
    }

    public final TextureView getPreview() {
        return preview;
    }

    public final void setPreview(TextureView preview) {
        this.preview = preview;
    }

    public final int getCameraOrientation() {
        return cameraOrientation;
    }

    public final void setCameraOrientation(int cameraOrientation) {
        this.cameraOrientation = cameraOrientation;
    }

    public final boolean isSelfy() {
        return isSelfy;
    }

    public final void setSelfy(boolean isSelfy) {
        this.isSelfy = isSelfy;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        if (listener != null) listener.fragmentAttached();
    }

    public interface FlashlightSupportCallback {
        void onFlashlightSupportChanged(boolean isFlashlightSupported);
    }

    public interface CaptureListener {
        void fragmentAttached();

        void imageAvailable(byte[] imageData);

        void cameraSwitched();
    }
}
