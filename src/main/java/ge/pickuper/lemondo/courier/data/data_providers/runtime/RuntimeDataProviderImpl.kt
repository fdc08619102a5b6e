/*
 * Holds session data in memory and exposes it as hot Flowables built with Flowable.create: each
 * create block adds its emitter to a copy-on-write list and removes it through setCancellable, and
 * each save walks that list. getUserSquares and getUser replay the current value on subscribe,
 * while updateUserSquare only reports squares changed afterwards. LATEST backpressure keeps just
 * the newest pending item for a slow consumer.
 */
package ge.pickuper.lemondo.courier.data.data_providers.runtime

import ge.pickuper.lemondo.courier.data.models.PickupItemModel
import ge.pickuper.lemondo.courier.data.models.UserModel
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Keeps the latest squares and user, plus every emitter registered through the getters until it is
 * cancelled, so each save can push to them.
 */
class RuntimeDataProviderImpl @Inject constructor() : RuntimeDataProvider {

    /**
     * This one instance is cleared and refilled on every save and is the object handed to onNext,
     * so subscribers see later changes to it.
     */
    private val userSquares: MutableList<UserSquareModel> = ArrayList()
    private var user: UserModel? = null
    /**
     * Copy-on-write lists let a save iterate while a cancellation removes an emitter, without
     * ConcurrentModificationException.
     */
    private val userSquaresSubscriber = CopyOnWriteArrayList<FlowableEmitter<List<UserSquareModel>>>()
    private val userSquareSubscriber = CopyOnWriteArrayList<FlowableEmitter<UserSquareModel>>()
    private val userSubscriber = CopyOnWriteArrayList<FlowableEmitter<UserModel>>()

    override fun saveUserSquares(userSquares: List<UserSquareModel>) {
        this.userSquares.clear()
        this.userSquares.addAll(userSquares)
        userSquaresSubscriber.forEach { subscriber ->
            if (!subscriber.isCancelled) subscriber.onNext(this.userSquares)
        }
    }

    override fun getUserSquares(): Flowable<List<UserSquareModel>> {
        return Flowable.create({ subscriber ->
            subscriber.onNext(userSquares)
            userSquaresSubscriber.add(subscriber)
            subscriber.setCancellable { userSquaresSubscriber.remove(subscriber) }
        }, BackpressureStrategy.LATEST)
    }

    override fun savePickupList(squareId: Int, pickupList: List<PickupItemModel>) {
        // An unknown squareId matches nothing, so no lists change and nobody is notified.
        val userSquare = userSquares.find { square -> square.squareId == squareId }
        userSquare?.let { square ->
            square.morningPickupItems = ArrayList()
            square.morningPickupItems?.addAll(pickupList.filter { it.pickupType == "Morning" })
            square.nightPickupItems = ArrayList()
            square.nightPickupItems?.addAll(pickupList.filter { it.pickupType == "Evening" })
            userSquareSubscriber.forEach { subscriber ->
                if (!subscriber.isCancelled) subscriber.onNext(square)
            }
        }
    }

    override fun updateUserSquare(): Flowable<UserSquareModel> {
        return Flowable.create({ subscriber ->
            userSquareSubscriber.add(subscriber)
            subscriber.setCancellable { userSquareSubscriber.remove(subscriber) }
        }, BackpressureStrategy.LATEST)
    }

    /**
     * A null userModel clears the cache but emits nothing.
     */
    override fun saveUser(userModel: UserModel?) {
        user = userModel
        userSubscriber.forEach { subscriber ->
            if (!subscriber.isCancelled) user?.let { subscriber.onNext(it) }
        }
    }

    override fun getUser(): Flowable<UserModel> {
        return Flowable.create({ subscriber ->
            user?.let { subscriber.onNext(it) }
            userSubscriber.add(subscriber)
            subscriber.setCancellable { userSubscriber.remove(subscriber) }
        }, BackpressureStrategy.LATEST)
    }
}
