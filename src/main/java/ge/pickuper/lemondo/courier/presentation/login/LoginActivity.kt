/*
 * Android login screen that serves as the view for LoginPresenter. It forwards long presses and
 * button clicks to the presenter. The presenter runs a two-step flow, phone number and then code,
 * and calls back through LoginView to toggle progress, switch step, show errors, open the main
 * screen or restart the app. Data binding holds the processing and state flags. The presenter's
 * public state is read here and also reset here.
 */
package ge.pickuper.lemondo.courier.presentation.login

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.processphoenix.ProcessPhoenix
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.databinding.ActivityLoginBinding
import ge.pickuper.lemondo.courier.presentation.base.BaseActivity
import ge.pickuper.lemondo.courier.presentation.helper.content
import ge.pickuper.lemondo.courier.presentation.helper.showSimpleDialog
import ge.pickuper.lemondo.courier.presentation.main.MainActivity
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity<LoginPresenter>(), LoginView {

    private lateinit var binding: ActivityLoginBinding
    // A long press on either logo opens the stage chooser, and returning true consumes the long
    // click.
    private val onStageChange = View.OnLongClickListener {
        presenter.onStageClicked()
        true
    }

    companion object {
        fun start(context: Context) {
            // CLEAR_TASK together with NEW_TASK makes this screen the only activity in a fresh
            // task, so back cannot return to earlier screens.
            Intent(context, LoginActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) }.apply {
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        initViews()
        // Attach must come after the binding is set, because the presenter's first attach
        // immediately calls isProcessing, which writes to the binding.
        presenter.attach(this)
    }

    private fun initViews() {
        ivCourier.setOnLongClickListener(onStageChange)
        ivPickUp.setOnLongClickListener(onStageChange)
    }


    // On the code step, back returns to phone entry and clears the field instead of closing the
    // screen.
    override fun onBackPressed() {
        if (presenter.state > 0) {
            presenter.state = 0
            setState(presenter.state)
        } else {
            super.onBackPressed()
        }
    }

    fun onResendClick(v: View) {
        presenter.onResendClicked()
    }

    fun onEnterClicked(v: View) {
        presenter.onButtonClicked()
        hideKeyboard()
    }

    override fun isProcessing(processing: Boolean) {
        binding.processing = processing
    }

    // The field is cleared on every step change. Step 0 gets a phone keyboard and any other step a
    // plain numeric one, e.g. step 1 for the code.
    override fun setState(state: Int) {
        binding.state = state
        etValue.setText("")
        if (state != 0) {
            etValue.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            etValue.inputType = InputType.TYPE_CLASS_PHONE
        }
    }

    // In the phone step a number without a leading "+" gets the 995 country code prepended
    override val value: String
        get() {
            // E.g. "+995555123456" and "555123456" both give "995555123456".
            // An empty field stays empty, so the presenter skips the lookup.
            return if (presenter.state == 0) if (etValue.content.startsWith("+")) etValue.content.replace("+", "") else if (etValue.content.isEmpty()) "" else "995${etValue.content}" else etValue.content
        }


    override fun openMain() {
        MainActivity.start(this)
    }

    override fun showError(error: String) {
        showSimpleDialog(
            this,
            error,
            null,
            null,
            null
        )
    }


    // The dialog is shown before the lookups because an AlertDialog inflates its custom view only
    // on show, so findViewById would return null earlier. The listener is attached after the
    // buttons are preset, so presetting them cannot trigger setStage.
    override fun showStageDialog(isStage: Boolean) {
        val dialog = AlertDialog.Builder(this).setView(R.layout.layout_stage_chooser).create()
        dialog.show()
        if (isStage) {
            dialog.findViewById<RadioButton>(R.id.rbDebug)!!.isChecked = true
            dialog.findViewById<RadioButton>(R.id.rbRelease)!!.isChecked = false
        } else {
            dialog.findViewById<RadioButton>(R.id.rbDebug)!!.isChecked = false
            dialog.findViewById<RadioButton>(R.id.rbRelease)!!.isChecked = true
        }

        // Choosing rbDebug passes true and rbRelease passes false. Either choice saves the flag
        // and restarts the app.
        dialog.findViewById<RadioGroup>(R.id.radioGroup)!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbDebug -> {
                    presenter.setStage(true)
                }
                R.id.rbRelease -> {
                    presenter.setStage(false)
                }
            }
        }

    }

    // Kills and relaunches the whole process, so everything starts again from a cold launch.
    override fun restartApplication() {
        ProcessPhoenix.triggerRebirth(this)
    }


}
