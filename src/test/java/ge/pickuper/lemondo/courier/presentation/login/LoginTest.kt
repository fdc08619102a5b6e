/*
 * Drives the login screen end to end: it launches the app's start activity, types into its single
 * field, presses its button and reads the one-time codes that the local server writes to its log.
 * A login has two steps, phone and code, which share one EditText whose hint and input type change
 * between them. The outcomes the tests check are dialog messages, started activities and the
 * stored token. The last test builds the presenter directly against an unreachable server and
 * records what the view is told.
 */
package ge.pickuper.lemondo.courier.presentation.login

import android.app.AlertDialog
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.jakewharton.processphoenix.ProcessPhoenix
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.AppDriver.localData
import ge.pickuper.lemondo.courier.AppDriver.FULL_PHONE
import ge.pickuper.lemondo.courier.AppDriver.PHONE
import ge.pickuper.lemondo.courier.AppDriver.codes
import ge.pickuper.lemondo.courier.AppDriver.enter
import ge.pickuper.lemondo.courier.AppDriver.settle
import ge.pickuper.lemondo.courier.AppDriver.unhandledErrors
import ge.pickuper.lemondo.courier.AppDriver.waitUntil
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.app.App
import ge.pickuper.lemondo.courier.data.repositories.AuthorizationRepositoryImpl
import ge.pickuper.lemondo.courier.domain.interactors.authorization.AuthenticationInteractor
import ge.pickuper.lemondo.courier.domain.interactors.authorization.FindUserInteractor
import ge.pickuper.lemondo.courier.domain.interactors.authorization.GetTokenInteractor
import ge.pickuper.lemondo.courier.domain.interactors.authorization.LoginInteractor
import ge.pickuper.lemondo.courier.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * With no token stored the launch intent's activity is LoginActivity; the cast fails
     * otherwise.
     */
    private fun phoneStep(): LoginActivity = (AppDriver.launch().get() as LoginActivity).also { settle(it) }

    /**
     * Counting codes before sending makes the wait end only on a code logged for this request, not
     * one left by an earlier test.
     */
    private fun codeStep(): LoginActivity = phoneStep().also { login ->
        val sent = codes(FULL_PHONE).size
        enter(login, PHONE)
        waitUntil { codes(FULL_PHONE).size > sent }
        settle(login)
    }

    private fun LoginActivity.field() = findViewById<EditText>(R.id.etValue)
    /**
     * Reads the newest AlertDialog's message; callers wait for a dialog to appear first.
     */
    private fun lastDialogMessage() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    @Test
    fun launcherOpensThePhoneStep() {
        val login = phoneStep()
        assertEquals(getString(R.string.phone_number), login.field().hint)
        assertEquals(InputType.TYPE_CLASS_PHONE, login.field().inputType)
        assertEquals(getString(R.string.send_me_code), login.findViewById<TextView>(R.id.button).hint)
    }

    @Test
    fun storedTokenGoesStraightToMain() {
        localData.token = "stored"
        val login = AppDriver.launch().get()
        // With a token already stored, the login activity starts MainActivity at once, with no
        // network step and no settle.
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun knownPhoneOpensTheCodeStep() {
        val login = codeStep()
        assertEquals(getString(R.string.enter_code), login.field().hint)
        assertEquals(InputType.TYPE_CLASS_NUMBER, login.field().inputType)
        assertEquals("", login.field().text.toString())
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tvResend).visibility)
    }

    @Test
    fun phoneWithPlusIsSentWithoutIt() {
        val login = phoneStep()
        val sent = codes(FULL_PHONE).size
        enter(login, "+$FULL_PHONE")
        waitUntil { codes(FULL_PHONE).size > sent }
    }

    @Test
    fun unknownPhoneShowsTheServersMessage() {
        val login = phoneStep()
        // A phone the server does not know, so it answers with the message asserted below.
        enter(login, "599000000")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("User with this phone number was not found", lastDialogMessage())
        assertEquals(getString(R.string.phone_number), login.field().hint)
    }

    @Test
    fun emptyPhoneDoesNothing() {
        val login = phoneStep()
        val sent = codes(FULL_PHONE).size
        // An empty field sends nothing: no dialog, the same step and no new code in the log.
        enter(login, "")
        settle(login)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(getString(R.string.phone_number), login.field().hint)
        assertEquals(sent, codes(FULL_PHONE).size)
    }

    @Test
    fun codeLogsInStoresTheTokenAndOpensMain() {
        val login = codeStep()
        enter(login, codes(FULL_PHONE).last())
        // nextStartedActivity removes the intent it returns, so the wait only peeks.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(localData.token.isNotEmpty())
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val login = codeStep()
        // Picks a code that differs from the one just logged: 000000, or 111111 if 000000 happens
        // to be the real code.
        enter(login, "000000".takeIf { it != codes(FULL_PHONE).last() } ?: "111111")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Wrong code", lastDialogMessage())
        assertEquals("", localData.token)
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun resendAsksForANewCodeAndOnlyThatOneLogsIn() {
        val login = codeStep()
        val first = codes(FULL_PHONE).last()
        login.findViewById<View>(R.id.tvResend).performClick()
        // The wait ends once the newest logged code for the phone is no longer the first one.
        waitUntil { codes(FULL_PHONE).last() != first || codes(FULL_PHONE).size > codes(FULL_PHONE).lastIndexOf(first) + 1 }
        settle(login)
        assertEquals(getString(R.string.enter_code), login.field().hint)
        enter(login, codes(FULL_PHONE).last())
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(localData.token.isNotEmpty())
    }

    @Test
    fun backFromTheCodeStepReturnsToThePhoneStep() {
        val login = codeStep()
        // Back on the code step returns to the phone step instead of closing the activity.
        login.onBackPressed()
        settle(login)
        assertEquals(getString(R.string.phone_number), login.field().hint)
        assertEquals(InputType.TYPE_CLASS_PHONE, login.field().inputType)
        assertTrue(!login.isFinishing)
    }

    @Test
    fun choosingStageSavesItRestartsAndUsesTheStageServer() {
        val login = phoneStep()
        // A long press on the courier image opens the stage dialog; Release is checked while no
        // stage is stored.
        login.findViewById<View>(R.id.ivCourier).performLongClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<RadioButton>(R.id.rbRelease).isChecked)
        // Choosing Debug stores the stage flag and restarts through ProcessPhoenix, which shows up
        // as its activity being started.
        dialog.findViewById<RadioButton>(R.id.rbDebug).performClick()
        assertTrue(localData.isStage)
        val rebirth = shadowOf(login).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, rebirth.component!!.className)

        // The new process builds the graph again, now with the stage base URL.
        (AppDriver.app as App).onCreate()
        // Codes logged with port 8086 prove that the phone request went to the stage server and
        // not to the one on 8085.
        val sent = codes(FULL_PHONE, 8086).size
        enter(phoneStep(), PHONE)
        waitUntil { codes(FULL_PHONE, 8086).size > sent }
    }

    @Test
    fun withNoNetworkTheFailedTokenRequestIsShown() {
        // offlineRemote aims at a freed local port, so the token request fails as it would with no
        // network.
        val repository = AuthorizationRepositoryImpl(AppDriver.offlineRemote(), localData)
        val presenter = LoginPresenter(FindUserInteractor(repository), AuthenticationInteractor(repository),
            LoginInteractor(repository), GetTokenInteractor(repository), localData)
        val shown = mutableListOf<String>()

        // Inside unhandledErrors, io work runs on this thread and the main looper is drained, so
        // every view callback happens before the assertion.
        unhandledErrors {
            // attach by itself starts the request; value is the phone the view reports.
            presenter.attach(object : LoginView {
                override val value = PHONE
                override fun isProcessing(processing: Boolean) { shown += "processing $processing" }
                override fun openMain() { shown += "main" }
                override fun showError(error: String) { shown += "error" }
                override fun showStageDialog(isStage: Boolean) {}
                override fun restartApplication() {}
                override fun setState(state: Int) {}
            })
        }
        // Order matters: processing is switched off before the error is shown.
        assertEquals(listOf("processing true", "processing false", "error"), shown)
    }

    private fun getString(id: Int) = AppDriver.app.getString(id)
}
