package app.banners

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import app.di.ApplicationComponentImpl
import com.drarirel.app.DrariRelApp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's banners: GET /banners of the app's brand, through the app's BannerRepository. */
@RunWith(RobolectricTestRunner::class)
class BannerRepositoryTest {
    @Test
    fun fetchesTheBrandsBannersAndKeepsThemWhenTheBackendIsGone() = runBlocking {
        val component = (ApplicationProvider.getApplicationContext<Context>() as DrariRelApp).generatedComponent() as ApplicationComponentImpl
        val banners = component.bannerRepositoryProvider.get() as BannerRepository

        val fetched = banners.getActiveBanners(true)
        assertEquals(listOf(101L, 102L), fetched.map { it.id }.sorted())
        assertEquals("Пригласите друга", fetched.first { it.id == 101L }.title)

        // The second fetch runs with nothing listening, so its ids can only come from what the
        // first fetch kept.
        backend.stop()
        assertEquals(listOf(101L, 102L), banners.getActiveBanners(true).map { it.id }.sorted()) // a failed fetch falls back to the cached feed
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("drarirel.api.base", backend.baseUrl())
            System.setProperty("drarirel.probe.base", backend.baseUrl())
        }
    }
}
