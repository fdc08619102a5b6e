/*
 * Shows the courier's profile: name and avatar, a support dial shortcut, an orders link and a
 * confirmed logout. It inflates the layout and wires listeners, then attaches to ProfilePresenter,
 * which fills in the user through populateUser and calls openLogin after logout.
 */
package ge.pickuper.lemondo.courier.presentation.profile

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.models.UserModel
import ge.pickuper.lemondo.courier.presentation.base.BaseActivity
import ge.pickuper.lemondo.courier.presentation.helper.openDialer
import ge.pickuper.lemondo.courier.presentation.login.LoginActivity
import ge.pickuper.lemondo.courier.presentation.orders.OrdersActivity

class ProfileActivity : BaseActivity<ProfilePresenter>(), ProfileView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        initViews()
        // Attaching comes last so that a populateUser call from the presenter finds the views
        // already inflated.
        presenter.attach(this)
    }

    private fun initViews() {
        findViewById<ConstraintLayout>(R.id.layoutSupport).setOnClickListener {
            // Spaces are stripped before dialing, so a number written as "555 12 34" is passed as
            // "5551234".
            openDialer(getString(R.string.support_number).replace(" ", ""))
        }

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.tvLogOut).setOnClickListener {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.layout_dialog_log_out)
            dialog.show()
            // The window exists only after show(); clearing its background leaves just the dialog
            // layout visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dialog.dismiss()
            }

            dialog.findViewById<TextView>(R.id.tvLogOut).setOnClickListener {
                dialog.dismiss()

                // Dismissing first matters because openLogin finishes this activity, and a dialog
                // still showing on a finished activity would leak its window.
                presenter.onLogoutClicked()
            }
        }

        findViewById<TextView>(R.id.tvOrders).setOnClickListener {
            OrdersActivity.start(this)
        }
    }

    override fun openLogin() {
        LoginActivity.start(this)

        // Finishing here means Back from the login screen cannot return to this profile.
        finish()
    }

    override fun populateUser(userModel: UserModel) {
        findViewById<TextView>(R.id.tvUserName).text = userModel.name
        // Glide shows the default user icon until the image loads, then crops the result to a
        // circle.
        Glide.with(this)
            .load(userModel.imageUrl)
            .placeholder(R.drawable.ic_user_default)
            .apply(RequestOptions().circleCrop())
            .into(findViewById<ImageView>(R.id.ivUser))
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }
}
