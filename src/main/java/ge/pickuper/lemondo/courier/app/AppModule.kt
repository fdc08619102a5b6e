/*
 * Supplies the app-wide bindings: the Application as Context, private preferences, data providers,
 * repositories and a Retrofit-backed RemoteDataProvider. Five of the methods only expose an Impl
 * that Dagger passes in, under its interface type. The network path runs from the stage flag in
 * LocalDataProvider, to the base URL, to the Retrofit service. That service's HTTP client consults
 * the same LocalDataProvider for the token on every request.
 */
package ge.pickuper.lemondo.courier.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import ge.pickuper.lemondo.courier.R
import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider
import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProviderImpl
import ge.pickuper.lemondo.courier.data.data_providers.remote.RemoteDataProvider
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProvider
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProviderImpl
import ge.pickuper.lemondo.courier.data.repositories.AuthorizationRepositoryImpl
import ge.pickuper.lemondo.courier.data.repositories.PickuperRepositoryImpl
import ge.pickuper.lemondo.courier.data.repositories.UserRepositoryImpl
import ge.pickuper.lemondo.courier.domain.repositories.AuthorizationRepository
import ge.pickuper.lemondo.courier.domain.repositories.PickuperRepository
import ge.pickuper.lemondo.courier.domain.repositories.UserRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * This is the Application rather than an activity, so singletons that keep this Context do not
     * hold a screen alive.
     */
    @Singleton
    @Provides
    fun provideContext(application: Application): Context = application

    /**
     * One preferences file named after the package, readable only by this app.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    @Singleton
    @Provides
    fun provideLocalDataProvider(localDataProvider: LocalDataProviderImpl): LocalDataProvider = localDataProvider

    /**
     * The stage choice is read once, when the graph is built; a change takes effect after restart.
     */
    @Singleton
    @Provides
    @Named(BASE_URL)
    fun provideBaseUrl(context: Context, localDataProvider: LocalDataProvider): String =
        context.getString(if (localDataProvider.isStage) R.string.base_url_stage else R.string.base_url_release)

    /**
     * Requests that set no Authorization header of their own get the stored user token.
     */
    @Singleton
    @Provides
    fun provideRemoteDataProviderIdentity(@Named(BASE_URL) baseUrl: String, localDataProvider: LocalDataProvider): RemoteDataProvider {
        // The three timeouts are given in seconds and apply separately to connecting, reading and
        // writing.
        val client = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                // The token is read on each request rather than once when the client is built.
                val token = localDataProvider.token
                // For example, with token abc and no header set, the request goes out with
                // Authorization: Bearer abc. With an empty token, or a header already present, it
                // goes out unchanged.
                if (request.header("Authorization") != null || token.isEmpty()) chain.proceed(request)
                else chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
            }
            .build()
        // Retrofit rejects a base URL whose path does not end in a slash. The RxJava2 adapter lets
        // service methods return Rx types. Gson reads dates in the pattern given, which has no
        // time zone part.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RemoteDataProvider::class.java)
    }

    /**
     * Like the three bindings below, this returns the injected Impl unchanged under its interface
     * type, cached once per component.
     */
    @Singleton
    @Provides
    fun provideAuthorizationRepository(authorizationRepository: AuthorizationRepositoryImpl): AuthorizationRepository = authorizationRepository

    @Singleton
    @Provides
    fun provideRuntimeDataProvider(runtimeDataProvider: RuntimeDataProviderImpl): RuntimeDataProvider = runtimeDataProvider

    @Singleton
    @Provides
    fun providePickuperRepository(pickuperRepository: PickuperRepositoryImpl): PickuperRepository = pickuperRepository

    @Singleton
    @Provides
    fun provideUserRepository(userRepository: UserRepositoryImpl): UserRepository = userRepository
}
