/*
 * Activity base that receives its presenter from the activity injector at the start of onCreate.
 * On destroy, it clears the presenter's view reference and its subscriptions before the platform
 * teardown.
 */
package ge.pickuper.lemondo.courier.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

abstract class BaseActivity<P : BasePresenter<out BaseView>> : AppCompatActivity() {

    @Inject
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter must be injected before subclasses use it in their onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The view is dropped first, so no callback reaches this activity while subscriptions are
        // being cleared.
        presenter.detach()
        presenter.dispose()
        super.onDestroy()
    }

    fun hideKeyboard() {
        // Without a focused view there is no window token, so nothing is hidden.
        currentFocus?.let { focused ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(focused.windowToken, 0)
        }
    }
}
