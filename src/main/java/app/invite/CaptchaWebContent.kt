package app.invite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.view.View

/** The captcha page: the WebView that factory builds (app.api.ActionLambda kind 3), filling the screen. */
@Composable
fun CaptchaWebContent(factory: Function1<Any?, Any?>) {
    AndroidView(factory = { context: Context -> factory(context) as View }, modifier = Modifier.fillMaxSize())
}
