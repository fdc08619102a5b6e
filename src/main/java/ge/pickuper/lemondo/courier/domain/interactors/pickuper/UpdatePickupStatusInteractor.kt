package ge.pickuper.lemondo.courier.domain.interactors.pickuper

import ge.pickuper.lemondo.courier.data.models.BaseResponseModel
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UpdatePickupStatusInteractor @Inject constructor(private val pickuperRepository: PickuperRepository) {
    /**
     * The caller's list is handed straight to the repository, not copied; the response is
     * observed on the main thread.
     */
    fun execute(pickupIds: List<Int>): Single<BaseResponseModel> {
        return pickuperRepository.updatePickupStatus(pickupIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
