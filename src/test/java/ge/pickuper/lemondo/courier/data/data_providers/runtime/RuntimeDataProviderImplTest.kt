/*
 * Exercises the in-memory store that holds the courier's squares and user and republishes them as
 * flows. The tests seed squares and save pickups and users. They read the results both by blocking
 * on the first emission and from recorded TestSubscriber values. The last test checks that
 * cancelled subscribers can be garbage collected.
 */
package ge.pickuper.lemondo.courier.data.data_providers.runtime

import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.data.models.UserModel
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.ref.WeakReference
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RuntimeDataProviderImplTest {

    private val store = RuntimeDataProviderImpl()

    /**
     * Squares start with empty, mutable morning and night lists so the store can fill them.
     */
    private fun square(id: Int) = UserSquareModel("Square $id", id, mutableListOf(), mutableListOf())

    /**
     * Only the id and type vary; the type string decides which of the square's two lists the
     * pickup goes into.
     */
    private fun pickup(id: Int, type: String) = PickupItemModel(id, 1, "Address", 41.7, 44.7, 1, type, Date(),
        false, false, 1, 1, 1, null, "", null, "995599000000")

    @Test
    fun savePickupListSplitsMorningAndEveningAndNotifiesOnlyForAKnownSquare() {
        store.saveUserSquares(listOf(square(11), square(12)))
        val updates = store.updateUserSquare().test()

        store.savePickupList(12, listOf(pickup(1, "Morning"), pickup(2, "Evening"), pickup(3, "Morning")))
        // Square 99 was never saved, so this call should change nothing and emit no update.
        store.savePickupList(99, listOf(pickup(4, "Morning")))

        val cached = store.getUserSquares().blockingFirst().single { it.squareId == 12 }
        assertEquals(listOf(1, 3), cached.morningPickupItems.map { it.pickupId })
        assertEquals(listOf(2), cached.nightPickupItems.map { it.pickupId })
        // Exactly one update, for square 12; the save for 99 adds none.
        assertEquals(listOf(cached), updates.values())
        assertEquals(emptyList<PickupItemModel>(), store.getUserSquares().blockingFirst().single { it.squareId == 11 }.morningPickupItems)
    }

    @Test
    fun subscribersGetTheCurrentSquaresAndUserAndEverySave() {
        store.saveUser(UserModel(1, "Early", "995", null))
        // The store hands out its live list: read the ids as each emission arrives.
        val squares = store.getUserSquares().map { list -> list.map { it.squareId } }.test()
        val users = store.getUser().test()

        store.saveUserSquares(listOf(square(11)))
        store.saveUser(UserModel(1, "Later", "995", null))

        // The first emission is the empty list the store holds before any save, followed by one
        // per save.
        assertEquals(listOf(emptyList(), listOf(11)), squares.values())
        assertEquals(listOf("Early", "Later"), users.values().map { it.name })
        // No user saved yet: a subscriber gets nothing until one is.
        RuntimeDataProviderImpl().getUser().test().assertNoValues()
    }

    @Test
    fun aCancelledSubscriberIsLetGo() {
        // After cancel, only a weak reference keeps each subscriber; if a flow still held it
        // strongly, gc could not clear it.
        val subscribers = listOf(store.getUserSquares(), store.updateUserSquare(), store.getUser()).map { flow ->
            WeakReference(flow.test().apply { cancel() })
        }
        // Up to 20 rounds of gc with a 50 ms pause each, about one second, since a single gc
        // request may not clear every reference.
        repeat(20) { if (subscribers.any { it.get() != null }) { System.gc(); Thread.sleep(50) } }
        assertEquals(listOf(null, null, null), subscribers.map { it.get() })
    }
}
