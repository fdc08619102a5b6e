/*
 * Declares an in-memory session store whose save methods update squares, a square's pickup lists
 * or the user, and whose Flowable getters keep emitting what later saves push.
 */
package ge.pickuper.lemondo.courier.data.data_providers.runtime

import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.data.models.UserModel
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import io.reactivex.Flowable

interface RuntimeDataProvider {
    fun saveUserSquares(userSquares: List<UserSquareModel>)

    fun getUserSquares(): Flowable<List<UserSquareModel>>

    fun savePickupList(squareId: Int, pickupList: List<PickupItemModel>)

    fun updateUserSquare(): Flowable<UserSquareModel>

    fun saveUser(userModel: UserModel?)

    fun getUser(): Flowable<UserModel>
}
