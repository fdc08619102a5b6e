/*
 * Implements the authorization repository by forwarding network calls to the remote provider and
 * keeping the access token in the local provider. A login that returns a non-empty access token
 * stores it, getToken reads it back, and signOut overwrites it with an empty string.
 */
package ge.pickuper.lemondo.courier.data.repositories

import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider
import ge.pickuper.lemondo.courier.data.data_providers.remote.RemoteDataProvider
import ge.pickuper.lemondo.courier.data.models.AuthenticationResModel
import ge.pickuper.lemondo.courier.data.models.BaseResponseModel
import ge.pickuper.lemondo.courier.data.models.FindUserReqModel
import ge.pickuper.lemondo.courier.data.models.LoginReqModel
import ge.pickuper.lemondo.courier.data.models.LoginResModel
import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository

import io.reactivex.Single

import javax.inject.Inject

class AuthorizationRepositoryImpl @Inject constructor(
    private val remoteDataProvider: RemoteDataProvider,
    private val localDataProvider: LocalDataProvider
) : AuthorizationRepository {

    override fun authentication(): Single<AuthenticationResModel> {
        return remoteDataProvider.authentication()
    }

    override fun findUser(username: String, token: String): Single<BaseResponseModel> {
        // The token is sent as a Bearer authorization value, so a token abc becomes "Bearer abc".
        return remoteDataProvider.findUser(FindUserReqModel(username), "Bearer $token")
    }

    override fun login(username: String, code: String, token: String): Single<LoginResModel> {
        return remoteDataProvider.login(LoginReqModel(username, code), "Bearer $token").map {
            // A null or empty access token leaves the stored token as it was, so a login without a
            // token does not erase an earlier session.
            if (!it.accessToken.isNullOrEmpty()) localDataProvider.token = it.accessToken
            return@map it
        }
    }

    override fun getToken(): String {
        return localDataProvider.token
    }

    override fun signOut() {
        localDataProvider.token = ""
    }
}
