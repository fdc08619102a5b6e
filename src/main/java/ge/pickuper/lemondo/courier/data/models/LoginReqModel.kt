/*
 * Login request pairing a username with a code.
 */
package ge.pickuper.lemondo.courier.data.models

data class LoginReqModel(val username: String, val code: String)
