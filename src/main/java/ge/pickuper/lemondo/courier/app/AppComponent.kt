/*
 * Root injection graph for the app: the builder must receive the Application before build(), and
 * inject(app) then fills App's fields.
 */
package ge.pickuper.lemondo.courier.app

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ActivityBinderModule::class])
interface AppComponent {

    /**
     * Dagger generates the implementation of this builder.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: App)
}
