package app.subscription

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.SubscriptionOffer
import app.theme.AppColors
import com.drarirel.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The paywall's parts, as the restart lambdas of app.billing.ui.ComposableHelpers name them
// (PaywallContent, CaptionContent, ProductContent, ActionContent, BillingScreenContent): each
// draws the views its arguments imply. Colours come as packed longs from the Java callers.

/** A plan row: radio button, title and price; the row selects the plan, the info button opens its details. */
@Composable
fun PlanCard(title: String, amount: Long, onClick: () -> Any?, onInfo: () -> Any?, selected: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = { onClick() })
        Text(title, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
        Text("$amount ₽", color = AppColors.textPrimary, fontSize = 15.sp)
        IconButton(onClick = { onInfo() }) {
            Icon(Icons.Outlined.Info, contentDescription = null, tint = AppColors.textSecondary)
        }
    }
}

/** The offer's end date under the plans: "Действует до dd.MM.yyyy". */
@Composable
fun Caption(untilMs: Long) {
    val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(untilMs))
    Text(
        stringResource(R.string.subscription_days_label) + " " + date,
        color = AppColors.textSecondary,
        fontSize = 12.sp
    )
}

/** A product line: its icon in the given colour, the title and the subtitle under it. */
@Composable
fun ProductItem(icon: i0.f_2, color: Long, title: String, subtitle: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon.real, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color(color.toULong()))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, color = AppColors.textPrimary, fontSize = 15.sp)
            Text(subtitle, color = AppColors.textSecondary, fontSize = 13.sp)
        }
    }
}

/** A full-width button with its text and, when given, a smaller second line. */
@Composable
fun ActionButton(text: String, onClick: () -> Any?, subtitle: String?, enabled: Boolean) {
    Button(onClick = { onClick() }, modifier = Modifier.fillMaxWidth(), enabled = enabled) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text)
            if (subtitle != null) {
                Text(subtitle, fontSize = 12.sp)
            }
        }
    }
}

/** The two boxes of the device payment consent: agree to pay, and do not ask again. */
@Composable
fun ConfirmationCheckboxes(
    consentChecked: Boolean,
    onConsentChange: (Any?) -> Any?,
    rememberChecked: Boolean,
    onRememberChange: (Any?) -> Any?,
    enabled: Boolean
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = consentChecked, onCheckedChange = { onConsentChange(it) }, enabled = enabled)
            Text("Я согласен на оплату дополнительного устройства")
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = rememberChecked, onCheckedChange = { onRememberChange(it) }, enabled = enabled)
            Text("Больше не спрашивать")
        }
    }
}

/**
 * The paywall: the plans of [prices] (plan id to price, titled by [titles]) with [selectedPlan]
 * selected, the payment provider choice when Play is offered, the offer's end date, the pay
 * button, the promo code entry and the restore button.
 */
@Composable
fun BillingScreen(
    selectedPlan: String,
    onSelectPlan: (Any?) -> Any?,
    onSelectProvider: (Any?) -> Any?,
    provider: PaymentProvider,
    prices: Map<*, *>,
    titles: Map<*, *>,
    loading: Boolean,
    onPay: () -> Any?,
    offer: SubscriptionOffer?,
    modifier: Modifier,
    playAvailable: Boolean,
    onPromo: (Any?) -> Any?,
    restoreVisible: Boolean,
    onRestore: () -> Any?
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.subscription_screen_title), color = AppColors.textPrimary, fontSize = 20.sp)
        for ((plan, price) in prices) {
            PlanCard(
                (titles[plan] ?: plan).toString(),
                price.toString().toLong(),
                { onSelectPlan(plan) },
                { onSelectPlan(plan) },
                plan == selectedPlan
            )
        }
        if (playAvailable) {
            for (option in PaymentProvider.values()) {
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSelectProvider(option) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(selected = option == provider, onClick = { onSelectProvider(option) })
                    Text(if (option == PaymentProvider.PLAY) "Google Play" else "СБП / карта", color = AppColors.textPrimary)
                }
            }
        }
        if (offer != null) {
            Caption(offer.untilMs)
        }
        ActionButton(stringResource(R.string.subscription_extend), onPay, null, !loading)
        TextButton(onClick = { onPromo(null) }) {
            Text(stringResource(R.string.paywall_promo_code))
        }
        if (restoreVisible) {
            TextButton(onClick = { onRestore() }) {
                Text(stringResource(R.string.paywall_restore))
            }
        }
    }
}
