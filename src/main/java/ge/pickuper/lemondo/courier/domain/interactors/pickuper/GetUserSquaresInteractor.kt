/*
 * Exposes the repository's stream of user square lists, subscribing on an io thread and emitting
 * each list on the Android main thread.
 */
package ge.pickuper.lemondo.courier.domain.interactors.pickuper

import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetUserSquaresInteractor  @Inject constructor(private val pickuperRepository: PickuperRepository){
    fun execute(): Flowable<List<UserSquareModel>> {
        // Unlike the download interactors, this returns a Flowable, so every list the repository
        // emits passes through.
        return pickuperRepository.getUserSquares()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
