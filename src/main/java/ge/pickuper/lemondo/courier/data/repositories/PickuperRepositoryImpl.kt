/*
 * Fetches courier data from the remote provider and mirrors parts of it into an in-memory runtime
 * provider that other code observes as Flowables. Square and pickup-list downloads save their
 * results as a side effect of the returned Single, so nothing is cached until that Single is
 * subscribed. Direction lookups build a Google Maps Directions URL and fetch it through the remote
 * provider.
 */
package ge.pickuper.lemondo.courier.data.repositories

import ge.pickuper.lemondo.courier.data.data_providers.remote.RemoteDataProvider
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProvider
import ge.pickuper.lemondo.courier.data.models.BaseResponseModel
import ge.pickuper.lemondo.courier.data.models.GetPickupListResModel
import ge.pickuper.lemondo.courier.data.models.GetUserSquareResModel
import ge.pickuper.lemondo.courier.data.models.UpdatePickupStatusReqModel
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import ge.pickuper.lemondo.courier.data.models.map.DirectionResponse
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class PickuperRepositoryImpl @Inject constructor(
    private val remoteDataProvider: RemoteDataProvider,
    private val runtimeDataProvider: RuntimeDataProvider
) : PickuperRepository {

    override fun downloadUserSquares(): Single<List<UserSquareModel>> {
        return remoteDataProvider.getUserSquares().map {
            // Only status 200 caches the squares; any other status leaves the runtime cache
            // untouched and emits an empty list.
            if (it.httpStatusCode == 200) {
                runtimeDataProvider.saveUserSquares(it.userSquareitems)
                return@map it.userSquareitems
            }
            return@map emptyList<UserSquareModel>()
        }
    }

    override fun getUserSquares(): Flowable<List<UserSquareModel>> {
        return runtimeDataProvider.getUserSquares()
    }

    override fun updateUserSquare(): Flowable<UserSquareModel> {
        return runtimeDataProvider.updateUserSquare()
    }

    override fun downloadPickupList(squareId: Int): Single<GetPickupListResModel> {
        return remoteDataProvider.getPickupList(squareId).map {
            // The list is saved under its square id whatever the response status is.
            runtimeDataProvider.savePickupList(squareId, it.pickupItems)
            return@map it
        }
    }

    override fun updatePickupStatus(pickupIds: List<Int>): Single<BaseResponseModel> {
        return remoteDataProvider.updatePickupStatus(UpdatePickupStatusReqModel(pickupIds))
    }

    override fun getDistance(origin: String, destination: String, sensor: Boolean, mode: String): Single<DirectionResponse> {
        // For example, origin "41.7,44.8", destination "41.6,44.9", sensor false and mode
        // "driving" give ...origin=41.7,44.8&destination=41.6,44.9&sensor=false&mode=driving
        // followed by the key parameter, with values inserted exactly as passed.
        val url = "https://maps.googleapis.com/maps/api/directions/json?origin=" + origin +
                "&destination=" + destination +
                "&sensor=" + sensor.toString() +
                "&mode=$mode&key=YOUR_GOOGLE_MAPS_API_KEY"
        return remoteDataProvider.getDirection(url)
    }
}
