/*
 * Checks marking pickups done, both through the pickup-items UI and through PickupItemsPresenter
 * directly. The UI tests sign in and open a square with openSquare. They tap a checkbox or "All
 * done" and answer the AlertDialog with answer(). Then they wait for the matching logged line
 * before calling settle and reading the rows. pickups(items) lists pending ids, then "Picked up",
 * then done ids, so a marked id moves below that divider. The last test wires a presenter to a
 * repository whose status update always succeeds and records what the view is given.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.AppDriver.settle
import ge.pickuper.lemondo.courier.AppDriver.unhandledErrors
import ge.pickuper.lemondo.courier.AppDriver.waitUntil
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProviderImpl
import ge.pickuper.lemondo.courier.data.models.BaseResponseModel
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.data.repositories.PickuperRepositoryImpl
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.DownloadUserSquaresInteractor
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdatePickupStatusInteractor
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdateUserSquareInteractor
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository
import ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel
import ge.pickuper.lemondo.courier.presentation.Screens.FULL_PHONE_2
import ge.pickuper.lemondo.courier.presentation.Screens.PHONE_2
import ge.pickuper.lemondo.courier.presentation.Screens.logged
import ge.pickuper.lemondo.courier.presentation.Screens.markOnServer
import ge.pickuper.lemondo.courier.presentation.Screens.openSquare
import ge.pickuper.lemondo.courier.presentation.Screens.pickupRow
import ge.pickuper.lemondo.courier.presentation.Screens.pickups
import ge.pickuper.lemondo.courier.presentation.Screens.pull
import ge.pickuper.lemondo.courier.presentation.Screens.squares
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/**
 * Job 8: marking pickups done. The stand-in's state lasts the whole run, so the tests that mark
 * use courier 2, each on its own pickups (Gldani 1 morning, Didube 1 morning, Didube 1 evening).
 */
@RunWith(RobolectricTestRunner::class)
class MarkDoneTest {

    /**
     * Clicks a button of the most recent dialog. The cast fails if that dialog is not an AppCompat
     * AlertDialog.
     */
    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    /**
     * tvDoneHouse shows the number of pickups still pending in the open half. In Gldani 1 it drops
     * from 2 to 1 once 2101 is marked.
     */
    private fun PickupItemsActivity.housesLeft() = findViewById<TextView>(R.id.tvDoneHouse).text.toString()
    /**
     * Finds the checkbox inside the row for the given pickup id.
     */
    private fun PickupItemsActivity.checkbox(id: Int) = pickupRow(this, id).findViewById<View>(R.id.checkbox)

    @Test
    fun aConfirmedCheckMarksThePickupDoneAndTheSquaresFollow() {
        val main = AppDriver.signIn(PHONE_2, FULL_PHONE_2)
        val items = openSquare(main, "Gldani 1")
        // Before marking, both Gldani 1 morning pickups are pending and none is done.
        assertEquals(listOf("#2101", "#2104", "Picked up"), pickups(items))

        items.checkbox(2101).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        // Waits for exactly one logged status request carrying only 2101 and courier 2's full
        // phone.
        waitUntil { logged("picked up [2101] by $FULL_PHONE_2") == 1 }
        settle(items)
        // 2101 moves from the pending part to below "Picked up".
        assertEquals(listOf("#2104", "Picked up", "#2101"), pickups(items))
        assertEquals("1", items.housesLeft())
        // The main screen's Gldani 1 row reflects the mark while the items screen is still on top.
        assertEquals("Gldani 1 7 1/2", squares(main)[2])   // Morning, Didube 1, Gldani 1, Evening, ...
    }

    @Test
    fun allDoneMarksEveryPendingPickup() {
        val items = openSquare(AppDriver.signIn(PHONE_2, FULL_PHONE_2), "Didube 1")
        assertEquals(listOf("#2001", "#2105", "Picked up"), pickups(items))

        // "All done" sends every pending id of the half in one request, [2001, 2105], after one
        // confirmation.
        items.findViewById<View>(R.id.tvAllDone).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        waitUntil { logged("picked up [2001, 2105] by $FULL_PHONE_2") == 1 }
        settle(items)
        assertEquals(listOf("Picked up", "#2001", "#2105"), pickups(items))
        assertEquals("0", items.housesLeft())
    }

