package ge.pickuper.lemondo.courier.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.AppDriver.startNext
import ge.pickuper.lemondo.courier.AppDriver.texts
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.presentation.main.MainActivity
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsActivity
import java.net.HttpURLConnection
import java.net.URL

/** What the tests of jobs 5, 7, 8 and 9 read off the screens and do to them. */
object Screens {
    const val PHONE_2 = "555654321"
    const val FULL_PHONE_2 = "995555654321"

    /** Lays the list out tall enough for every row and returns the rows in adapter order. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100_000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** MainActivity's list: a header's title, or "name quantity left/houses" for a square. */
    fun squares(main: MainActivity): List<String> = rows(main.findViewById<RecyclerView>(R.id.rvSquares)!!).map { row ->
        row.findViewById<TextView>(R.id.tvSquareName)?.let {
            fun text(id: Int) = row.findViewById<TextView>(id).text
            "${it.text} ${text(R.id.tvQuantity)} ${text(R.id.tvDoneHouse)}/${text(R.id.tvTotalHouse)}"
        } ?: texts(row).first()
    }

    /** Taps the square's morning (or evening) row and returns the screen it opens. */
    fun openSquare(main: MainActivity, name: String, evening: Boolean = false): PickupItemsActivity {
        val sameName = rows(main.findViewById<RecyclerView>(R.id.rvSquares)!!).filter { it.findViewById<TextView>(R.id.tvSquareName)?.text == name }
        sameName[if (evening) 1 else 0].performClick()
        return startNext(main, PickupItemsActivity::class.java)
    }

    /** The pickups list: "#id" for a pickup, the separator's text between pending and done ones. */
    fun pickups(items: PickupItemsActivity): List<String> = rows(items.findViewById<RecyclerView>(R.id.rvPickups)!!).map { texts(it).first() }

    fun pickupRow(items: PickupItemsActivity, id: Int): View =
        rows(items.findViewById<RecyclerView>(R.id.rvPickups)!!).first { it.findViewById<TextView>(R.id.tvId)?.text == "#$id" }

    /** Pulls to refresh: the layout calls its listener when a swipe is let go, as this does. */
    fun pull(layout: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** How many lines of the stand-in's log contain the text, e.g. "GET /v1/Pickuper/user-square". */
    fun logged(text: String): Int = AppDriver.stubLog.readLines().count { text in it }

    /** The signed-in courier marks pickups done from elsewhere (another phone), straight at the server. */
    fun markOnServer(vararg ids: Int) {
        val token = AppDriver.localData.token
        val connection = URL("http://localhost:8085/v1/Pickuper/update-pickup-status").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"pickupId\":${ids.toList()}}".toByteArray()) }
        check(connection.inputStream.use { String(it.readBytes()) }.contains("\"httpStatusCode\":200"))
    }
}
