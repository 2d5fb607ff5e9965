// Stand-in for Yandex MapKit (not served here): why the camera moved (user gesture or app call).
package com.yandex.mapkit.map;

public enum CameraUpdateReason { GESTURES, APPLICATION }
