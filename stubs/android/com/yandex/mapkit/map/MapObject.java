// Stand-in for Yandex MapKit (not served here): base of map objects (user data, visibility, tap listeners, validity);
// nothing is drawn, so a tap comes only through tap(), which MapKit's touch handling would make.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

public abstract class MapObject {
    private final MapObjectCollection parent;
    private Object userData;
    private boolean visible = true;
    private boolean draggable;
    boolean valid = true;
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    MapObject(MapObjectCollection parent) { this.parent = parent; }

    public MapObjectCollection getParent() { return parent; }

    public Object getUserData() { return userData; }

    public void setUserData(Object userData) { this.userData = userData; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isDraggable() { return draggable; }

    /**
     * Only stored here; nothing is ever dragged, unlike MapKit, where the user can drag a
     * draggable object.
     */
    public void setDraggable(boolean draggable) { this.draggable = draggable; }

    /** False once the object was removed from its collection (e.g. by clear()). */
    public boolean isValid() { return valid; }

    public void addTapListener(MapObjectTapListener listener) { tapListeners.add(listener); }

    public void removeTapListener(MapObjectTapListener listener) { tapListeners.remove(listener); }

    /** A tap on this visible object at [point]: its listeners, then its collections' ones, until one handles it. */
    public boolean tap(com.yandex.mapkit.geometry.Point point) {
        if (!visible || !valid) return false;
        for (MapObject o = this; o != null; o = o.parent) {
            for (MapObjectTapListener listener : new ArrayList<>(o.tapListeners)) {
                if (listener.onMapObjectTap(this, point)) return true;
            }
        }
        return false;
    }
}
