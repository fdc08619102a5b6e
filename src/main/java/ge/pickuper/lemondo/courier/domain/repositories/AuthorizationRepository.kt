/*
 * Declares authorization data operations: a synchronous token read and sign-out, plus
 * Single-returning authentication, login and user lookup, where login and lookup take the token as
 * an explicit argument.
 */
package ge.pickuper.lemondo.courier.domain.repositories

import ge.pickuper.lemondo.courier.data.models.AuthenticationResModel
import ge.pickuper.lemondo.courier.data.models.BaseResponseModel
import ge.pickuper.lemondo.courier.data.models.LoginResModel
import io.reactivex.Single

interface AuthorizationRepository {

    fun getToken(): String

    fun signOut()

    fun authentication(): Single<AuthenticationResModel>

    fun login(username: String, code: String, token: String): Single<LoginResModel>

    fun findUser(username: String, token: String): Single<BaseResponseModel>

}
