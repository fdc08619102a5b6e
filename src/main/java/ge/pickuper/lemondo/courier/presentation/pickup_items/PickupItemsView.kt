/*
 * Declares the screen callbacks the pickup-items presenter drives: rendering a square, showing
 * error text, and toggling refresh.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items

import ge.pickuper.lemondo.courier.presentation.base.BaseView
import ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel

interface PickupItemsView : BaseView {
    fun populateSquare(squareRVModel: UserSquareRVModel)
    fun showError(error: String)
    fun setRefresh(refresh: Boolean)
}
