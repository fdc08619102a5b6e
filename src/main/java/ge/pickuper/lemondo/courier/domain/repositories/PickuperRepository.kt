/*
 * Declares the courier data operations the pickuper interactors call: one-shot downloads and
 * updates returned as Singles, and user squares exposed as Flowable streams.
 */
package ge.pickuper.lemondo.courier.domain.repositories

import ge.pickuper.lemondo.courier.data.models.BaseResponseModel
import ge.pickuper.lemondo.courier.data.models.GetPickupListResModel
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import ge.pickuper.lemondo.courier.data.models.map.DirectionResponse
import io.reactivex.Flowable
import io.reactivex.Single

interface PickuperRepository {

    fun downloadUserSquares(): Single<List<UserSquareModel>>

    fun getUserSquares(): Flowable<List<UserSquareModel>>

    fun updateUserSquare(): Flowable<UserSquareModel>

    fun downloadPickupList(squareId: Int): Single<GetPickupListResModel>

    fun updatePickupStatus(pickupIds: List<Int>): Single<BaseResponseModel>

    /**
     * Sensor defaults to false and mode to driving, so callers that pass only origin and
     * destination get those two values.
     */
    fun getDistance(origin: String, destination:String, sensor: Boolean = false, mode: String = "driving"): Single<DirectionResponse>

}
