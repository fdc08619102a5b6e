/*
 * Response listing UserSquareModel items with a total count; status fields pass straight through
 * to BaseResponseModel.
 */
package ge.pickuper.lemondo.courier.data.models

class GetUserSquareResModel(
        val totalCount: Int,
        val userSquareitems: List<UserSquareModel>,
        success: Boolean,
        httpStatusCode: Int,
        userMessage: String?,
        developerMessage: String?,
        errors: List<String>?
) : BaseResponseModel(success, httpStatusCode, userMessage, developerMessage, errors)
