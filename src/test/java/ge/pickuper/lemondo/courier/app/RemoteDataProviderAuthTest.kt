/*
 * Checks which Authorization header the client built by AppModule sends. It points the client at
 * an in-process HTTP server that records the header of every request and gives each the same
 * successful JSON answer. The test changes the stored token between calls, so the recorded headers
 * line up one to one with the calls in order.
 */
package ge.pickuper.lemondo.courier.app

import com.sun.net.httpserver.HttpServer
import ge.pickuper.lemondo.courier.AppDriver
import ge.pickuper.lemondo.courier.data.models.FindUserReqModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The RemoteDataProvider that AppModule builds adds the stored user token where a call has none. */
@RunWith(RobolectricTestRunner::class)
class RemoteDataProviderAuthTest {

    /**
     * Guarded by its own lock because the handler adds to it on the server's thread while the test
     * reads it afterwards.
     */
    private val seen = mutableListOf<String?>()
    /**
     * Port 0 lets the system pick a free port, read back through server.address.port; backlog 0
     * means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            synchronized(seen) { seen.add(exchange.requestHeaders.getFirst("Authorization")) }
            // One fixed body answers every path, since the test looks only at request headers.
            val body = """{"success":true,"httpStatusCode":200,"id":1,"name":"n","phone":"p"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Stops at once with no grace delay so the port is released before the next test.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun storedTokenGoesAsBearerOnlyWhereTheCallSetsNoAuthorization() {
        val local = AppDriver.localData
        val remote = AppModule().provideRemoteDataProviderIdentity("http://localhost:${server.address.port}/", local)

        local.token = "user-token"
        remote.getUserProfile().blockingGet()
        remote.findUser(FindUserReqModel("995555123456"), "Bearer client-token").blockingGet()
        // An empty token counts as none: the expected null below shows no Authorization header is
        // added at all.
        local.token = ""
        remote.getUserProfile().blockingGet()

        // Stored token as Bearer, then the call's own header left as given, then no header once
        // the token is empty.
        assertEquals(listOf("Bearer user-token", "Bearer client-token", null), seen)
    }
}
