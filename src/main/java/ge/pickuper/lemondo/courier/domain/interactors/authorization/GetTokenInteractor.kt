/*
 * Reads the stored access token synchronously from the authorization repository on the caller's
 * thread, without switching schedulers.
 */
package ge.pickuper.lemondo.courier.domain.interactors.authorization

import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository

import javax.inject.Inject

class GetTokenInteractor @Inject constructor(private val authorizationRepository: AuthorizationRepository) {

    fun execute(): String {
        return authorizationRepository.getToken()
    }
}
