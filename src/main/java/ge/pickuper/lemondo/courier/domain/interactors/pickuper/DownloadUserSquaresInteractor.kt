package ge.pickuper.lemondo.courier.domain.interactors.pickuper

import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DownloadUserSquaresInteractor @Inject constructor(private val pickuperRepository: PickuperRepository){
    fun execute(): Single<List<UserSquareModel>> {
       return pickuperRepository.downloadUserSquares()
               .map {
                   // Start loading each square's pickup list in the background
                   it.forEach {
                       // Each pickup list request is started and left running with its disposable
                       // dropped; the squares are emitted without waiting for these requests to
                       // finish, and a failed request is ignored.
                       pickuperRepository.downloadPickupList(it.squareId).subscribe({}, {})
                   }
                   return@map it
               }
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
    }
}