    @Test
    fun pullToRefreshShowsWhatWasMarkedElsewhere() {
        val main = AppDriver.signIn(PHONE_2, FULL_PHONE_2)
        // `evening = true` opens the square's evening half instead of the morning one.
        val items = openSquare(main, "Didube 1", evening = true)
        assertEquals(listOf("#2002", "Picked up"), pickups(items))

        // The change is made on the server only, so the pulled download is the only way the screen
        // can learn of it.
        markOnServer(2002)
        pull(items.findViewById<SwipeRefreshLayout>(R.id.layoutSwipe)!!)
        // Waits on the rows rather than a log count, because the change arrives through a download
        // and not through a sent mark.
        waitUntil { pickups(items) == listOf("Picked up", "#2002") }
        settle(items)
        assertEquals("0", items.housesLeft())
        assertFalse(items.findViewById<SwipeRefreshLayout>(R.id.layoutSwipe)!!.isRefreshing)
        // Index 4 is the evening Didube 1 row, as the trailing comment lists. It must also show
        // the change.
        assertEquals("Didube 1 1 0/1", squares(main)[4])   // ..., Gldani 1, Evening, Didube 1, Gldani 1
    }

    @Test
    fun onlyAConfirmedCheckOfAPendingPickupIsSent() {
        val items = openSquare(AppDriver.signIn(), "Vake 1")
        val sent = logged("POST /v1/Pickuper/update-pickup-status")

        // 1003 is already done. Its checkbox (disabled, per PickupItemsTest) must open no dialog.
        items.checkbox(1003).performClick()   // already done
        assertNull(ShadowDialog.getLatestDialog())
        items.checkbox(1001).performClick()
        // A negative answer sends no request and leaves 1001 pending.
        answer(DialogInterface.BUTTON_NEGATIVE)
        settle(items)
        assertEquals(sent, logged("POST /v1/Pickuper/update-pickup-status"))
        assertEquals(listOf("#1001", "#1002", "#1004", "Picked up", "#1003"), pickups(items))
    }

    @Test
    fun aRefusalShowsTheServersMessage() {
        // Saburtalo 1 has no evening pickups today, so "All done" sends an empty list, which the server refuses.
        val items = openSquare(AppDriver.signIn(), "Saburtalo 1", evening = true)
        // An empty half shows only the "Picked up" divider and a total of "/ 0".
        assertEquals(listOf("Picked up"), pickups(items))
        assertEquals("/ 0", items.findViewById<TextView>(R.id.tvTotalHouse).text.toString())

        items.findViewById<View>(R.id.tvAllDone).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        // The refusal arrives asynchronously as a second dialog, whose message must be the
        // server's text.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("No pickups were selected", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    @Test
    fun aMarkedPickupStaysDoneWhenTheDownloadAfterItFails() {
        // A pending Gldani 1 pickup, the same id that the UI test marks.
        val pickup = PickupItemModel(2101, 611, "3rd Microdistrict, Block 12", 41.7902, 44.8123, 4, "Morning", Date(),
            false, false, 2, 6, 44, "12", "Intercom 44", null, "995597334455")
        val square = UserSquareRVModel("Gldani 1", 22, mutableListOf(pickup), "Morning")
        val offline = PickuperRepositoryImpl(AppDriver.offlineRemote(), RuntimeDataProviderImpl())
        // Only updatePickupStatus is overridden, to succeed at once. Every other repository call
        // goes to the `offline` repository.
        val repository = object : PickuperRepository by offline {
            override fun updatePickupStatus(pickupIds: List<Int>) = Single.just(BaseResponseModel(true, 200, "Status updated", null, emptyList()))
        }
        val presenter = PickupItemsPresenter(square, UpdatePickupStatusInteractor(repository),
            DownloadUserSquaresInteractor(repository), UpdateUserSquareInteractor(repository))
        val shown = mutableListOf<String>()
        presenter.attach(object : PickupItemsView {
            // Records how many of the shown pickups are still pending each time the view is given
            // the square. Any showError call adds "error".
            override fun populateSquare(squareRVModel: UserSquareRVModel) { shown += "left ${squareRVModel.filteredPickups.count { !it.pickedUp }}" }
            override fun showError(error: String) { shown += "error" }
            override fun setRefresh(refresh: Boolean) {}
        })

        // Expects one update with 1 pending at attach and one with 0 after the successful mark.
        // There must be no "error" entry and no unhandled error, even though downloads go through
        // the offline repository.
        val errors = unhandledErrors { presenter.updatePickupStatus(pickup) }
        assertEquals(listOf("left 1", "left 0"), shown)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
