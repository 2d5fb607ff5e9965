// Stand-in for Yandex MapKit (not served here): placemark keeping its point, icon, icon style and view.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;

public class PlacemarkMapObject extends MapObject {
    private Point geometry;
    private ImageProvider icon;
    private ViewProvider view;
    private IconStyle iconStyle = new IconStyle();

    PlacemarkMapObject(MapObjectCollection parent, Point geometry) {
        super(parent);
        this.geometry = geometry;
    }

    public Point getGeometry() { return geometry; }

    public void setGeometry(Point geometry) { this.geometry = geometry; }

    public ImageProvider getIcon() { return icon; }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
        this.view = null;
    }

    public void setIcon(ImageProvider icon, IconStyle style) {
        setIcon(icon);
        this.iconStyle = style;
    }

    public void setIconStyle(IconStyle style) { this.iconStyle = style; }

    public IconStyle getIconStyle() { return iconStyle; }

    /** Shows [view] instead of the icon. */
    public void setView(ViewProvider view, IconStyle style) {
        this.view = view;
        this.icon = null;
        this.iconStyle = style;
    }

    public ViewProvider getView() { return view; }
}
