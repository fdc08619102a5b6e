/*
 * Dagger module that supplies this screen's PickupItemModel from the launching intent's "model"
 * parcelable extra; the !! assertions throw if the activity was started without extras or without
 * that key.
 */
package ge.pickuper.lemondo.courier.presentation.pickup_items.details

import android.os.Bundle

import dagger.Module
import dagger.Provides

import ge.pickuper.lemondo.courier.app.scopes.PerActivity
import ge.pickuper.lemondo.courier.data.models.PickupItemModel

import javax.inject.Named

@Module
class PickupDetailsModule {
    @PerActivity
    @Provides
    fun provideBundle(pickupItemsActivity: PickupDetailsActivity): Bundle = pickupItemsActivity.intent.extras!!

    @PerActivity
    @Provides
    @Named("model")
    fun provideModel(bundle: Bundle): PickupItemModel =
        bundle.getParcelable("model")!!

}
