/*
 * Submits a username and code for login on the IO scheduler and delivers the response on the
 * Android main thread; the repository stores any non-empty access token before the response
 * reaches the subscriber.
 */
package ge.pickuper.lemondo.courier.domain.interactors.authorization

import ge.pickuper.lemondo.courier.data.models.LoginResModel
import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LoginInteractor @Inject constructor(private val authorizationRepository: AuthorizationRepository) {

    fun execute(username: String, code: String, token: String): Single<LoginResModel> {
        return authorizationRepository.login(username, code, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
