package ge.pickuper.lemondo.courier

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import ge.pickuper.lemondo.courier.app.AppModule
import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProviderImpl
import ge.pickuper.lemondo.courier.data.data_providers.remote.RemoteDataProvider
import ge.pickuper.lemondo.courier.presentation.main.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * Drives the app as Android would, against the Pickuper stand-in that the build starts.
 */
object AppDriver {
    const val PHONE = "555123456"
    const val FULL_PHONE = "995555123456"
    /** The Pickuper stand-in's log, where it writes every request and one-time code. */
    val stubLog = File("target/stubs/pickuper.log")

    val app get() = RuntimeEnvironment.getApplication()

    /** The app's own storage of the token and the stage, over its preferences. */
    val localData get() = LocalDataProviderImpl(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE))

    /** The app's API client aimed at a local port where nothing listens: every request fails, as with no network. */
    fun offlineRemote(): RemoteDataProvider =
        AppModule().provideRemoteDataProviderIdentity("http://localhost:${ServerSocket(0).use { it.localPort }}/", localData)

    /**
     * Runs the block with RxJava's io work on the calling thread, then the main looper, and returns the
     * errors that reached RxJava's global handler: on Android each of them crashes the app.
     */
    fun unhandledErrors(block: () -> Unit): List<Throwable> {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            block()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            RxJavaPlugins.reset()
        }
        return errors
    }

    /** Sets Android's last known location, which the fused-location stand-in answers with. */
    fun setLocation(location: Location?) =
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)

    fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Starts the launch intent's activity, as the launcher does. */
    fun launch(): ActivityController<out Activity> {
        waitForPort(8085)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** Lets the main looper and background work settle: nothing on screen changes for a second. */
    fun settle(activity: Activity) {
        var last = ""
        var since = System.currentTimeMillis()
        waitUntil {
            val now = snapshot(activity.window.decorView)
            if (now != last) { last = now; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 1000
        }
    }

    private fun snapshot(view: View): String = if (view.visibility != View.VISIBLE) "" else when (view) {
        is TextView -> "[${view.text}]"
        is ViewGroup -> "(" + (0 until view.childCount).joinToString("") { snapshot(view.getChildAt(it)) } + ")"
        else -> "."
    }

    /** The one-time codes that the stand-in on this port logged for the phone, oldest first. */
    fun codes(phone: String, port: Int = 8085): List<String> = stubLog.takeIf { it.exists() }?.readLines().orEmpty()
        .mapNotNull { Regex("code for $phone: (\\d+) \\(port $port\\)").find(it)?.groupValues?.get(1) }

    /** Types into the login field and presses its button. */
    fun enter(login: Activity, value: String) {
        login.findViewById<EditText>(R.id.etValue).setText(value)
        login.findViewById<View>(R.id.button).performClick()
    }

    /** Signs in through the login screen with the code the stand-in logged; returns MainActivity. */
    fun signIn(phone: String = PHONE, fullPhone: String = FULL_PHONE): MainActivity {
        val login = launch().get()
        settle(login)
        val sent = codes(fullPhone).size
        enter(login, phone)
        waitUntil { codes(fullPhone).size > sent }
        settle(login)
        enter(login, codes(fullPhone).last())
        return startNext(login, MainActivity::class.java)
    }

    /** Waits for the activity that from starts, then creates it as Android would. */
    fun <T : Activity> startNext(from: Activity, type: Class<T>): T {
        waitUntil { shadowOf(from).peekNextStartedActivity()?.component?.className == type.name }
        val activity = Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
        settle(activity)
        return activity
    }

    fun waitForPort(port: Int) {
        waitUntil { runCatching { Socket("localhost", port).close() }.isSuccess }
    }

    /** Texts of the shown TextViews (hints where empty), in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
