// Stand-in for Yandex MapKit runtime (not served here): source of a placemark icon bitmap (resource or bitmap).
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public abstract class ImageProvider {
    public abstract String getId();

    public abstract Bitmap getImage();

    public static ImageProvider fromResource(final Context context, final int resourceId) {
        return new ImageProvider() {
            @Override
            public String getId() { return "resource:" + resourceId; }

            @Override
            public Bitmap getImage() {
                Drawable drawable = context.getDrawable(resourceId);
                if (drawable == null) return null;
                Bitmap bitmap = Bitmap.createBitmap(
                        Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            }
        };
    }

    public static ImageProvider fromBitmap(final Bitmap bitmap) {
        return new ImageProvider() {
            @Override
            public String getId() { return "bitmap:" + System.identityHashCode(bitmap); }

            @Override
            public Bitmap getImage() { return bitmap; }
        };
    }
}
