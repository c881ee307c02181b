package app.billing

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The billing country from Play: without a Play Store it is unknown (null), never a guess. */
@RunWith(RobolectricTestRunner::class)
class PlayCountryFetcherTest {
    @Test
    fun withoutAPlayStoreTheBillingCountryIsUnknown() {
        val country = runBlocking { PlayCountryFetcher(ApplicationProvider.getApplicationContext()).resolveBillingCountry() }

        assertNull(country)
    }
}
