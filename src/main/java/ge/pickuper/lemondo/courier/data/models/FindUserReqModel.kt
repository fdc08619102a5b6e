/*
 * Request payload carrying only a username.
 */
package ge.pickuper.lemondo.courier.data.models

data class FindUserReqModel(val username: String)
