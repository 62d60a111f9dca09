package com.lansalix.video.video;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Tells which side of the phone is up, from the orientation sensor, and reports each change of
 * side to its listener once enabled.
 */
public class OrientationManager extends OrientationEventListener {

    public enum Side {
        TOP, RIGHT, BOTTOM, LEFT
    }

    public interface OnOrientationListener {
        void onOrientationChanged(Side currentSide);
    }

    private Side currentSide;
    private OnOrientationListener listener;

    public OrientationManager(Context context) {
        super(context);
        // The starting side comes from the display's rotation, not the sensor, and the listener is
        // not told about it.
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        switch (rotation) {
            // The display turned 90 degrees means the phone's left side is up.
            case Surface.ROTATION_90:
                currentSide = Side.LEFT;
                break;
            case Surface.ROTATION_180:
                currentSide = Side.BOTTOM;
                break;
            case Surface.ROTATION_270:
                currentSide = Side.RIGHT;
                break;
            default:
                currentSide = Side.TOP;
                break;
        }
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        this.listener = listener;
    }

    public Side getCurrentSide() {
        return currentSide;
    }

    /**
     * degrees is how far the phone is turned clockwise from upright; each side covers 90 degrees
     * around its own.
     */
    @Override
    public void onOrientationChanged(int degrees) {
        // The sensor reports unknown when the phone lies flat; the last side is kept.
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        Side side;
        // TOP covers 315 up to 45, wrapping through 0; e.g. 30 is TOP, 100 is RIGHT, 200 is BOTTOM
        // and 300 is LEFT.
        if (degrees >= 315 || degrees < 45) {
            side = Side.TOP;
        } else if (degrees < 135) {
            side = Side.RIGHT;
        } else if (degrees < 225) {
            side = Side.BOTTOM;
        } else {
            side = Side.LEFT;
        }
        // The listener hears only a change of side, not every new degree value.
        if (side != currentSide) {
            currentSide = side;
            if (listener != null) {
                listener.onOrientationChanged(side);
            }
        }
    }
}
