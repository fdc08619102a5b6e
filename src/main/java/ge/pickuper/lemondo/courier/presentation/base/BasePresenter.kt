/*
 * Presenter base holding a nullable view reference and a set of Rx subscriptions. The view owner
 * is expected to attach, detach and dispose it.
 */
package ge.pickuper.lemondo.courier.presentation.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenter<V : BaseView> {
    var view: V? = null
    /**
     * Stays true after detach, so a later attach does not rerun onFirstAttach.
     */
    private var attached = false
    private val disposables = CompositeDisposable()

    /**
     * onFirstAttach runs only on the first attach, so a presenter starts its work once.
     */
    fun attach(view: V) {
        this.view = view
        if (!attached) {
            attached = true
            onFirstAttach()
        }
    }

    open fun onFirstAttach() {}

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun detach() {
        view = null
    }

    fun dispose() {
        // clear() is used rather than dispose(), so the container still accepts disposables added
        // afterwards.
        disposables.clear()
    }
}
