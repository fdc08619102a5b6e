/*
 * Status and message fields shared by every response model here.
 */
package ge.pickuper.lemondo.courier.data.models

open class BaseResponseModel(
        val success: Boolean,
        val httpStatusCode: Int,
        val userMessage: String?,
        val developerMessage: String?,
        val errors: List<String>?
)
