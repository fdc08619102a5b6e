/*
 * Presenter for the pickup-items screen, working on one injected square model that it renders and
 * mutates in place. On first attach it renders the square, then rebuilds the square's pickup list
 * whenever the update stream emits that same square. Marking one or all pickups sends their ids to
 * the status interactor. On HTTP 200 it sets the local flags, re-renders and starts a square
 * download whose result is ignored. Every subscription is registered through addDisposable.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items

import ge.pickuper.lemondo.courier.app.scopes.PerActivity
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.DownloadUserSquaresInteractor
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdatePickupStatusInteractor
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.UpdateUserSquareInteractor
import ge.pickuper.lemondo.courier.presentation.base.BasePresenter
import ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel
import javax.inject.Inject
import javax.inject.Named

@PerActivity
class PickupItemsPresenter @Inject constructor(
    @Named("model") private val squareRVModel: UserSquareRVModel,
    private val updatePickupStatusInteractor: UpdatePickupStatusInteractor,
    private val downloadUserSquaresInteractor: DownloadUserSquaresInteractor,
    private val updateUserSquareInteractor: UpdateUserSquareInteractor
) : BasePresenter<PickupItemsView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        view?.populateSquare(squareRVModel)

        // Updates for other squares are skipped. The list is refilled for the stored selectedDate:
        // a "Morning" type takes morning pickups, and any other type takes night pickups.
        addDisposable(updateUserSquareInteractor.execute().subscribe {
            if (it.squareId == squareRVModel.squareId) {
                squareRVModel.pickupItems.clear()
                if (squareRVModel.type == "Morning") {
                    squareRVModel.pickupItems.addAll(it.getMorningFilteredPickups(squareRVModel.selectedDate))
                } else {
                    squareRVModel.pickupItems.addAll(it.getNightFilteredPickups(squareRVModel.selectedDate))
                }
                view?.populateSquare(squareRVModel)
            }
        })
    }

    fun updatePickupStatus(pickupItemModel: PickupItemModel) {
        addDisposable(updatePickupStatusInteractor.execute(listOf(pickupItemModel.pickupId))
            .subscribe({
                if (it.httpStatusCode == 200) {
                    // Only the first pickup with a matching id is flagged. If none matches,
                    // nothing changes, but the view is still redrawn.
                    squareRVModel.filteredPickups.firstOrNull { pickup ->
                        pickup.pickupId == pickupItemModel.pickupId
                    }?.pickedUp = true
                    view?.populateSquare(squareRVModel)
                    // Both handlers are empty, so the download's data and errors are both
                    // discarded here.
                    addDisposable(downloadUserSquaresInteractor.execute().subscribe({}, {}))
                } else {
                    // The message falls back from userMessage to developerMessage, then to an
                    // empty string.
                    view?.showError(it.userMessage ?: it.developerMessage ?: "")
                }
            }, {
                view?.showError(it.message ?: "")
            })
        )
    }

    fun updateAllPickupStatus() {
        // Only ids of pickups not yet picked up are sent, so if every pickup is flagged, an empty
        // list goes out.
        addDisposable(updatePickupStatusInteractor
            .execute(squareRVModel.filteredPickups
                .filter { !it.pickedUp }
                .map {
                    it.pickupId
                })
            .subscribe({
                if (it.httpStatusCode == 200) {
                    // Every filtered pickup is flagged on success, including those that were
                    // already flagged.
                    squareRVModel.filteredPickups.forEach {
                        it.pickedUp = true
                    }
                    view?.populateSquare(squareRVModel)
                    addDisposable(downloadUserSquaresInteractor.execute().subscribe({}, {}))
                } else {
                    view?.showError(it.userMessage ?: it.developerMessage ?: "")
                }
            }, {
                view?.showError(it.message ?: "")
            })
        )
    }

    fun downloadUserSquares() {
        // The indicator is cleared on both success and error, so it cannot stay spinning after the
        // download finishes.
        view?.setRefresh(true)
        addDisposable(downloadUserSquaresInteractor.execute().subscribe({
            view?.setRefresh(false)
        }, {
            view?.setRefresh(false)
        }))
    }
}
