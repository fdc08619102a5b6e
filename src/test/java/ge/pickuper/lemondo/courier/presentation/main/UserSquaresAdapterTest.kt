/*
 * Checks how UserSquaresAdapter.addUserSquare places a UserSquareModel into the morning and
 * evening sections behind two header rows with squareId -1. Each square becomes one row per
 * non-empty half. A square added again refills or removes its existing rows. rows() reduces the
 * list to the type's first letter plus squareId, for example "M12" or "E-1".
 */
package ge.pickuper.lemondo.courier.presentation.main

import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UserSquaresAdapterTest {

    // The two section headers MainActivity starts with.
    private val adapter = UserSquaresAdapter(mutableListOf(
        UserSquareRVModel("", -1, arrayListOf(), "Morning"),
        UserSquareRVModel("", -1, arrayListOf(), "Evening")
    )) {}

    /**
     * The pickups are identical apart from their ids. These tests only check which rows exist and
     * which ids they hold.
     */
    private fun pickups(vararg ids: Int) = ids.map {
        PickupItemModel(it, 1, "Address", 41.7, 44.7, 1, "Morning", Date(), false, false, 1, 1, 1, null, "", null, "995599000000")
    }.toMutableList()

    private fun square(id: Int, morning: List<Int>, evening: List<Int>) =
        UserSquareModel("Square $id", id, pickups(*morning.toIntArray()), pickups(*evening.toIntArray()))

    private fun rows() = adapter.userSquares.map { "${it.type[0]}${it.squareId}" }

    @Test
    fun squaresGoIntoTheirSectionsOrderedBySquareId() {
        // Squares are added out of id order. Square 11 has no evening pickups and square 13 has no
        // morning pickups, so each appears in one section only.
        adapter.addUserSquare(square(12, listOf(1), listOf(2)))
        adapter.addUserSquare(square(11, listOf(3), listOf()))
        adapter.addUserSquare(square(13, listOf(), listOf(4)))
        adapter.addUserSquare(square(10, listOf(5), listOf(6)))
        // Each section keeps its header first, then its squares in ascending id order, regardless
        // of the order they were added.
        assertEquals(listOf("M-1", "M10", "M11", "M12", "E-1", "E10", "E12", "E13"), rows())
    }

    @Test
    fun anUpdateRefillsAHalfInPlaceAndRemovesAnEmptiedHalf() {
        adapter.addUserSquare(square(12, listOf(1), listOf(2)))
        // Keeps a reference to square 12's evening row so the next update can be checked for
        // identity.
        val evening = adapter.userSquares.single { it.squareId == 12 && it.type == "Evening" }

        // Square 12 arrives again, now with no morning pickups and one more evening pickup.
        adapter.addUserSquare(square(12, listOf(), listOf(2, 7)))

        assertEquals(listOf("M-1", "E-1", "E12"), rows())
        // assertSame shows the evening row was updated in place rather than replaced. Meanwhile
        // the emptied morning row 12 has been removed.
        assertSame(evening, adapter.userSquares.last())
        assertEquals(listOf(2, 7), evening.pickupItems.map { it.pickupId })
    }
}
