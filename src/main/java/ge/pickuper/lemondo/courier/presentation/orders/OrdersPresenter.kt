/*
 * Loads the user's squares and merges all their morning and night pickup items into one list. It
 * sorts that list newest first and hands it to the view.
 */
package ge.pickuper.lemondo.courier.presentation.orders

import ge.pickuper.lemondo.courier.app.scopes.PerActivity
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.GetUserSquaresInteractor
import ge.pickuper.lemondo.courier.presentation.base.BasePresenter
import javax.inject.Inject

@PerActivity
class OrdersPresenter @Inject constructor(
        private val getUserSquaresInteractor: GetUserSquaresInteractor
) : BasePresenter<OrdersView>() {

    /**
     * This same list object is passed to the view and ends up held by the adapter.
     */
    val list = mutableListOf<PickupItemModel>()

    override fun onFirstAttach() {
        super.onFirstAttach()
        addDisposable(getUserSquaresInteractor.execute().subscribe { userSquares ->
            val morningPickups = userSquares.flatMap { it.morningPickupItems }
            val nightPickups = userSquares.flatMap { it.nightPickupItems }

            // Morning items go in before night items. The sort is stable, so an item of each type
            // with the exact same date keeps morning first.
            list.addAll(morningPickups)
            list.addAll(nightPickups)

            if (list.size > 1)
                list.sortByDescending { it.pickupDate }

            // The safe call skips the update when no view is attached.
            view?.populateOrders(list)
        })
    }

}
