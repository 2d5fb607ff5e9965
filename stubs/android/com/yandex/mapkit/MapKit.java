// Stand-in for Yandex MapKit (not served here): the MapKit instance whose lifecycle the screens drive.
package com.yandex.mapkit;

public class MapKit {
    private int startedCount;

    public void onStart() { startedCount++; }

    public void onStop() { if (startedCount > 0) startedCount--; }
}
