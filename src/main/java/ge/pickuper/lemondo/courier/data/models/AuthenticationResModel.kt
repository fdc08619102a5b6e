/*
 * Holds the access token returned by an authentication response.
 */
package ge.pickuper.lemondo.courier.data.models

data class AuthenticationResModel(val access_token: String)
