/*
 * Holds two fixed composable lambdas as static fields, through @JvmField, so Java callers read
 * them without a getter. b centres a spinner, a 16 dp gap and the loading text; c shows a refresh
 * icon in the accent colour.
 */
package d4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Tokens
import com.drarirel.app.R

/** Fixed contents of the start screens: b the loading screen's body, c the update dialog's icon. */
object g_2 {
    @JvmField
    val b: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The Column centres its children across, while the outer Box centres the whole group,
            // so the spinner sits right above the text in the middle of the screen.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(color = Color(Tokens.ACCENT))
                Spacer(Modifier.height(16.dp))
                Text(stringResource(R.string.loading_text), color = Color(Tokens.TEXT_SECONDARY), fontSize = 14.sp)
            }
        }
    }

    /**
     * A null contentDescription makes accessibility services treat the icon as decorative.
     */
    @JvmField
    val c: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color(Tokens.ACCENT))
    }
}
