/*
 * Registers each activity with dagger.android, so the app-wide DispatchingAndroidInjector can
 * build a separate subcomponent when that activity is injected. Each subcomponent carries the
 * PerActivity scope, so bindings with that scope live as long as one activity's injector.
 * PickupItemsActivity and PickupDetailsActivity also get their own module installed in their
 * subcomponent.
 */
package ge.pickuper.lemondo.courier.app

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ge.pickuper.lemondo.courier.app.scopes.PerActivity
import ge.pickuper.lemondo.courier.presentation.login.LoginActivity
import ge.pickuper.lemondo.courier.presentation.main.MainActivity
import ge.pickuper.lemondo.courier.presentation.orders.OrdersActivity
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsActivity
import ge.pickuper.lemondo.courier.presentation.pickup_items.PickupItemsModule
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsActivity
import ge.pickuper.lemondo.courier.presentation.pickup_items.details.PickupDetailsModule
import ge.pickuper.lemondo.courier.presentation.profile.ProfileActivity

@Module
abstract class ActivityBinderModule {

    @PerActivity
    @ContributesAndroidInjector
    abstract fun loginActivity(): LoginActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun ordersActivity(): OrdersActivity

    /**
     * Only the bindings in PickupItemsModule are added to this activity's subcomponent; other
     * activities cannot see them.
     */
    @PerActivity
    @ContributesAndroidInjector(
            modules = [
                PickupItemsModule::class
            ]
    )
    abstract fun pickupItemsActivity(): PickupItemsActivity

    @PerActivity
    @ContributesAndroidInjector(
            modules = [
                PickupDetailsModule::class
            ]
    )
    abstract fun pickupDetailsActivity(): PickupDetailsActivity

    @PerActivity
    @ContributesAndroidInjector
    abstract fun profileActivity(): ProfileActivity
}
