/*
 * Holds one pickup's quantity, price, order id and address text.
 */
package ge.pickuper.lemondo.courier.data.models

class PickupModel(
    val id: Int,
    val quantity: Int,
    val price: Double,
    val orderId: Int,
    val address: String
)
