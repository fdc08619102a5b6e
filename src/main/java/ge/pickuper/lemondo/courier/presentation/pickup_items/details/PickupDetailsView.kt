/*
 * Callbacks the details presenter uses to update the screen: show the pickup item, draw a route
 * from a directions response, and load the user's photo from a URL.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items.details

import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.data.models.map.DirectionResponse
import ge.pickuper.lemondo.courier.presentation.base.BaseView

interface PickupDetailsView : BaseView {
    fun populatePickupItem(pickupItemModel: PickupItemModel)
    fun drawRoutes(directionResponse: DirectionResponse)
    fun loadUserBitmap(userImgUrl: String)
}
