// The diagnostics list's content (NotificationSettingsContent kind 1, kind 4 here): one line of text per record of the log.
package N3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class G_2(val kind: Int, val list: List<*>) : J4.c_2 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(list.size) { index -> Text(list[index].toString(), Modifier.padding(vertical = 4.dp)) }
        return Unit
    }
}
