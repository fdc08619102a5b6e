/*
 * Drives courier 1's main screen through AppDriver under Robolectric and checks the seven-day
 * strip and the square rows under it. Each UI test signs in with signedIn(), reads views, and
 * compares before-and-after counts from logged(...) to see which requests an action made. The
 * expected row lists hold eight entries: a "Morning pickups" header, three squares, an "Evening
 * pickups" header and the same three squares. The last two tests skip the UI. They wire
 * repositories, interactors and MainPresenter by hand over AppDriver.offlineRemote() and expect no
 * errors to reach unhandledErrors.
 */
package ge.pickuper.lemondo.courier.presentation.main

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.AppDriver.settle
import ge.pickuper.lemondo.courier.AppDriver.waitUntil
import ge.pickuper.lemondo.courier.AppDriver.unhandledErrors
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProviderImpl
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import ge.pickuper.lemondo.courier.data.repositories.PickuperRepositoryImpl
import ge.pickuper.lemondo.courier.data.repositories.UserRepositoryImpl
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.DownloadUserSquaresInteractor
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.GetUserSquaresInteractor
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdateUserSquareInteractor
import ge.pickuper.lemondo.courier.domain.interactors.user.DownloadUserInteractor
import ge.pickuper.lemondo.courier.domain.interactors.user.GetUserInteractor
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository
import ge.pickuper.lemondo.courier.presentation.Screens.logged
import ge.pickuper.lemondo.courier.presentation.Screens.pull
import ge.pickuper.lemondo.courier.presentation.Screens.squares
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** Job 5: the week strip and the courier's squares (courier 1, read only). */
@RunWith(RobolectricTestRunner::class)
class SquaresTest {

    /**
     * Waits until squares(main) holds all eight rows, so no test compares against a partly filled
     * list. settle(main) then runs before any view is read.
     */
    private fun signedIn(): MainActivity = AppDriver.signIn().also { main ->
        waitUntil { squares(main).size == 8 }
        settle(main)
    }

