/*
 * Supplies per-activity Dagger bindings for the pickup items screen: the launching intent's extras
 * Bundle, and from it the UserSquareRVModel stored under the key "model".
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items

import android.os.Bundle

import dagger.Module
import dagger.Provides

import ge.pickuper.lemondo.courier.app.scopes.PerActivity
import ge.pickuper.lemondo.courier.presentation.main.UserSquareRVModel

import javax.inject.Named

@Module
class PickupItemsModule {

    @PerActivity
    @Provides
    fun provideBundle(pickupItemsActivity: PickupItemsActivity): Bundle = pickupItemsActivity.intent.extras!!

    @PerActivity
    @Named("model")
    @Provides
    fun provideModel(bundle: Bundle): UserSquareRVModel = bundle.getParcelable<UserSquareRVModel>("model")!!
}
