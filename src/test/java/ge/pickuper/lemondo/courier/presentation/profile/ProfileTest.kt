/*
 * Robolectric tests that sign in through AppDriver, open the profile from the avatar on the screen
 * sign-in returns, and check the profile screen: the user's name and default picture, the support
 * dialer, and confirming or cancelling log-out. Each test starts over with openProfile, and the
 * log-out tests read the token kept in AppDriver's localData before and after the dialog.
 */
package ge.pickuper.lemondo.courier.presentation.profile

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.AppDriver.localData
import ge.pickuper.lemondo.courier.AppDriver.settle
import ge.pickuper.lemondo.courier.AppDriver.startNext
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.presentation.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 11 (profile) and 13 (log out), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Signs in, taps the avatar and returns the profile activity started by that tap; each test
     * calls this, so each begins from its own sign-in.
     */
    private fun openProfile(): ProfileActivity {
        val main = AppDriver.signIn()
        main.findViewById<View>(R.id.ivProfile).performClick()
        return startNext(main, ProfileActivity::class.java)
    }

    private fun openLogOutDialog(profile: ProfileActivity): Dialog {
        profile.findViewById<View>(R.id.tvLogOut).performClick()
        // Fails here, inside the helper, if the latest dialog is not showing after the tap, so a
        // test never goes on with a closed dialog.
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    @Test
    fun avatarOpensTheProfileWithTheDownloadedUser() {
        val profile = openProfile()
        assertEquals("Giorgi Courier", profile.findViewById<TextView>(R.id.tvUserName).text.toString())
        // The courier has no picture: the avatar shows the default one.
        val avatar = profile.findViewById<ImageView>(R.id.ivUser).drawable
        assertNotNull(avatar)
        // createdFromResId names the resource the drawable was built from, so the default picture
        // is matched by its id, not by its pixels.
        assertEquals(R.drawable.ic_user_default, shadowOf(avatar).createdFromResId)
    }

    @Test
    fun supportOpensTheDialerWithTheSupportNumber() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.layoutSupport).performClick()
        val dial = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in, so no call
        // permission is involved.
        assertEquals("tel:+995322000000", dial.data.toString())
    }

    @Test
    fun confirmingLogOutClearsTheTokenAndOpensLogin() {
        val profile = openProfile()
        assertTrue(localData.token.isNotEmpty())
        val dialog = openLogOutDialog(profile)
        // tvLogOut is looked up on the dialog, not on the profile, so this taps the dialog's
        // confirm button rather than the profile row that opened it.
        dialog.findViewById<View>(R.id.tvLogOut).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("", localData.token)
        assertTrue(profile.isFinishing)
        // Login now stays on the phone step, since no token is stored.
        val login = startNext(profile, LoginActivity::class.java)
        settle(login)
        assertEquals(AppDriver.app.getString(R.string.phone_number), login.findViewById<TextView>(R.id.etValue).hint)
        // Null means the login screen, once settled, started no further activity by itself.
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun cancellingLogOutClosesTheDialogAndKeepsTheToken() {
        val profile = openProfile()
        val token = localData.token
        val dialog = openLogOutDialog(profile)
        dialog.findViewById<View>(R.id.tvCancel).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(token, localData.token)
        assertFalse(profile.isFinishing)
        // Null means cancelling started no activity, so the user stays on the profile.
        assertNull(shadowOf(profile).peekNextStartedActivity())
    }
}
