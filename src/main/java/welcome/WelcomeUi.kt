/*
 * Stateless pieces of the welcome screen: the app logo, a card showing the recovery id or its
 * loading and failure states, and two button styles. Each one renders from its parameters and
 * reports taps only through the callbacks passed in. The card and buttons take their colours from
 * Tokens.
 */
package welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Tokens
import com.drarirel.app.R

/** The app's logo at the given size (dp). */
@Composable
fun Logo(size: Int) {
    // A null content description leaves the logo out of accessibility announcements. A size of 48
    // gives a 48 dp square.
    Image(painterResource(R.mipmap.ic_launcher), null, Modifier.size(size.dp))
}

/**
 * The recovery id card of the welcome screen: the id under its label; a spinner while it loads;
 * on a failed load a button that loads it again (onRetry).
 */
@Composable
fun RecoveryIdCard(state: RecoveryState, onRetry: () -> Unit) {
    // The background is applied before the padding, so the rounded surface also covers the 16 dp
    // inset around the content.
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color(Tokens.SURFACE), RoundedCornerShape(14.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.subscription_account_id), color = Color(Tokens.TEXT_SECONDARY), fontSize = 13.sp)
        // Branch order decides the result. A known id is shown even while a fetch runs. The
        // spinner shows only when there is no id. Retry shows when there is no id and nothing is
        // loading, whether isError is set or not.
        when {
            state.isValid -> Text(
                state.recoveryCode,
                color = Color(Tokens.TEXT_PRIMARY),
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily.Monospace,
            )
            state.isLoading -> CircularProgressIndicator(Modifier.size(24.dp), color = Color(Tokens.ACCENT))
            else -> TextButton(onClick = onRetry) {
                Text(stringResource(R.string.update_retry), color = Color(Tokens.ACCENT))
            }
        }
    }
}

/** A full-width option button of the welcome screen: filled when primary, outlined otherwise. */
@Composable
fun ActionButton(text: String, primary: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean) {
    // A null modifier falls back to Modifier. The caller's modifier comes first, and full width
    // and the 48 dp height are added after it.
    val m = (modifier ?: Modifier).fillMaxWidth().height(48.dp)
    if (primary) {
        // Only the filled variant sets container and content colours. The outlined one keeps its
        // default colours and tints only its text.
        Button(
            onClick = onClick,
            modifier = m,
            enabled = enabled,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(Tokens.ACCENT), contentColor = Color(Tokens.ON_ACCENT)),
        ) {
            Text(text, fontWeight = FontWeight.SemiBold)
        }
    } else {
        OutlinedButton(onClick = onClick, modifier = m, enabled = enabled, shape = RoundedCornerShape(14.dp)) {
            Text(text, color = Color(Tokens.TEXT_PRIMARY))
        }
    }
}

/** A text button of the welcome screen. */
@Composable
fun LinkButton(text: String, onClick: () -> Unit) {
    // Unlike ActionButton, it has no fixed height and no full width.
    TextButton(onClick = onClick) {
        Text(text, color = Color(Tokens.TEXT_SECONDARY))
    }
}
