/*
 * Opens squares from courier 1's main screen and checks the pickup-items screen: its header
 * counts, its row order (pending, "Picked up", done) and the texts in each row. The second test
 * selects day +2 on the calendar before opening a square, and expects only that day's pickups.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.presentation.Screens.openSquare
import ge.pickuper.lemondo.courier.presentation.Screens.pickupRow
import ge.pickuper.lemondo.courier.presentation.Screens.pickups
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: a square's pickups for the picked day (courier 1, read only). */
@RunWith(RobolectricTestRunner::class)
class PickupItemsTest {

    private fun PickupItemsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Collects the strings AppDriver.texts finds under the row, in the order it returns them.
     */
    private fun View.texts() = AppDriver.texts(this)

    @Test
    fun tappingASquareShowsItsPendingThenItsDonePickups() {
        val items = openSquare(AppDriver.signIn(), "Vake 1")
        assertEquals("Vake 1", items.text(R.id.tvSquareName))
        // "3" pending out of "/ 4": #1001, #1002 and #1004 are pending and #1003 is done.
        assertEquals("3", items.text(R.id.tvDoneHouse))
        assertEquals("/ 4", items.text(R.id.tvTotalHouse))
        assertEquals(listOf("#1001", "#1002", "#1004", "Picked up", "#1003"), pickups(items))

        // A flat pickup shows entrance, floor, flat and building lines after its id, quantity and
        // address.
        assertEquals(listOf("#1001", "3", "12 Chavchavadze Ave", "Entrance: 2", "Floor: 5", "Flat: 18", "Building: 12a"),
            pickupRow(items, 1001).texts())
        // 1002 is a private house, so its row shows only id, quantity and address.
        assertEquals(listOf("#1002", "1", "5 Abashidze St"), pickupRow(items, 1002).texts())   // a private house
        // Only a pending pickup's checkbox is enabled. The done 1003's checkbox is disabled.
        assertEquals(listOf(true, false),
            listOf(1001, 1003).map { pickupRow(items, it).findViewById<View>(R.id.checkbox).isEnabled })
    }

    @Test
    fun aSquareOpenedOnAnotherDayShowsThatDaysPickups() {
        val main = AppDriver.signIn()
        // Child 2 of the calendar is today plus two days.
        main.findViewById<ViewGroup>(R.id.layoutCalendar).getChildAt(2).performClick()
        val items = openSquare(main, "Vake 1")
        // On that day Vake 1 has one pickup and it is pending, so both counts read 1.
        assertEquals(listOf("1", "/ 1"), listOf(items.text(R.id.tvDoneHouse), items.text(R.id.tvTotalHouse)))
        assertEquals(listOf("#1007", "Picked up"), pickups(items))
    }
}
