/*
 * Composes the loading screen and the update-required screen of VpnUiUtils into a plain
 * ComponentActivity and checks that each shows its expected texts. show pauses Robolectric's
 * Choreographer with a 16 ms frame delay, sets the content, advances the main looper by 100 ms and
 * reads the texts through ScreenTexts. Both Choreographer settings are static, so restoreFrames
 * puts back the unpaused state and the frame delay captured when the test instance was built.
 */
package app.ui5;

import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.List;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import android.os.Looper;

import app.ui.compose.UpdateRequiredInfo;
import app.update.ReadyState;
import com.drarirel.app.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
public class VpnUiUtilsTest {
    /**
     * A lambda that returns null, passed for each of the five parameters that follow the ready
     * state in UpdateScreen.
     */
    private static final J4.a_2 NOTHING = () -> null;
    /**
     * Captured when the instance is built, before show changes it, so restoreFrames can put it
     * back.
     */
    private final Duration frameDelay = ShadowChoreographer.getFrameDelay();

    @After
    public void restoreFrames() {
        ShadowChoreographer.setPaused(false);
        ShadowChoreographer.setFrameDelay(frameDelay);
    }

    /** Composes one of the decompiled screens into a ComponentActivity, as MainActivity's content would, and reads its texts. */
    private static List<String> show(kotlin.jvm.functions.Function2<Object, Object, Object> screen) {
        // Frames come only as the looper's clock moves, so the spinner's endless animation can't hold the looper at one instant.
        ShadowChoreographer.setPaused(true);
        // At 16 ms per frame, the 100 ms idle below lets about six frames (100 / 16) run.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The screen lambda is wrapped so setContent, given no parent composition, can run it as
        // the activity's content.
        ComponentActivityKt.setContent(activity, null, new runtime.ComposableLambda(1, screen, true));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ScreenTexts.of(activity);
    }

    @Test
    public void loadingAndUpdateRequiredScreensShowTheirTexts() {
        List<String> loading = show((composer, changed) -> {
            VpnUiUtils.LoadingScreen(0, (J.o_2) composer);
            return null;
        });
        assertTrue(loading.toString(), loading.contains("Загрузка…"));

        // 1.0.30 is the version the screen is later expected to show as "Новая версия: 1.0.30".
        UpdateRequiredInfo info = new UpdateRequiredInfo("/download/client.apk", "1.0.30", "fixes");
        List<String> update = show((composer, changed) -> {
            VpnUiUtils.UpdateScreen(info, ReadyState.INSTANCE, NOTHING, NOTHING, NOTHING, NOTHING, NOTHING, (J.o_2) composer, 0);
            return null;
        });
        assertTrue(update.toString(), update.contains("Требуется обновление"));
        assertTrue(update.toString(), update.contains("Новая версия: 1.0.30"));
        assertTrue(update.toString(), update.contains("Обновить"));
    }
}
