/*
 * User response with id, name, phone and an optional image URL, plus status fields forwarded to
 * BaseResponseModel.
 */
package ge.pickuper.lemondo.courier.data.models

class GetUserResModel(
        val id: Int,
        val name: String,
        val phone: String,
        val imageUrl: String?,
        success: Boolean,
        httpStatusCode: Int,
        userMessage: String?,
        developerMessage: String?,
        errors: List<String>?
) : BaseResponseModel(success, httpStatusCode, userMessage, developerMessage, errors)
