/*
 * Logs out synchronously by writing an empty token to the local data provider; only that property
 * is set here.
 */
package ge.pickuper.lemondo.courier.domain.interactors.user

import ge.pickuper.lemondo.courier.data.data_providers.local.LocalDataProvider
import javax.inject.Inject

class LogOutInteractor @Inject constructor(private val localDataProvider: LocalDataProvider){
    fun execute() {
        localDataProvider.token = ""
    }
}
