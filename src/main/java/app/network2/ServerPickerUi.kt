package app.network2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.probe.ProbeState
import app.probe.TransportResult
import app.theme.Tokens
import app.vpn.model.ServerInfo
import app.vpn2.ConnectionState
import com.drarirel.app.R

/** The search field's leading icon. */
fun searchIcon(): ImageVector = Icons.Filled.Search

/**
 * Icon of the two header buttons of the server picker: kind 0 refreshes the server list, kind 1
 * probes the transports again. While a probe runs (busy) both are greyed out.
 */
@Composable
fun HeaderButtonIcon(kind: Int, busy: Boolean) {
    val tint = Color(if (busy) Tokens.TEXT_MUTED else Tokens.ACCENT)
    Icon(if (kind == 0) Icons.Filled.Refresh else Icons.Filled.PlayArrow, null, Modifier.size(18.dp), tint)
}

/**
 * One server-and-protocol row: name, country and protocol on the left, the probe result of that
 * transport on the right. The selected row has an accent edge and a dot that turns green while the
 * VPN is connected. Offline servers are shown dimmed and take no clicks.
 */
@Composable
fun ServerRow(
    server: ServerInfo,
    protocol: String,
    selected: Boolean,
    state: ConnectionState,
    result: TransportResult?,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(14.dp)
    val edge = if (selected) Color(Tokens.ACCENT) else Color(Tokens.BORDER)
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(Tokens.SURFACE), shape)
            .border(BorderStroke(1.dp, edge), shape)
            .clickable(enabled = server.online, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selected) {
            val dot = if (state == ConnectionState.Connected) Tokens.CONNECTED else Tokens.ACCENT
            Spacer(Modifier.size(8.dp).background(Color(dot), CircleShape))
            Spacer(Modifier.width(10.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(
                server.name,
                color = Color(if (server.online) Tokens.TEXT_PRIMARY else Tokens.TEXT_MUTED),
                fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text("${server.country} · $protocol", color = Color(Tokens.TEXT_SECONDARY), fontSize = 12.sp, maxLines = 1)
        }
        Spacer(Modifier.width(10.dp))
        ProbeLabel(server, result)
    }
}

@Composable
private fun ProbeLabel(server: ServerInfo, result: TransportResult?) {
    when {
        !server.online -> Text(stringResource(R.string.servers_offline), color = Color(Tokens.TEXT_MUTED), fontSize = 12.sp)
        result == null || result.status == ProbeState.Untested -> Text("—", color = Color(Tokens.TEXT_MUTED), fontSize = 13.sp)
        result.status == ProbeState.Testing -> CircularProgressIndicator(Modifier.size(14.dp), color = Color(Tokens.BUSY), strokeWidth = 2.dp)
        result.status == ProbeState.Failed -> Text(stringResource(R.string.servers_probe_failed), color = Color(Tokens.ERROR), fontSize = 12.sp)
        else -> Text(
            result.latencyMs?.let { "$it ms" } ?: "—",
            color = Color(Tokens.CONNECTED),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Foot of the server list. With no row left after filtering it says so and offers to reset the
 * filter chip and the search; otherwise it offers to probe the transports again (disabled while a
 * probe runs).
 */
@Composable
fun ConnectPrompt(isEmpty: Boolean, enabled: Boolean, onRecheck: () -> Unit, onResetFilters: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (isEmpty) {
            Text(stringResource(R.string.servers_empty), color = Color(Tokens.TEXT_SECONDARY), fontSize = 14.sp)
            TextButton(onClick = onResetFilters) {
                Text(stringResource(R.string.servers_reset_filters), color = Color(Tokens.ACCENT))
            }
        } else {
            TextButton(onClick = onRecheck, enabled = enabled) {
                Text(
                    stringResource(if (enabled) R.string.servers_recheck else R.string.servers_probe_testing),
                    color = Color(if (enabled) Tokens.ACCENT else Tokens.TEXT_MUTED),
                )
            }
        }
    }
}

/**
 * Decoration of the picker's search field: the hint while the query is empty, under the text
 * field itself.
 */
@Composable
fun SearchDecoration(query: String, innerTextField: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        if (query.isEmpty()) {
            Text(stringResource(R.string.servers_search_hint), color = Color(Tokens.TEXT_MUTED), fontSize = 15.sp, maxLines = 1)
        }
        innerTextField()
    }
}

/** The probe result under the list: not answering (or nothing found when missing), and probe again. */
@Composable
fun ProbeResultCard(isMissing: Boolean, onRecheck: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(if (isMissing) R.string.servers_empty else R.string.servers_probe_failed),
            color = Color(Tokens.TEXT_SECONDARY),
            fontSize = 14.sp,
        )
        TextButton(onClick = onRecheck) {
            Text(stringResource(R.string.servers_recheck), color = Color(Tokens.ACCENT))
        }
    }
}
