/*
 * Checks how PickuperRepositoryImpl handles a squares download that the server on port 8085
 * refuses in its response body. The download should yield an empty list and leave the squares
 * already in the runtime store untouched.
 */
package ge.pickuper.lemondo.courier.data.repositories

import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.app.AppModule
import ge.pickuper.lemondo.courier.data.data_providers.runtime.RuntimeDataProviderImpl
import ge.pickuper.lemondo.courier.data.models.UserSquareModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickuperRepositoryImplTest {

    @Test
    fun aRefusedSquaresDownloadReturnsNothingAndKeepsTheCachedSquares() {
        // Waits until something accepts connections on 8085, so the result below comes from the
        // server's answer and not from a refused connection.
        AppDriver.waitForPort(8085)
        val local = AppDriver.localData
        local.token = "not-a-user-token"   // the stand-in refuses it: httpStatusCode 401 in the body
        val runtime = RuntimeDataProviderImpl()
        runtime.saveUserSquares(listOf(UserSquareModel("Vake 1", 11, mutableListOf(), mutableListOf())))
        val repository = PickuperRepositoryImpl(AppModule().provideRemoteDataProviderIdentity("http://localhost:8085/", local), runtime)

        // blockingGet returns an empty list instead of throwing: the refusal becomes an empty
        // result.
        assertEquals(emptyList<UserSquareModel>(), repository.downloadUserSquares().blockingGet())
        assertEquals(listOf(11), runtime.getUserSquares().blockingFirst().map { it.squareId })
    }
}
