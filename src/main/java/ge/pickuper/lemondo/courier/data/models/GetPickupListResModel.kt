/*
 * Pickup list response with an id, total count and items; the status fields pass straight through
 * to BaseResponseModel.
 */
package ge.pickuper.lemondo.courier.data.models

class GetPickupListResModel(
        val id: Int,
        val totalCount: Int,
        val pickupItems: List<PickupItemModel>,
        success: Boolean,
        httpStatusCode: Int,
        userMessage: String?,
        developerMessage: String?,
        errors: List<String>?
) : BaseResponseModel(success, httpStatusCode, userMessage, developerMessage, errors)
