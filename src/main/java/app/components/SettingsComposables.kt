/*
 * Compose building blocks for settings screens, a switch row and a divider, both coloured from
 * AppColors. @file:JvmName makes the Java class SettingsComposables, which is the name the
 * wrappers in SettingsComponentsKt call.
 */
@file:JvmName("SettingsComposables")

package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/** A settings row: icon, title over subtitle, and a switch that reports the new state. */
@Composable
fun SettingsSwitchRow(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // fillMaxWidth with 10 dp vertical padding gives each row the full width, and spacedBy(12.dp)
    // puts 12 dp between the icon, the text column and the switch.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so the title text carries the
        // meaning.
        Icon(icon, contentDescription = null, tint = AppColors.textSecondary)
        // weight(1f) gives the text column all the width left over after the icon and switch,
        // which pushes the switch to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = AppColors.textPrimary, fontSize = 15.sp)
            Text(subtitle, color = AppColors.textSecondary, fontSize = 13.sp)
        }
        // The switch is controlled: it shows checked exactly as passed, and a tap only reports the
        // new value, so the caller must update its state for the switch to move.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Composable
fun SettingsDivider() {
    HorizontalDivider(color = AppColors.border)
}
