/*
 * Opens a Vake 1 pickup's details through main, items and details, then checks the fields shown
 * and the phone button. details(id) signs in afresh, taps the row for that id and takes the
 * activity started next. shown() gathers every text in the window, so the "Private house" label
 * can be checked whatever view holds it.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items.details

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.AppDriver.startNext
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.presentation.Screens.openSquare
import ge.pickuper.lemondo.courier.presentation.Screens.pickupRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 9: a pickup's details (courier 1, read only). */
@RunWith(RobolectricTestRunner::class)
class PickupDetailsTest {

    private fun details(id: Int): PickupDetailsActivity {
        val items = openSquare(AppDriver.signIn(), "Vake 1")
        pickupRow(items, id).performClick()
        // startNext takes the activity that the row click launched, so the test reads the screen
        // the app really opened.
        return startNext(items, PickupDetailsActivity::class.java)
    }

    private fun PickupDetailsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun PickupDetailsActivity.shown() = AppDriver.texts(window.decorView)

    @Test
    fun tappingAPickupShowsItsDetailsAndThePhoneButtonDialsTheCustomer() {
        val details = details(1001)
        assertEquals("Order #1001", details.text(R.id.tvTitle))
        assertEquals("12 Chavchavadze Ave", details.text(R.id.tvAddress))
        assertEquals("3", details.text(R.id.tvQuantity))
        // The flat fields for 1001 in order: entrance, floor, flat and building.
        assertEquals(listOf("2", "5", "18", "12a"), listOf(R.id.tvEntrance, R.id.tvFloor, R.id.tvFlat, R.id.tvBuilding).map { details.text(it) })
        // A flat pickup must not show the private-house label anywhere in the window.
        assertFalse("Private house" in details.shown())
        // 1001 has two instruction parts, joined with a newline. Private house 1002 has only one.
        assertEquals("Code 1234#\nRing twice", details.text(R.id.tvInstruction))

        details.findViewById<View>(R.id.tvPhone).performClick()
        // Robolectric records the started intent instead of launching it, so the dial request can
        // be inspected.
        val dial = shadowOf(details).nextStartedActivity
        // ACTION_DIAL only opens the dialer with the number, and the tel: URI carries the number
        // unchanged.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:995599112233"), dial.data)
    }

    @Test
    fun aPrivateHouseShowsTheLabelInsteadOfTheFlatAndItsOneInstruction() {
        val details = details(1002)
        assertTrue("Private house" in details.shown())
        // All four flat fields are hidden for a private house, not just left empty.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.tvEntrance, R.id.tvFloor, R.id.tvFlat, R.id.tvBuilding).map { details.findViewById<View>(it).visibility })
        assertEquals("Green gate", details.text(R.id.tvInstruction))
    }
}
