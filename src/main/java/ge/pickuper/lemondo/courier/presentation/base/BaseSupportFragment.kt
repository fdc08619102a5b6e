/*
 * Fragment base holding an injected presenter; nothing here performs the injection itself.
 */
package ge.pickuper.lemondo.courier.presentation.base

import androidx.fragment.app.Fragment
import javax.inject.Inject

abstract class BaseSupportFragment<P : BasePresenter<out BaseView>> : Fragment() {

    @Inject
    lateinit var presenter: P
}
