/*
 * Passes through the repository's stream of single user squares, with the upstream work subscribed
 * on an io thread and each square delivered on the Android main thread.
 */
package ge.pickuper.lemondo.courier.domain.interactors.pickuper

import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UpdateUserSquareInteractor @Inject constructor(private val pickuperRepository: PickuperRepository) {
    fun execute(): Flowable<UserSquareModel> {
        return pickuperRepository.updateUserSquare().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
