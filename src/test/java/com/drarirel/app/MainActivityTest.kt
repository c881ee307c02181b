package com.drarirel.app

import backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun resetBackend() = BackendStandIn.resetSettings()

    @Test
    fun aNewGuestStartsOnTheWelcomeRoute() {
        val shown = ScreenTexts.await(ScreenTexts.launch(), "Добро пожаловать!")
        assertTrue(shown.toString(), "Добро пожаловать!" in shown)
    }
}
