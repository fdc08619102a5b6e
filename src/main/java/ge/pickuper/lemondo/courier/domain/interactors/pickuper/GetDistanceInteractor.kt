/*
 * Requests directions between two points through the repository on an io thread and delivers the
 * response or error on the Android main thread.
 */
package ge.pickuper.lemondo.courier.domain.interactors.pickuper

import ge.pickuper.lemondo.courier.data.models.map.DirectionResponse
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetDistanceInteractor @Inject constructor(private val pickuperRepository: PickuperRepository){
    /**
     * Destination comes first here but origin first in the repository call; sensor and mode keep
     * the repository's defaults.
     */
    fun execute(destination: String, origin: String): Single<DirectionResponse> = pickuperRepository.getDistance(origin, destination)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
