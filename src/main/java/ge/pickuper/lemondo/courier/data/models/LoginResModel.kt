/*
 * Login response whose accessToken is nullable; the other constructor arguments fill the shared
 * status fields of BaseResponseModel.
 */
package ge.pickuper.lemondo.courier.data.models

class LoginResModel(
        val accessToken: String?,
        success: Boolean,
        httpStatusCode: Int,
        userMessage: String?,
        developerMessage: String?,
        errors: List<String>?
) : BaseResponseModel(success, httpStatusCode, userMessage, developerMessage, errors)
