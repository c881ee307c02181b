/*
 * Checks that LoginViewModel validates the id's format locally before it asks the backend. A fresh
 * BackendStandIn is started for each test and set as the API base. A malformed id gets the
 * invalid-id error at once. A well-formed id that no account has gets the not-found error only
 * after the request completes.
 */
package app.login

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponentImpl
import app.di.SwitchingProvider
import app.vpn2.ConnectionMarker
import com.drarirel.app.R
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private lateinit var stand: backend.BackendStandIn

    @Before fun startBackend() {
        stand = backend.BackendStandIn.start(0)
        System.setProperty("drarirel.api.base", stand.baseUrl())
    }

    @After fun stopBackend() = stand.stop()

    /** The id format is checked before any request: only a well-formed id reaches the backend (which knows no such account). */
    @Test
    fun malformedIdIsRefusedBeforeAnyRequest() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val component = EntryPointAccessors.fromApplication(context, ConnectionMarker::class.java) as ApplicationComponentImpl
        val vm = SwitchingProvider(component, 4, 1).get() as LoginViewModel

        vm.onIdChanged("sv-abcd efgh-23I5")
        vm.submit(false)
        assertEquals(context.getString(R.string.login_id_invalid), (vm.state.value as IdLoginState).error)

        vm.onIdChanged("sv-abcd efgh-2345")
        vm.submit(false)
        val deadline = System.currentTimeMillis() + 60_000
        while ((vm.state.value as IdLoginState).error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(context.getString(R.string.login_id_not_found), (vm.state.value as IdLoginState).error)
    }
}
