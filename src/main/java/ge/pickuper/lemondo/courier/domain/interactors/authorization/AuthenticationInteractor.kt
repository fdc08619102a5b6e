/*
 * Runs the repository's authentication request on the RxJava IO scheduler and delivers its result
 * on the Android main thread, so subscribers can update views directly.
 */
package ge.pickuper.lemondo.courier.domain.interactors.authorization

import ge.pickuper.lemondo.courier.data.models.AuthenticationResModel
import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AuthenticationInteractor @Inject constructor(private val authorizationRepository: AuthorizationRepository) {

    fun execute(): Single<AuthenticationResModel> {
        return authorizationRepository.authentication()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
