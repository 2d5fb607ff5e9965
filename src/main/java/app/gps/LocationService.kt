/*
 * Gives one location as an RxJava Single. It fails at once if neither location permission is held,
 * and fails if no usable provider is enabled. Otherwise it either succeeds straight away or waits
 * for a single update. Disposing of the Single while it waits unregisters the listener, so no
 * updates keep arriving.
 */
package app.gps

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Single

/**
 * The device's location: the freshest last known fix of the enabled providers, or else the next fix one of them gives.
 */
class LocationService(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun getLocation(): Single<Location> = Single.create { emitter ->
        if (!hasPermission()) {
            // Without either permission, the location calls below would throw, which is why the
            // lint warning above can be suppressed.
            emitter.onError(SecurityException("Location permission is not granted"))
            return@create
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        // Providers with no stored fix are dropped, and the fix with the largest time wins. For
        // example, fixes taken at times 1000 and 5000 yield the one from 5000.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            emitter.onSuccess(last)
            return@create
        }
        // The passive provider only relays fixes that other providers obtain, so it is skipped
        // when asking for a fresh one.
        val provider = providers.firstOrNull { it != LocationManager.PASSIVE_PROVIDER }
        if (provider == null) {
            emitter.onError(IllegalStateException("No location provider is enabled"))
            return@create
        }
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Unregistering on the first callback keeps this to exactly one update.
                manager.removeUpdates(this)
                emitter.onSuccess(location)
            }
        }
        // Set before requesting updates, so disposal at any later moment removes the listener.
        emitter.setCancellable { manager.removeUpdates(listener) }
        // A zero interval and zero distance ask for the earliest possible fix. Callbacks run on
        // the main looper.
        manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
    }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
