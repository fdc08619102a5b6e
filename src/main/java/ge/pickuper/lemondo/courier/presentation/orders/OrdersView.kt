/*
 * Contract through which the presenter gives the screen its pickup items.
 */
package ge.pickuper.lemondo.courier.presentation.orders

import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.presentation.base.BaseView

interface OrdersView: BaseView {

    fun populateOrders(pickupItems: List<PickupItemModel>)
}