    /**
     * Returns the i-th cell of layoutCalendar. Index 0 is today and index 6 is six days later,
     * matching the order of `week` in the first test.
     */
    private fun MainActivity.day(i: Int): View = findViewById<android.view.ViewGroup>(R.id.layoutCalendar).getChildAt(i)
    /**
     * Returns the text as a String so rows compare with plain string lists rather than
     * CharSequence.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheWeekFromTodayAndTodaysSquaresUnderMorningAndEvening() {
        // Profile requests are counted before sign-in. The last assertion expects signing in and
        // loading the screen to add exactly one.
        val profiles = logged("GET /v1/Users/profile")
        val main = signedIn()

        // Builds the dates from today through today plus six days, in the same order as the
        // calendar cells.
        val week = (0..6).map { LocalDate.now().plusDays(it.toLong()) }
        // The first cell uses the app's "today" string and the others use short English weekday
        // names. For example, if today is Monday the 3rd, cell 1 must read "Tue 4".
        val labels = listOf(AppDriver.app.getString(R.string.today)) +
            week.drop(1).map { it.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH) }
        // Each cell is read as its tvDay and tvDate texts joined by a space, so each expected
        // label is paired with its date's day of month.
        assertEquals(labels.zip(week) { label, date -> "$label ${date.dayOfMonth}" },
            (0..6).map { "${main.day(it).text(R.id.tvDay)} ${main.day(it).text(R.id.tvDate)}" })
        // Today is the selected day at start, so its ivCargo marker is visible.
        assertEquals(View.VISIBLE, main.day(0).findViewById<View>(R.id.ivCargo).visibility)

        assertEquals(listOf(
            "Morning pickups", "Vake 1 10 3/4", "Vake 2 3 2/2", "Saburtalo 1 2 1/1",
            "Evening pickups", "Vake 1 2 1/1", "Vake 2 6 2/3", "Saburtalo 1 0 0/0"), squares(main))
        assertEquals(profiles + 1, logged("GET /v1/Users/profile"))
    }

    @Test
    fun pickingAnotherDayShowsThatDaysPickups() {
        val main = signedIn()
        // Selecting tomorrow moves the ivCargo marker so that only cell 1 shows it, and it changes
        // the numbers on every square row.
        main.day(1).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE) + List(5) { View.GONE },
            (0..6).map { main.day(it).findViewById<View>(R.id.ivCargo).visibility })
        assertEquals(listOf(
            "Morning pickups", "Vake 1 0 0/0", "Vake 2 0 0/0", "Saburtalo 1 2 1/1",
            "Evening pickups", "Vake 1 1 1/1", "Vake 2 0 0/0", "Saburtalo 1 1 1/1"), squares(main))
    }

    @Test
    fun pullToRefreshDownloadsAgainAndKeepsThePickedDay() {
        val main = signedIn()
        // Day 2 is picked before the request counts are taken, so the counts measure only what the
        // pull sends.
        main.day(2).performClick()
        val dayTwo = squares(main)
        val squareDownloads = logged("GET /v1/Pickuper/user-square")
        val listDownloads = logged("GET /v1/Pickuper/pickup-list")
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.layoutSwipe)!!

        pull(swipe)
        // Waits for exactly three more pickup-list requests before reading the screen. Otherwise
        // the rows could still hold pre-refresh data.
        waitUntil { logged("GET /v1/Pickuper/pickup-list") == listDownloads + 3 }
        settle(main)
        // The user-square list is expected to be downloaded once more by the pull.
        assertEquals(squareDownloads + 1, logged("GET /v1/Pickuper/user-square"))
        assertFalse(swipe.isRefreshing)
        // `dayTwo` was read before the pull. The next assertion checks that the refreshed screen
        // still shows day 2's rows and not today's.
        assertEquals(listOf(
            "Morning pickups", "Vake 1 2 1/1", "Vake 2 0 0/0", "Saburtalo 1 3 1/1",
            "Evening pickups", "Vake 1 0 0/0", "Vake 2 0 0/0", "Saburtalo 1 0 0/0"), dayTwo)
        assertEquals(dayTwo, squares(main))
    }

    @Test
    fun aFailedPickupListDownloadStillGivesTheSquares() {
        // A square with empty morning and evening lists. The test expects this exact object back
        // from the interactor.
        val square = UserSquareModel("Vake 1", 11, mutableListOf(), mutableListOf())
        val offline = PickuperRepositoryImpl(AppDriver.offlineRemote(), RuntimeDataProviderImpl())
        // Delegation sends every PickuperRepository call to the `offline` repository except
        // downloadUserSquares, which returns the one square without touching the remote.
        val repository = object : PickuperRepository by offline {
            override fun downloadUserSquares() = Single.just(listOf(square))
        }
        // Declared lateinit because it is assigned inside the unhandledErrors lambda.
        lateinit var squares: TestObserver<List<UserSquareModel>>

        // test() subscribes inside unhandledErrors, so any error not delivered to the observer
        // ends up in `errors`. Even if other repository calls fail, the square list must still
        // arrive.
        val errors = unhandledErrors { squares = DownloadUserSquaresInteractor(repository).execute().test() }
        squares.assertValue(listOf(square))
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun withNoNetworkTheMainScreenStopsRefreshingAndGoesOn() {
        val remote = AppDriver.offlineRemote()
        val runtime = RuntimeDataProviderImpl()
        val squares = PickuperRepositoryImpl(remote, runtime)
        val users = UserRepositoryImpl(remote, runtime)
        // The presenter gets interactors that share one remote and one runtime provider, like the
        // ones the app would use.
        val presenter = MainPresenter(DownloadUserSquaresInteractor(squares), GetUserSquaresInteractor(squares),
            UpdateUserSquareInteractor(squares), GetUserInteractor(users), DownloadUserInteractor(users))
        val refreshes = mutableListOf<Boolean>()

        val errors = unhandledErrors {
            // attach alone starts the loading. The view ignores everything except setRefresh,
            // which it records in order.
            presenter.attach(object : MainView {
                override fun loadUserBitmap(userImgUrl: String) {}
                override fun populateUserSquares(useSquares: List<UserSquareModel>) {}
                override fun setRefresh(refresh: Boolean) { refreshes += refresh }
                override fun updateUserSquare(userSquareModel: UserSquareModel) {}
            })
        }
        // Expects the refresh indicator to go on once and off once, with nothing escaping as an
        // unhandled error.
        assertEquals(listOf(true, false), refreshes)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
