package app.api

import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import backend.BackendStandIn
import com.drarirel.app.DrariRelApp
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The client as SwitchingProvider builds it, with a first base that answers 503 and the backend
 * stand-in as the next base. The call falls back to the next base, which is then tried first.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientFallbackTest {
    private val backend = BackendStandIn.start(0)
    private val busyHits = AtomicInteger()
    private val busy = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
        createContext("/") { exchange ->
            busyHits.incrementAndGet()
            exchange.sendResponseHeaders(503, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun tearDown() {
        busy.stop(0)
        backend.stop()
        System.clearProperty("drarirel.api.base")
    }

    @Test
    fun aBaseAnswering503FallsBackToTheNextBase() = runBlocking {
        System.setProperty("drarirel.api.base", "http://127.0.0.1:${busy.address.port}/app")
        val app = ApplicationProvider.getApplicationContext<DrariRelApp>()
        val api = (app.generatedComponent() as ApplicationComponentImpl).apiClientProvider.get() as ApiClient
        api.apiBaseUrls.add(backend.baseUrl())

        val login = api.authGuest(null, null)

        assertTrue(login.accessToken.isNotEmpty())
        assertEquals(1, busyHits.get())
        assertTrue(api.servers(login.accessToken).isNotEmpty())
        assertEquals(1, busyHits.get()) // the base that answered is tried first now
    }
}
