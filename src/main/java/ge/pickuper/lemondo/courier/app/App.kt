/*
 * Builds the Dagger graph when the process starts and hands out the activity injector.
 */
package ge.pickuper.lemondo.courier.app

import android.app.Activity
import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import javax.inject.Inject

class App: Application(), HasActivityInjector {
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    private lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()

        component = DaggerAppComponent.builder()
                .application(this)
                .build()

        // activityInjector is filled only here, so it stays unset until onCreate has built the
        // component.
        component.inject(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = activityInjector
}
