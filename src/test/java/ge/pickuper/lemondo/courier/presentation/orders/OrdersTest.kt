/*
 * Opens the profile's orders list from a signed-in main screen and checks its rows against
 * pickupsByDay. openOrders() waits for the presenter's squares, then clicks through profile to
 * orders, taking each new activity with startNext. rows() turns each RecyclerView row into its
 * numeric id and the date header, kept only while the date view is visible. The first test walks
 * days +6 down to 0 over consecutive slices of the rows. The second taps one row and checks the
 * details screen.
 */
package ge.pickuper.lemondo.courier.presentation.orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.AppDriver.startNext
import ge.pickuper.lemondo.courier.AppDriver.waitUntil
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.presentation.Screens
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsActivity
import ge.pickuper.lemondo.courier.presentation.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Job 12: the profile's orders list, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /** Courier 1's pickups by dayOffset in stubs/pickuper-data.json. */
    private val pickupsByDay = mapOf(
        0 to setOf(1001, 1002, 1003, 1004, 1005, 1101, 1102, 1103, 1104, 1105, 1205),
        1 to setOf(1006, 1201, 1202),
        2 to setOf(1007, 1203),
        3 to setOf(1106),
        4 to setOf(1008),
        5 to setOf(1107),
        6 to setOf(1204)
    )

    /**
     * `header` is null when the row's tvDate is not visible.
     */
    private class Row(val id: Int, val header: String?)

    private fun openOrders(): OrdersActivity {
        val main = AppDriver.signIn()
        // Orders reads the squares once: wait until every square's pickup list has arrived.
        waitUntil { main.presenter.userSquares.size == 3 && main.presenter.userSquares.all { it.morningPickupItems.isNotEmpty() } }
        main.findViewById<View>(R.id.ivProfile).performClick()
        val profile = startNext(main, ProfileActivity::class.java)
        profile.findViewById<View>(R.id.tvOrders).performClick()
        return startNext(profile, OrdersActivity::class.java)
    }

    private fun rowViews(orders: OrdersActivity) = Screens.rows(orders.findViewById<RecyclerView>(R.id.rvOrders))

    /** What each row shows: the pickup's id and the date header, if shown. */
    private fun rows(orders: OrdersActivity): List<Row> =
        rowViews(orders).map { row ->
            val date = row.findViewById<TextView>(R.id.tvDate)
            // The id text reads like "#1007". After the prefix is removed, toInt throws on any
            // other format.
            Row(row.findViewById<TextView>(R.id.tvId).text.toString().removePrefix("#").toInt(),
                date.text.toString().takeIf { date.visibility == View.VISIBLE })
        }

    @Test
    fun listsEveryPickupNewestDayFirstWithADateHeaderOnEachDaysFirstRow() {
        val rows = rows(openOrders())
        // The pickupsByDay sets hold 11+3+2+1+1+1+1 = 20 ids, so the list must show exactly 20
        // rows.
        assertEquals(pickupsByDay.values.sumOf { it.size }, rows.size)
        var from = 0
        // Newest day first: day +6 takes the first row, day +5 the next, and so on. `from`
        // advances by each day's size.
        for (day in 6 downTo 0) {
            val ids = pickupsByDay.getValue(day)
            val dayRows = rows.subList(from, from + ids.size)
            // Ids are compared as sets, so the order within one day is not checked.
            assertEquals("day +$day", ids, dayRows.map { it.id }.toSet())
            // Header text uses pattern "MMMM dd" in the default locale, for example "March 05".
            val header = LocalDate.now().plusDays(day.toLong()).format(DateTimeFormatter.ofPattern("MMMM dd"))
            // Only a day's first row shows the header. Day 0, with 11 pickups, expects the header
            // followed by 10 nulls.
            assertEquals("day +$day", listOf(header) + List(ids.size - 1) { null }, dayRows.map { it.header })
            from += ids.size
        }
    }

    @Test
    fun tappingAnOrderOpensItsDetails() {
        val orders = openOrders()
        rowViews(orders).first { it.findViewById<TextView>(R.id.tvId).text == "#1007" }.performClick()
        val details = startNext(orders, PickupDetailsActivity::class.java)
        // The details presenter must hold the tapped pickup, and the title and address must come
        // from it.
        assertEquals(1007, details.presenter.pickupItemModel.pickupId)
        assertEquals("Order #1007", details.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("5 Abashidze St", details.findViewById<TextView>(R.id.tvAddress).text.toString())
    }
}
