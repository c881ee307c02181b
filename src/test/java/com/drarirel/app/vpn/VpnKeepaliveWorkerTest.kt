package com.drarirel.app.vpn

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.embedded.ConnectionPrefs
import app.vpn2.ConnectionState
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The keepalive worker brings back a tunnel that dropped while the user had it on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVpnBuilder::class])
class VpnKeepaliveWorkerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            VpnTestHost.startBackend()
        }
    }

    @Test
    fun restoresDroppedConnection() {
        val app = VpnTestHost.prepare()
        // The user was connected (the app keeps this flag while a tunnel is on) and the tunnel is gone.
        ConnectionPrefs(app).prefs.edit().putBoolean("connected", true).commit()
        assertEquals(ConnectionState.Disconnected, DrariRelService.connectionState.value)

        // Built as WorkManager builds a worker the app's factory leaves to it (by reflection, from its name).
        val executor = Executors.newSingleThreadExecutor()
        val factory = object : WorkerFactory() {
            override fun createWorker(context: Context, className: String, params: WorkerParameters): ListenableWorker? = null
        }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, listOf("somon_vpn_keepalive"), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, VpnKeepaliveWorker::class.java.name, params) as VpnKeepaliveWorker
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        VpnTestHost.await({ "Connected, state ${DrariRelService.connectionState.value}" }) {
            DrariRelService.connectionState.value == ConnectionState.Connected
        }
    }
}
