/*
 * Request body whose id list Gson writes under the JSON key "pickupId".
 */
package ge.pickuper.lemondo.courier.data.models

import com.google.gson.annotations.SerializedName

class UpdatePickupStatusReqModel(@SerializedName("pickupId") val pickupIds: List<Int>) {
}
