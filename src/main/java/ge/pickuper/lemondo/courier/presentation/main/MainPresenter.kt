/*
 * Keeps the main screen's state and connects the user and square interactor streams to a MainView.
 * On first attach it subscribes to the stored squares, to single-square updates and to the user
 * profile, starts a user download, then calls getData to download squares. Each emission goes to
 * the view, guarded because the view may be null, and is copied into userSquares or userModel.
 * Subscriptions are passed to addDisposable, except the user download's.
 */
package ge.pickuper.lemondo.courier.presentation.main

import ge.pickuper.lemondo.courier.app.scopes.PerActivity
import ge.pickuper.lemondo.courier.data.models.UserModel
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.DownloadUserSquaresInteractor
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.GetUserSquaresInteractor
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdateUserSquareInteractor
import ge.pickuper.lemondo.courier.domain.interactors.user.DownloadUserInteractor
import ge.pickuper.lemondo.courier.domain.interactors.user.GetUserInteractor
import ge.pickuper.lemondo.courier.presentation.base.BasePresenter
import javax.inject.Inject

@PerActivity
class MainPresenter @Inject constructor(
    private val downloadUserSquaresInteractor: DownloadUserSquaresInteractor,
    private val getUserSquaresInteractor: GetUserSquaresInteractor,
    private val updateUserSquareInteractor: UpdateUserSquareInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val downloadUserInteractor: DownloadUserInteractor
) : BasePresenter<MainView>() {

    /**
     * Copy of the squares shown on screen: each getUserSquares emission replaces it wholesale, and
     * square updates patch single entries in place.
     */
    val userSquares = mutableListOf<UserSquareModel>()
    var userModel : UserModel? = null

    override fun onFirstAttach() {
        super.onFirstAttach()


        getUserSquaresInteractor.execute().subscribe {
            view?.populateUserSquares(it)
            userSquares.clear()
            userSquares.addAll(it)
        }.also { addDisposable(it) }

        updateUserSquareInteractor.execute().subscribe {
            view?.updateUserSquare(it)
            // Entries are matched by squareId, so an update whose id is not held here still
            // reaches the view but leaves this list unchanged.
            userSquares.firstOrNull {sq -> sq.squareId == it.squareId}?.morningPickupItems = it.morningPickupItems
            userSquares.firstOrNull {sq -> sq.squareId == it.squareId}?.nightPickupItems = it.nightPickupItems
        }.also { addDisposable(it) }

        getUserInteractor.execute().subscribe {
            userModel = it
            // A null imageUrl is sent to the view as an empty string.
            view?.loadUserBitmap(it.imageUrl ?: "")
        }.also { addDisposable(it) }

        downloadUserInteractor.execute().subscribe({}, {})

        getData()


    }

    /**
     * Public so the view can ask for a refresh again; the refresh indicator stays on until the
     * squares download succeeds or fails.
     */
    fun getData(){
        view?.setRefresh(true)

        downloadUserSquaresInteractor.execute().subscribe({
            view?.setRefresh(false)
        },{
            view?.setRefresh(false)
        }).also { addDisposable(it) }
    }
}
