/*
 * Holds the injected pickup item and drives the details screen through PickupDetailsView. On first
 * attach it pushes the item to the view and fetches the current user to load their photo.
 * getDistances is called by the activity with the courier's position; it requests directions and
 * hands them to drawRoutes. Both subscriptions are registered through addDisposable.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items.details

import ge.pickuper.lemondo.courier.app.scopes.PerActivity
import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.data.models.UserModel
import ge.pickuper.lemondo.courier.domain.interactors.pickuper.GetDistanceInteractor
import ge.pickuper.lemondo.courier.domain.interactors.user.GetUserInteractor
import ge.pickuper.lemondo.courier.presentation.base.BasePresenter

import javax.inject.Inject
import javax.inject.Named

@PerActivity
class PickupDetailsPresenter @Inject constructor(
    @Named("model")
    val pickupItemModel: PickupItemModel,
    private val getUserInteractor: GetUserInteractor,
    private val getDistanceInteractor: GetDistanceInteractor
) : BasePresenter<PickupDetailsView>() {

    var userModel: UserModel? = null

    override fun onFirstAttach() {
        super.onFirstAttach()
        view?.populatePickupItem(pickupItemModel)
        addDisposable(getUserInteractor.execute().subscribe {
            userModel = it
            // A null image URL is passed to loadUserBitmap as an empty string.
            view?.loadUserBitmap(it.imageUrl ?: "")
        })
    }

    /**
     * The destination is the pickup as "lat,lng" and the origin is the caller's string; a null
     * response or an error leaves the view unchanged.
     */
    fun getDistances(origin: String) {
        addDisposable(getDistanceInteractor.execute(
            "${pickupItemModel.latitude}," +
                    "${pickupItemModel.longitude}",
            origin
        ).subscribe({
            if (it != null) {
                view?.drawRoutes(it)
            }

        }, {

        }))
    }

}
