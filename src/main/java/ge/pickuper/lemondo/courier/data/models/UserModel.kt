/*
 * Holds a user's id, name, phone and an optional image URL.
 */
package ge.pickuper.lemondo.courier.data.models

data class UserModel(val id: Int, val name: String, val phone: String, val imageUrl: String?) {
}
