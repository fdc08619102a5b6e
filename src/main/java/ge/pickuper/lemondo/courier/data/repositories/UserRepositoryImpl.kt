package ge.pickuper.lemondo.courier.data.repositories

import ge.pickuper.lemondo.courier.data.data_providers.remote.RemoteDataProvider
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProvider
import ge.pickuper.lemondo.courier.data.models.GetUserResModel
import ge.pickuper.lemondo.courier.data.models.UserModel
import ge.pickuper.lemondo.courier.domain.repositories.UserRepository

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val remoteDataProvider: RemoteDataProvider,
    private val runtimeDataProvider: RuntimeDataProvider
) : UserRepository {

    /**
     * On status 200 the user is cached with a missing imageUrl turned into "". Any other status
     * clears the cached user, and getUser emits nothing for it. The response is returned unchanged
     * either way.
     */
    override fun downloadUser(): Single<GetUserResModel> {
        return remoteDataProvider.getUserProfile().map {
            if (it.httpStatusCode == 200) runtimeDataProvider.saveUser(UserModel(it.id, it.name, it.phone, it.imageUrl ?: ""))
            else runtimeDataProvider.saveUser(null)
            return@map it
        }
    }

    override fun getUser(): Flowable<UserModel> {
        return runtimeDataProvider.getUser()
    }
}
