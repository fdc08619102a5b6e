/*
 * Streams the user model from the repository, subscribing on an io thread and observing on the
 * main thread, so subscribers receive each emitted user there.
 */
package ge.pickuper.lemondo.courier.domain.interactors.user

import ge.pickuper.lemondo.courier.data.models.UserModel
import ge.pickuper.lemondo.courier.domain.repositories.UserRepository
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetUserInteractor
@Inject constructor(private val userRepository: UserRepository){
    fun execute(): Flowable<UserModel> {
        return userRepository.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
