// Stand-in for Yandex MapKit (not served here): the map of a MapView; keeps the camera position and the map objects,
// notifies camera listeners on move() (not when the camera is already there) and on a drag of the view (gestures);
// nothing is rendered, so a move ends at once.
package com.yandex.mapkit.map;

import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final float MIN_ZOOM = 0f;
    private static final float MAX_ZOOM = 21f;
    private static final double TILE_SIZE = 256.0;

    private final View view;
    private final MapObjectCollection mapObjects = new MapObjectCollection(null);
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0.0, 0.0), 0f, 0f, 0f);
    private boolean rotateGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean nightModeEnabled;

    public Map(View view) { this.view = view; }

    public MapObjectCollection getMapObjects() { return mapObjects; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    /**
     * The animation is ignored and the callback hears true at once, unlike MapKit, which moves the
     * camera over the animation's duration before it reports.
     */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        if (!position.equals(cameraPosition)) changeCamera(position, CameraUpdateReason.APPLICATION, true);
        if (callback != null) callback.onMoveFinished(true);
    }

    /** A drag of the map by (dx, dy) pixels, as the user's finger moves it; [finished] when the finger is lifted. */
    public void drag(float dx, float dy, boolean finished) {
        if (!scrollGesturesEnabled) return;
        double scale = TILE_SIZE * Math.pow(2, cameraPosition.getZoom());
        Point target = cameraPosition.getTarget();
        Point moved = new Point(latitude(mercatorY(target.getLatitude()) - dy / scale), longitude(mercatorX(target.getLongitude()) - dx / scale));
        changeCamera(new CameraPosition(moved, cameraPosition.getZoom(), cameraPosition.getAzimuth(), cameraPosition.getTilt()),
                CameraUpdateReason.GESTURES, finished);
    }

    private void changeCamera(CameraPosition position, CameraUpdateReason reason, boolean finished) {
        cameraPosition = position;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, position, reason, finished);
        }
    }

    /**
     * The camera position that shows the whole [geometry] inside [focus] (the view bounds when null),
     * in Web Mercator with 256 px tiles.
     */
    public CameraPosition cameraPosition(Geometry geometry, Float azimuth, Float tilt, ScreenRect focus) {
        float newAzimuth = azimuth != null ? azimuth : cameraPosition.getAzimuth();
        float newTilt = tilt != null ? tilt : cameraPosition.getTilt();
        List<Point> points = geometry.getPolygon().getOuterRing().getPoints();
        if (points.isEmpty()) {
            return new CameraPosition(cameraPosition.getTarget(), cameraPosition.getZoom(), newAzimuth, newTilt);
        }
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Point point : points) {
            double x = mercatorX(point.getLongitude());
            double y = mercatorY(point.getLatitude());
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        Point target = new Point(latitude((minY + maxY) / 2), longitude((minX + maxX) / 2));

        double width = focus != null ? focus.getBottomRight().getX() - focus.getTopLeft().getX() : view.getWidth();
        double height = focus != null ? focus.getBottomRight().getY() - focus.getTopLeft().getY() : view.getHeight();
        float zoom = MAX_ZOOM;
        if (maxX > minX || maxY > minY) {
            double scale = Math.min(
                    maxX > minX ? width / ((maxX - minX) * TILE_SIZE) : Double.MAX_VALUE,
                    maxY > minY ? height / ((maxY - minY) * TILE_SIZE) : Double.MAX_VALUE);
            zoom = (float) (Math.log(scale) / Math.log(2));
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        return new CameraPosition(target, zoom, newAzimuth, newTilt);
    }

    public void addCameraListener(CameraListener listener) {
        if (!cameraListeners.contains(listener)) cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) { cameraListeners.remove(listener); }

    /**
     * Nothing in this stub reads this flag, unlike MapKit, where false stops the user from
     * rotating the map with two fingers.
     */
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }

    /**
     * Nothing in this stub reads this flag or draws tiles, unlike MapKit, which shows its dark map
     * style when it is true.
     */
    public void setNightModeEnabled(boolean enabled) { nightModeEnabled = enabled; }

    // Web Mercator, world = [0, 1] x [0, 1], y growing southwards.
    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh((0.5 - y) * 2 * Math.PI)));
    }
}
