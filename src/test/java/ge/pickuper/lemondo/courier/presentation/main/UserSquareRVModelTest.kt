/*
 * Checks that UserSquareModel and UserSquareRVModel keep only the pickups on a chosen calendar
 * day, and that UserSquareRVModel survives a Parcel round trip. pickup() derives nearly every
 * field from the id, so items differ and any field lost in parcelling breaks equality. at() builds
 * a GregorianCalendar in the default time zone with a zero-based month.
 */
package ge.pickuper.lemondo.courier.presentation.main

import android.os.Parcel
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class UserSquareRVModelTest {

    /**
     * Builds a pickup from its id. For id 2 this gives 502, "Address 2", latitude 43.7, longitude
     * 42.7, floor fields 2, 3 and 4, "Gate 2" and phone "995599000002". Every item's slot text is
     * "Evening".
     */
    private fun pickup(id: Int, at: Calendar, pickedUp: Boolean = false, privateHouse: Boolean = false,
                       building: String? = null, more: String? = null) =
        PickupItemModel(id, 500 + id, "Address $id", 41.7 + id, 44.7 - id, id, "Evening", at.time, pickedUp, privateHouse,
            id, id + 1, id + 2, building, "Gate $id", more, "99559900000$id")

    /**
     * The month is zero-based, which is why callers pass Calendar.MARCH and the like rather than
     * 3.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int) = GregorianCalendar(year, month, day, hour, minute)

    @Test
    fun squaresKeepOnlyPickupsOnTheSelectedCalendarDay() {
        // The cases surround 15 March 2024: its first and last minute are in. One minute before
        // it, midnight after it, and the same day number in another month or year are all out.
        val pickups = mutableListOf(
            pickup(1, at(2024, Calendar.MARCH, 15, 0, 0)),
            pickup(2, at(2024, Calendar.MARCH, 15, 23, 59)),
            pickup(3, at(2024, Calendar.MARCH, 14, 23, 59)),
            pickup(4, at(2024, Calendar.MARCH, 16, 0, 0)),
            pickup(5, at(2024, Calendar.FEBRUARY, 15, 10, 0)),
            pickup(6, at(2023, Calendar.MARCH, 15, 10, 0))
        )
        // The selected day is given at 10:00, so matching must compare the date only and ignore
        // the hour.
        val day = at(2024, Calendar.MARCH, 15, 10, 0)
        // One list serves as both halves. Both filters are expected to return ids 1 and 2 in input
        // order, even though every item's slot field reads "Evening".
        val square = UserSquareModel("Vake", 11, pickups, pickups)

        assertEquals(listOf(1, 2), square.getMorningFilteredPickups(day).map { it.pickupId })
        assertEquals(listOf(1, 2), square.getNightFilteredPickups(day).map { it.pickupId })
        // The RV model built with a day must expose the same filtered result through
        // filteredPickups.
        assertEquals(listOf(1, 2), UserSquareRVModel("Vake", 11, pickups, "Morning", day).filteredPickups.map { it.pickupId })
    }

    @Test
    fun parcelRoundTripKeepsTheSquareAndItsPickups() {
        val model = UserSquareRVModel("Vake 1", 11, mutableListOf(
            pickup(1, at(2024, Calendar.MARCH, 15, 9, 30), pickedUp = true, privateHouse = true),
            pickup(2, at(2024, Calendar.MARCH, 16, 19, 0), building = "12a", more = "Ring twice")
        ), "Evening", at(2024, Calendar.MARCH, 16, 8, 0))

        // Writes the model, then resets the read position to 0. Without setDataPosition the read
        // would start at the end of the written data.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(model, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<UserSquareRVModel>(UserSquareRVModel::class.java.classLoader)
        parcel.recycle()

        // Relies on UserSquareRVModel's equals, so every field that equals compares must survive
        // writing and reading, including both pickups' optional building and note fields.
        assertEquals(model, back)
    }
}
