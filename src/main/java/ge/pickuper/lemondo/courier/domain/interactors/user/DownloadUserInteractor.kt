/*
 * Wraps the repository's one-shot user download as a Single that runs on an io thread and reports
 * its result or error on the Android main thread.
 */
package ge.pickuper.lemondo.courier.domain.interactors.user

import ge.pickuper.lemondo.courier.data.models.GetUserResModel
import ge.pickuper.lemondo.courier.domain.repositories.UserRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DownloadUserInteractor @Inject constructor(private val userRepository: UserRepository){
    fun execute(): Single<GetUserResModel> {
        return userRepository.downloadUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
