package ru.obterel.android.jobs

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.model.DeliveryType
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.CircleMapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectVisitor
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obterel.android.LaunchScreens
import ru.obterel.android.MainTabsFragment
import ru.obterel.android.R
import ru.obterel.android.StubBackend
import ru.obterel.android.feature.address.screen.map.LocationDenialDialog
import ru.obterel.android.feature.address.screen.map.SelectAddressOnMapFragment
import ru.obterel.android.feature.burger.departments.map.BrireNixFragment
import ru.obterel.android.feature.address.screen.search.SelectDeliverySearchDialog
import ru.obterel.android.feature.address.screen.city.SelectCityDialog
import ru.obterel.android.model.DepartmentInfoModel
import credentials.CredentialStore
import department.DepartmentLegalInfoDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.obterel.android.feature.burger.address.SavedAddressesRedesignFragment
import ru.obterel.android.feature.burger.address.dialog.edit.EditAddressesDialog
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

/** Delivery choice, city, address on the map, address search, saved addresses and restaurants, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {

    @get:Rule
    val backend = StubBackend()

    @Test
    fun pickupChoiceIsStoredInTheCartAndTheLaunchGoesOnToTheMainTabs() {
        val activity = openMap()
        LaunchScreens.click(activity, "Delivery self")
        val map = mapView(activity)
        waitFor(activity) { placemarks(map).isNotEmpty() }
        // the city's pickup points, the mini one (12) without a hall too
        assertEquals(setOf(11, 12, 13), placemarks(map).mapNotNull { (it.userData as? app.address.model.Address.DepartmentAddress)?.departmentId }.toSet())
        placemarks(map).first { (it.userData as app.address.model.Address.DepartmentAddress).departmentId == 13 }
            .let { it.tap(it.geometry) }
        waitFor(activity) { LaunchScreens.texts(activity).any { it.contains("8 Marta st, 150") } }
        confirm(activity)
        waitFor(activity) { LaunchScreens.screens(activity).any { it is MainTabsFragment } }
        val cart = cart()
        assertEquals(DeliveryType.Type.SELF, cart.deliveryType)
        assertEquals(13, cart.cartDepartmentId)
    }

    @Test
    fun aPointInTheZoneIsGeocodedShownAndSavedForTheCart() {
        val activity = openMap()
        dragMapTo(mapView(activity), 56.8402, 60.6210)
        waitFor(activity) { LaunchScreens.texts(activity).contains("Lenina st, 52") && confirmButton(activity).isEnabled }
        println("IN ZONE " + LaunchScreens.texts(activity))
        confirm(activity)
        waitFor(activity) { LaunchScreens.screens(activity).any { it is MainTabsFragment } }
        val cart = cart()
        assertEquals(DeliveryType.Type.DELIVERY, cart.deliveryType)
        assertEquals("Lenina st", cart.address?.street)
        assertEquals("52", cart.address?.house)
    }

    @Test
    fun aPointOutsideEveryZoneIsRefusedWithTheMessage() {
        val activity = openMap()
        dragMapTo(mapView(activity), 57.0500, 60.6000)
        waitFor(activity) { LaunchScreens.texts(activity).any { it.contains("we deliver within 15 km") } }
        println("OUT OF ZONE " + LaunchScreens.texts(activity))
        assertFalse(confirmButton(activity).isEnabled)
    }

    @Test
    fun myLocationButtonShowsTheAddressWhereTheDeviceIs() {
        shadowOf(backend.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = backend.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 56.8795; longitude = 60.6120; time = System.currentTimeMillis()
        })
        val activity = openMap()
        view(activity, R.id.myLocationButton).performClick()
        waitFor(activity) { LaunchScreens.texts(activity).contains("Kosmonavtov av, 45") }
    }

    @Test
    fun withoutThePermissionMyLocationShowsTheDenialDialog() {
        shadowOf(backend.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = openMap()
        view(activity, R.id.myLocationButton).performClick()
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { -1 })
        waitFor(activity) { LaunchScreens.screens(activity).any { it is LocationDenialDialog } }
        println("DENIED " + LaunchScreens.texts(activity))
    }

    @Test
    fun restaurantsOfTheCityAreListedWithHoursAndFilteredOnTheMap() {
        val activity = openMap()
        confirm(activity)
        waitFor(activity) { LaunchScreens.screens(activity).any { it is MainTabsFragment } }
        // the side menu's Restaurants item
        LaunchScreens.openSideMenu(activity)
        waitFor(activity) { LaunchScreens.find(activity, activity.getString(R.string.title_departments)) != null }
        LaunchScreens.click(activity, activity.getString(R.string.title_departments))
        waitFor(activity) { LaunchScreens.find(activity, "Severgrad, Lenina st, 10") != null }
        println("RESTAURANTS " + LaunchScreens.texts(activity))
        assertTrue(LaunchScreens.texts(activity).any { it.contains("10:00-23:00") })
        scrollTo(activity, "Severgrad, 8 Marta st, 150")
        assertTrue(LaunchScreens.find(activity, "Severgrad, 8 Marta st, 150") != null)
        assertTrue(LaunchScreens.find(activity, "Yuzhnorechye, Kirova st, 5") == null)

        shown(activity, R.id.second_radio_button).performClick()
        waitFor(activity) { LaunchScreens.screens(activity).any { it is BrireNixFragment } }
        val restaurantsMap = LaunchScreens.screens(activity).first { it is BrireNixFragment }.requireView().findViewById<MapView>(R.id.map_view)
        waitFor(activity) { placemarks(restaurantsMap).size >= 3 }
        shown(activity, R.id.second_button).performClick()
        waitFor(activity) { LaunchScreens.find(activity, "Open 24 hours") != null }
        LaunchScreens.click(activity, "Open 24 hours")
        shown(activity, R.id.filterButton).performClick()
        waitFor(activity) { placemarks(restaurantsMap).size == 1 }
        assertEquals(13, (placemarks(restaurantsMap).single().userData as DepartmentInfoModel).id)
    }

    @Test
    fun bothCitiesAreListedAndChoosingTheOtherChangesTheCartsCity() {
        val activity = openMap()
        view(activity, R.id.deliveryTextView).performClick()
        waitFor(activity) { LaunchScreens.screens(activity).any { it is SelectCityDialog } && LaunchScreens.find(activity, "Yuzhnorechye") != null }
        println("CITIES " + LaunchScreens.texts(activity))
        assertTrue(LaunchScreens.find(activity, "Severgrad") != null)
        LaunchScreens.click(activity, "Yuzhnorechye")
        waitFor(activity) { LaunchScreens.texts(activity).contains("Kirova st, 80") && confirmButton(activity).isEnabled }
        confirm(activity)
        waitFor(activity) { cart().cityId == 2 }
    }

    @Test
    fun typingAStreetSuggestsAddressesAndPicksOne() {
        val activity = openMap()
        view(activity, R.id.addressSelectorHeader).performClick()
        waitFor(activity) { LaunchScreens.screens(activity).any { it is SelectDeliverySearchDialog } }
        waitFor(activity) { LaunchScreens.views(activity).any { it.id == R.id.editText } }
        LaunchScreens.type(activity, R.id.editText, "Kosmonavtov")
        waitFor(activity) { LaunchScreens.texts(activity).any { it.contains("Kosmonavtov av") } }
        println("SUGGESTED " + LaunchScreens.texts(activity))
        LaunchScreens.click(activity, LaunchScreens.texts(activity).first { it.contains("Kosmonavtov av") })
        waitFor(activity) { LaunchScreens.screens(activity).none { it is SelectDeliverySearchDialog } &&
            (view(activity, R.id.addressSelectorHeader) as android.widget.TextView).text.contains("Kosmonavtov av, 45") }
    }

    @Test
    fun savedAddressesFromTheSideMenuAreListedEditedAndDeletedOnTheStandIn() {
        val activity = openMainTabs()
        // an address the user saved before (as an order saves it), through the app's own repository
        backend.app.appComponent!!.getSettingsRepository()
            .isAddressValid(app.model.Address(cityId = 1, street = "Malysheva st", house = "31", flat = "7")).blockingGet()
        LaunchScreens.openSideMenu(activity)
        shown(activity, R.id.cafe).performClick()
        waitFor(activity) { LaunchScreens.screens(activity).any { it is SavedAddressesRedesignFragment } && LaunchScreens.find(activity, "Malysheva st, 31") != null }
        println("SAVED " + LaunchScreens.texts(activity))
        // a listed address: no empty-list placeholder under it
        assertTrue(LaunchScreens.views(activity).none { it.id == R.id.empty_state })
        LaunchScreens.click(activity, "Malysheva st, 31")
        waitFor(activity) { LaunchScreens.screens(activity).any { it is EditAddressesDialog } }
        val flatInput = shown(activity, R.id.thirdInput)
        val flat = LaunchScreens.views(activity).filterIsInstance<android.widget.EditText>()
            .first { field -> generateSequence(field.parent) { it.parent }.any { it === flatInput } }
        flat.requestFocus()
        flat.setText("12")
        shown(activity, R.id.addressSecondButton).performClick()
        waitFor(activity) { backend.stubLog().any { it.startsWith("[stub] POST /api/address/edit -> 200") } && LaunchScreens.screens(activity).none { it is EditAddressesDialog } }
        assertTrue(get("address").contains("\"flat\":\"12\""))

        LaunchScreens.click(activity, "Malysheva st, 31")
        waitFor(activity) { LaunchScreens.screens(activity).any { it is EditAddressesDialog } }
        shown(activity, R.id.addressFirstButton).performClick()
        waitFor(activity) { android.app.Dialog::class.java.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog()) }
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(activity) { backend.stubLog().any { it.startsWith("[stub] POST /api/address/delete -> 200") } && LaunchScreens.find(activity, "Malysheva st, 31") == null }
        println("STAND-IN " + backend.stubLog().filter { it.contains("/api/address") })
        assertFalse(get("address").contains("Malysheva"))
    }

    @Test
    fun aRestaurantsLegalInfoFromTheStandInShowsFromItsRow() {
        val activity = openMainTabs()
        LaunchScreens.openSideMenu(activity)
        waitFor(activity) { LaunchScreens.find(activity, activity.getString(R.string.title_departments)) != null }
        LaunchScreens.click(activity, activity.getString(R.string.title_departments))
        waitFor(activity) { LaunchScreens.find(activity, "Severgrad, Lenina st, 10") != null }
        // the first row's (Severgrad, Lenina st, 10) expand button, then its legal info button
        LaunchScreens.views(activity).first { it.id == R.id.layout_department_main_info_actionButton }.performClick()
        runCatching { LaunchScreens.waitFor(2) { false } }
        LaunchScreens.views(activity).first { it.id == R.id.thirdButton && it.hasOnClickListeners() }.performClick()
        waitFor(activity) { LaunchScreens.screens(activity).any { it is DepartmentLegalInfoDialog } && LaunchScreens.find(activity, "Obterel LLC") != null }
        println("LEGAL " + LaunchScreens.texts(activity))
        assertTrue(LaunchScreens.find(activity, "Obterel LLC")!!.text.contains("6600000000"))
        assertTrue(LaunchScreens.find(activity, "Obterel LLC")!!.text.contains("046500000"))
    }

    /** Signs in, starts the app and confirms the city's address on the map: the main tabs. */
    private fun openMainTabs(): FragmentActivity {
        val activity = openMap()
        confirm(activity)
        waitFor(activity) { LaunchScreens.screens(activity).any { it is MainTabsFragment } }
        return activity
    }

    private fun post(path: String, json: String): String = call(path) { post(json.toRequestBody("application/json".toMediaType())) }

    private fun get(path: String): String = call(path) { get() }

    /** A call to the stand-in with the signed-in user's session, as the app's client makes it. */
    private fun call(path: String, method: Request.Builder.() -> Request.Builder): String {
        val token = CredentialStore(backend.app).token
        val request = Request.Builder().url(backend.server.baseUrl() + path).header("Authorization", "Bearer $token").method().build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Signs in and starts the app, which goes on to the address on the map; waits for the city's address there. */
    private fun openMap(): FragmentActivity {
        backend.signIn()
        val activity = LaunchScreens.launch(backend.app)
        LaunchScreens.waitFor {
            LaunchScreens.screens(activity).any { it is SelectAddressOnMapFragment } &&
                (view(activity, R.id.addressSelectorHeader) as android.widget.TextView).text.isNotBlank() && confirmButton(activity).isEnabled
        }
        return activity
    }

    /** Waits as LaunchScreens.waitFor does; on a timeout, says what was shown. */
    private fun waitFor(activity: FragmentActivity, done: () -> Boolean) {
        try {
            LaunchScreens.waitFor(done = done)
        } catch (e: IllegalStateException) {
            throw AssertionError("timed out; screens " + LaunchScreens.screens(activity).map { it.javaClass.simpleName + "/" + it.lifecycle.currentState + "/" + (it.view != null) } +
                ", shown " + LaunchScreens.texts(activity), e)
        }
    }

    /** Scrolls the shown lists, as a user does, until [text] shows. */
    private fun scrollTo(activity: FragmentActivity, text: String) {
        for (list in LaunchScreens.views(activity).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                if (LaunchScreens.find(activity, text) != null) return
                list.scrollToPosition(position)
                LaunchScreens.waitFor(2) { true }
            }
        }
    }

    /** The shown view [id], the topmost window first. */
    private fun shown(activity: FragmentActivity, id: Int): View = LaunchScreens.views(activity).last { it.id == id }

    private fun mapFragment(activity: FragmentActivity): Fragment =
        LaunchScreens.screens(activity).last { it is SelectAddressOnMapFragment }

    private fun view(activity: FragmentActivity, id: Int): View = mapFragment(activity).requireView().findViewById(id)

    private fun mapView(activity: FragmentActivity) = view(activity, R.id.mapView) as MapView

    private fun confirmButton(activity: FragmentActivity) = view(activity, R.id.addDeliveryAddressButton)

    private fun confirm(activity: FragmentActivity) {
        confirmButton(activity).performClick()
    }

    /** Drags the map with a finger until its camera is over (lat, lon), as a user finds a point. */
    private fun dragMapTo(map: MapView, lat: Double, lon: Double) {
        fun x(lon: Double) = (lon + 180.0) / 360.0
        fun y(lat: Double) = sin(Math.toRadians(lat)).let { 0.5 - ln((1 + it) / (1 - it)) / (4 * PI) }
        val camera = map.map.cameraPosition
        val scale = 256.0 * 2.0.pow(camera.zoom.toDouble())
        val dx = ((x(camera.target.longitude) - x(lon)) * scale).toFloat()
        val dy = ((y(camera.target.latitude) - y(lat)) * scale).toFloat()
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, part: Float) =
            map.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f + dx * part, 100f + dy * part, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        touch(MotionEvent.ACTION_MOVE, 0.5f)
        touch(MotionEvent.ACTION_UP, 1f)
    }

    private fun placemarks(map: MapView): List<PlacemarkMapObject> {
        val found = mutableListOf<PlacemarkMapObject>()
        map.map.mapObjects.traverse(object : MapObjectVisitor {
            override fun onPlacemarkVisited(placemark: PlacemarkMapObject) { if (placemark.isVisible) found += placemark }
            override fun onPolylineVisited(polyline: PolylineMapObject) {}
            override fun onPolygonVisited(polygon: PolygonMapObject) {}
            override fun onCircleVisited(circle: CircleMapObject) {}
            override fun onCollectionVisitStart(collection: MapObjectCollection) = true
            override fun onCollectionVisitEnd(collection: MapObjectCollection) {}
            override fun onClusterizedCollectionVisitStart(collection: ClusterizedPlacemarkCollection) = true
            override fun onClusterizedCollectionVisitEnd(collection: ClusterizedPlacemarkCollection) {}
        })
        return found
    }

    /** The signed-in user's cart as the stand-in has it now. */
    private fun cart() = backend.app.appComponent!!.cartApi().reloadCart(false).blockingGet()
}
