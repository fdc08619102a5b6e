/*
 * Declares user access as a one-shot download Single and a Flowable stream of user models.
 */
package ge.pickuper.lemondo.courier.domain.repositories

import ge.pickuper.lemondo.courier.data.models.GetUserResModel
import ge.pickuper.lemondo.courier.data.models.UserModel
import io.reactivex.Flowable
import io.reactivex.Single

interface UserRepository {

    fun downloadUser(): Single<GetUserResModel>

    fun getUser(): Flowable<UserModel>

}
