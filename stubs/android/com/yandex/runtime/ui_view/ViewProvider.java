// Stand-in for Yandex MapKit runtime (not served here): an Android view shown as a placemark, rendered by snapshot().
package com.yandex.runtime.ui_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ViewProvider {
    private final View view;
    private final boolean cacheable;
    private Bitmap snapshot;

    public ViewProvider(View view, boolean cacheable) {
        this.view = view;
        this.cacheable = cacheable;
    }

    public View getView() { return view; }

    public boolean isCacheable() { return cacheable; }

    /** Measures, lays out and draws the view into a bitmap. */
    public void snapshot() {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        snapshot = Bitmap.createBitmap(
                Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(snapshot));
    }

    public Bitmap getSnapshot() { return snapshot; }
}
