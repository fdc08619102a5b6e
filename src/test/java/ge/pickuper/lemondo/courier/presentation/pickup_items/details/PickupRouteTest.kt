/*
 * Checks the route map on the pickup details screen, using map stubs from stubs.gms that record
 * markers and polylines. Each test sets the device location and, except in the denial test, grants
 * location permission. It then opens the first square's first pickup and taps tvShowRoute.
 * bigMapShown reads the visibility of the big map fragment's parent view. The four tests cover the
 * drawn route, hiding the map by back and close, a denied permission, and a missing location.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items.details

import android.content.pm.PackageManager.PERMISSION_DENIED
import android.location.Location
import android.location.LocationManager.GPS_PROVIDER
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.AppDriver.grantLocation
import ge.pickuper.lemondo.courier.AppDriver.setLocation
import ge.pickuper.lemondo.courier.AppDriver.app
import ge.pickuper.lemondo.courier.AppDriver.settle
import ge.pickuper.lemondo.courier.AppDriver.startNext
import ge.pickuper.lemondo.courier.AppDriver.waitUntil
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.presentation.main.UserSquaresAdapter
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsActivity
import ge.pickuper.lemondo.courier.stubs.gms.map
import ge.pickuper.lemondo.courier.stubs.gms.recorded
import ge.pickuper.lemondo.courier.stubs.gms.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 10: the route from the courier to a pickup on the details screen. */
@RunWith(RobolectricTestRunner::class)
class PickupRouteTest {

    /**
     * A fixed courier position that the route must start from and that the courier marker must sit
     * on.
     */
    private val here = Location(GPS_PROVIDER).apply { latitude = 41.7151; longitude = 44.7271 }

    /** Main screen → first square → its first pickup. */
    private fun openDetails(): PickupDetailsActivity {
        val main = AppDriver.signIn()
        val squares = main.findViewById<RecyclerView>(R.id.rvSquares)
        // Skips the header rows, which have squareId -1, to find the first real square.
        val row = (squares.adapter as UserSquaresAdapter).userSquares.indexOfFirst { it.squareId != -1 }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and `!!`
        // then fails the test.
        squares.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val items = startNext(main, PickupItemsActivity::class.java)
        items.findViewById<RecyclerView>(R.id.rvPickups).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return startNext(items, PickupDetailsActivity::class.java)
    }

    /**
     * Reads the pickup the activity was started with from its "model" extra.
     */
    private val PickupDetailsActivity.pickup get() = intent.getParcelableExtra<PickupItemModel>("model")!!
    private fun PickupDetailsActivity.mapFragment(id: Int) = supportFragmentManager.findFragmentById(id) as SupportMapFragment
    /**
     * Checks the parent's visibility because the map fragment's own view is not what gets shown or
     * hidden.
     */
    private val PickupDetailsActivity.bigMapShown get() = (mapFragment(R.id.bigMap).requireView().parent as View).visibility == View.VISIBLE

    private fun PickupDetailsActivity.showRoute() {
        findViewById<View>(R.id.tvShowRoute).performClick()
        settle(this)
    }

    @Test
    fun mapButtonOpensTheBigMapWithTheCourierAndTheRouteToThePickup() {
        grantLocation()
        setLocation(here)
        val details = openDetails()
        val pickupAt = LatLng(details.pickup.latitude, details.pickup.longitude)
        val small = details.mapFragment(R.id.smallMap).map.recorded
        // Before the route is shown, the small map holds exactly one marker, at the pickup.
        assertEquals(listOf(pickupAt), small.markers.map { it.position })
        assertEquals(R.drawable.ic_marker, small.markers[0].icon!!.source.resourceId)

        details.showRoute()
        val big = details.mapFragment(R.id.bigMap).map.recorded
        // The polyline appears after the click, so the test waits for it before checking.
        waitUntil { big.polylines.isNotEmpty() }
        assertTrue(details.bigMapShown)
        // Marker order is fixed: the pickup first, then the courier.
        assertEquals(listOf(pickupAt, LatLng(here.latitude, here.longitude)), big.markers.map { it.position })
        val route = big.polylines.single().points
        // The route runs from the courier's position to the pickup.
        assertEquals(LatLng(here.latitude, here.longitude), route.first())
        assertEquals(pickupAt, route.last())
    }

    @Test
    fun backAndCloseHideTheBigMap() {
        grantLocation()
        setLocation(here)
        val details = openDetails()
        details.showRoute()
        // Back must close the big map and leave the details screen open rather than finishing it.
        details.onBackPressed()
        settle(details)
        assertFalse(details.bigMapShown)
        assertFalse(details.isFinishing)

        details.showRoute()
        details.findViewById<View>(R.id.tvCloseMap).performClick()
        settle(details)
        assertFalse(details.bigMapShown)
    }

    @Test
    fun deniedPermissionKeepsTheMapClosed() {
        setLocation(here)
        val details = openDetails()
        details.showRoute()
        // Permission was never granted here, so showing the route requests it. The test answers
        // PERMISSION_DENIED for every requested permission.
        val request = shadowOf(details).lastRequestedPermission
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PERMISSION_DENIED })
        settle(details)
        assertFalse(details.bigMapShown)
    }

    @Test
    fun noKnownLocationShowsAToast() {
        grantLocation()
        // With no known location, showing the route only posts the cant_get_location toast.
        setLocation(null)
        val details = openDetails()
        details.showRoute()
        assertEquals(app.getString(R.string.cant_get_location), ShadowToast.getTextOfLatestToast())
    }
}
