package app.billing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Tokens
import banners.BannerTexts
import com.drarirel.app.R

/**
 * The parts of PromoUi's dialogs that the decompiled lambdas (dialogcontent, screens, support,
 * serverdialog, banners) draw: the banner dialog's card, dialog titles, texts, buttons and icons.
 */

/** The banner dialog: the image when there is one, title, subtitle, the action button and close. */
@Composable
fun BannerDialogBody(image: ImageBitmap?, texts: BannerTexts, onAction: () -> Unit, onDismiss: () -> Unit) {
    Surface(shape = RoundedCornerShape(20.dp), color = Color(Tokens.CARD), contentColor = Color(Tokens.TEXT_PRIMARY)) {
        Column(Modifier.padding(20.dp)) {
            if (image != null) {
                Image(
                    image,
                    contentDescription = texts.title,
                    modifier = Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                )
                Spacer(Modifier.height(16.dp))
            }
            Text(texts.title, color = Color(Tokens.TEXT_PRIMARY), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            if (!texts.subtitle.isNullOrBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(texts.subtitle, color = Color(Tokens.TEXT_SECONDARY), fontSize = 14.sp)
            }
            Spacer(Modifier.height(20.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(R.string.action_close), color = Color(Tokens.TEXT_SECONDARY))
                }
                if (texts.action != null) {
                    Button(
                        onClick = onAction,
                        enabled = texts.actionEnabled,
                        modifier = Modifier.testTag("banner_dialog_action"),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(Tokens.ACCENT), contentColor = Color(Tokens.ON_ACCENT)),
                    ) {
                        Text(texts.action)
                    }
                }
            }
        }
    }
}

/** The close icon of a banner card. */
@Composable
fun BannerCloseIcon() {
    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.action_close), tint = Color(Tokens.TEXT_SECONDARY))
}

/** A dialog's icon: a warning, or an information sign. */
@Composable
fun DialogIcon(warning: Boolean) {
    Icon(if (warning) Icons.Filled.Warning else Icons.Filled.Info, contentDescription = null, tint = Color(Tokens.ACCENT))
}

@Composable
fun DialogTitle(res: Int) {
    Text(stringResource(res), color = Color(Tokens.TEXT_PRIMARY), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun DialogMessage(text: String) {
    Text(text, color = Color(Tokens.TEXT_SECONDARY), fontSize = 14.sp)
}

@Composable
fun DialogMessageRes(res: Int) {
    DialogMessage(stringResource(res))
}

@Composable
fun DialogTextButton(onClick: () -> Unit, res: Int) {
    TextButton(onClick = onClick) {
        Text(stringResource(res), color = Color(Tokens.ACCENT))
    }
}
