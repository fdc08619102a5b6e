/*
 * Signs in against the local server, opens the Morning map from the squares list and checks the
 * map overlay through the calls that recorded captures on the map. Location comes from
 * Robolectric's last known GPS fix, set per test by setLocation, and permission from
 * grantLocation. Marker labels are read back by drawing candidate bitmaps with the app's own
 * private method and comparing pixels.
 */
package ge.pickuper.lemondo.courier.presentation.main

import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager.GPS_PROVIDER
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.AppDriver.grantLocation
import ge.pickuper.lemondo.courier.AppDriver.setLocation
import ge.pickuper.lemondo.courier.AppDriver.app
import ge.pickuper.lemondo.courier.AppDriver.settle
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.stubs.gms.recorded
import ge.pickuper.lemondo.courier.stubs.gms.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Job 6: the map of a section (Morning) on MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // marker labels are read from their pictures
class SectionMapTest {

    private val here = Location(GPS_PROVIDER).apply { latitude = 41.7151; longitude = 44.7271 }

    private val MainActivity.overlay get() = findViewById<View>(R.id.layoutMap)

    /** Taps the map link in the Morning header row. */
    private fun MainActivity.openMorningMap() {
        val list = findViewById<RecyclerView>(R.id.rvSquares)
        // Header rows are entries with squareId -1; the Morning one carries the map link.
        val header = (list.adapter as UserSquaresAdapter).userSquares.indexOfFirst { it.squareId == -1 && it.type == "Morning" }
        list.findViewHolderForAdapterPosition(header)!!.itemView.findViewById<View>(R.id.tvMap).performClick()
        settle(this)
    }

    /** The quantity a square marker shows: the one whose marker, drawn by the app, looks the same. */
    private fun MainActivity.label(marker: MarkerOptions): Int? {
        val draw = MainActivity::class.java.getDeclaredMethod("getGroupMarkerBitmapFromView", Int::class.java).apply { isAccessible = true }
        // Tries every count from 0 to 99 and returns the first one whose drawn bitmap matches the
        // marker's pixels, or null if none does.
        return (0..99).firstOrNull { marker.icon!!.source.bitmap!!.sameAs(draw.invoke(this, it) as Bitmap) }
    }

    @Test
    fun mapLinkShowsOneMarkerPerSquareWithPickupsLeftAndTheCourierZoomedToFit() {
        grantLocation()
        setLocation(here)
        val main = AppDriver.signIn()
        main.openMorningMap()

        assertEquals(View.VISIBLE, main.overlay.visibility)
        // Expected data: for each square, its morning pickups on the selected date that are not
        // picked up yet, dropping squares that have none.
        val left = main.presenter.userSquares
            .map { square -> square.getMorningFilteredPickups(main.selectedDate).filter { !it.pickedUp } }
            .filter { it.isNotEmpty() }
        // At least two squares with pickups left, so pairing markers with squares below means
        // something.
        assertTrue(left.size > 1)
        val map = main.gMap!!.recorded
        // The courier's marker is added last, after one marker per square in list order.
        val (squares, courier) = map.markers.dropLast(1) to map.markers.last()
        assertEquals(left.size, squares.size)
        // Each square marker sits at the coordinates of one of that square's pending pickups.
        squares.zip(left).forEach { (marker, pickups) ->
            assertTrue(marker.position in pickups.map { LatLng(it.latitude, it.longitude) })
        }
        // Each label equals the summed quantity of the square's pending pickups; for example,
        // pending quantities 2 and 3 give a label of 5.
        assertEquals(left.map { pickups -> pickups.sumOf { it.quantity } }, squares.map { main.label(it) })
        assertEquals(LatLng(here.latitude, here.longitude), courier.position)
        // The last camera move has to fit every marker, the courier's included.
        val bounds = map.cameraMoves.last().bounds!!
        assertTrue(map.markers.all { bounds.contains(it.position) })
    }

    @Test
    fun backAndCloseHideTheMap() {
        grantLocation()
        setLocation(here)
        val main = AppDriver.signIn()
        main.openMorningMap()
        // Back hides the map overlay first instead of finishing the activity.
        main.onBackPressed()
        assertEquals(View.GONE, main.overlay.visibility)
        assertFalse(main.isFinishing)

        main.openMorningMap()
        main.findViewById<View>(R.id.tvCloseMap).performClick()
        assertEquals(View.GONE, main.overlay.visibility)
    }

    @Test
    fun noKnownLocationShowsAToast() {
        grantLocation()
        // With no last known fix, opening the map shows the cant_get_location toast.
        setLocation(null)
        val main = AppDriver.signIn()
        main.openMorningMap()
        assertEquals(app.getString(R.string.cant_get_location), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutPermissionTheMapStaysHidden() {
        // No grantLocation here: without permission the link shows neither the map nor a toast.
        setLocation(here)
        val main = AppDriver.signIn()
        main.openMorningMap()
        assertEquals(View.GONE, main.overlay.visibility)
        assertNull(ShadowToast.getLatestToast())
    }
}
