// Stand-in for Yandex MapKit (not served here): the map view, a plain FrameLayout holding a Map; draws no tiles;
// a finger dragged over it drags the map.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.map.Map;

public class MapView extends FrameLayout {
    private final Map map = new Map(this);
    private ScreenRect focusRect;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map getMap() { return map; }

    /** Part of the view the camera focuses on; null means the whole view. */
    public ScreenRect getFocusRect() { return focusRect; }

    public void setFocusRect(ScreenRect focusRect) { this.focusRect = focusRect; }

    public int width() { return getWidth(); }

    public int height() { return getHeight(); }

    private float lastX, lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                map.drag(event.getX() - lastX, event.getY() - lastY, event.getActionMasked() == MotionEvent.ACTION_UP);
                break;
            default:
                return false;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /**
     * Does nothing here, whereas MapKit's MapView starts and stops its map rendering in these
     * calls.
     */
    public void onStart() {}

    public void onStop() {}
}
