/*
 * Looks up a user by username through the authorization repository, running the request on the IO
 * scheduler and delivering the result on the Android main thread.
 */
package ge.pickuper.lemondo.courier.domain.interactors.authorization

import ge.pickuper.lemondo.courier.data.models.BaseResponseModel
import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FindUserInteractor @Inject constructor(private val authorizationRepository: AuthorizationRepository) {

    /**
     * The token is passed without a prefix; the repository adds "Bearer".
     */
    fun execute(username: String, token: String): Single<BaseResponseModel> {
        return authorizationRepository.findUser(username, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
