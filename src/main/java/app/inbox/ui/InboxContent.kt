// The inbox list and item screen bodies (AppUiUtils.InboxScreen / InboxItemScreen); the item body is the
// Kotlin form of RecoveryScreen variant 1.
package app.inbox.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.embedded.EmbeddedSignals
import app.inbox.BulletsBlock
import app.inbox.ButtonBlock
import app.inbox.ClaimAction
import app.inbox.HeadingBlock
import app.inbox.ImageBlock
import app.inbox.InboxItem
import app.inbox.JoinAction
import app.inbox.LinkAction
import app.inbox.PayAction
import app.inbox.PromoAction
import app.inbox.ScreenAction
import app.inbox.TextBlock
import app.inbox2.Claimed
import app.inbox2.CreatePaymentLambda
import app.inbox2.DeleteDeviceLambda
import app.inbox2.HealthCheckerCompanion
import app.inbox2.PromoRefused
import app.inbox2.PromoResult
import app.inbox2.RecurringStatusContinuation
import app.inbox2.RegionStatus
import app.theme.AppColors
import app.theme.Palettes
import app.theme.Tokens
import app.ui2.AppUiUtils
import com.drarirel.app.R

/** The inbox list: a top bar and one card per item; a tap opens the item. */
@Composable
fun InboxContent(onBack: () -> Unit, onOpen: (InboxItem) -> Unit, items: State<List<InboxItem>>) {
  // The top bar sits outside the LazyColumn, so it stays in place while only the cards scroll.
  Column(modifier = Modifier.fillMaxSize()) {
    AppUiUtils.TopBar(stringResource(R.string.inbox_title), onBack)
    LazyColumn(
      contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 24.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      // Reading items.value here makes the list recompose whenever the state's list is replaced.
      // Cards have no key, so they are matched by position.
      items(items.value) { item ->
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Palettes.main.card)
            .clickable { onOpen(item) }
            .padding(16.dp),
          verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
          Text(item.title, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
          // A null, empty or whitespace-only body shows no second line. A long body is cut to two
          // lines.
          if (!item.body.isNullOrBlank()) {
            Text(item.body, color = AppColors.textSecondary, fontSize = 14.sp, maxLines = 2)
          }
        }
      }
    }
  }
}

/**
 * One inbox item: its page blocks (or its title and body when it has none), the result of the last
 * action, and the item's own action button when it has no page. Buttons are disabled while an
 * action runs.
 */
@Composable
fun InboxItemContent(
  onBack: () -> Unit,
  item: InboxItem,
  context: Context,
  viewModel: InboxViewModel,
  signal: EmbeddedSignals,
  detail: MutableState<Any?>,
  pendingAction: State<Boolean>,
  actionState: State<PromoResult?>
) {
  // A null page means the item has no blocks of its own, and the screen falls back to its title
  // and body.
  val page = item.page
  // The list is typed List<Any?> so one when can match both block classes and the ImageBlock
  // singleton. For example, an item with title "Hi" and body " " yields just [HeadingBlock("Hi")].
  val blocks: List<Any?> =
    page ?: buildList {
      add(HeadingBlock(item.title))
      if (!item.body.isNullOrBlank()) add(TextBlock(item.body))
    }
  // Converts the parser's action to the screen action before dispatch. The screen callback passed
  // is an empty lambda, and onBack is given for closing.
  val run = { action: app.inbox.InboxAction? ->
    AppUiUtils.handleInboxAction(context, item, toUiAction(action), viewModel, signal, {}, onBack)
  }
  // Here the top bar is inside the vertical scroll, so it scrolls away with the content, unlike in
  // the list screen.
  Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
    AppUiUtils.TopBar(stringResource(R.string.inbox_title), onBack)
    Column(
      modifier = Modifier.padding(horizontal = 20.dp),
      verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
      // A block of any type not listed below matches no branch and draws nothing.
      for (block in blocks) {
        when (block) {
          is HeadingBlock ->
            Text(block.text, color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp)
          is TextBlock ->
            Text(block.text, color = AppColors.textSecondary, fontSize = 15.sp, lineHeight = 22.sp)
          is BulletsBlock ->
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
              // Each bullet is a row with a 6 dp accent dot, pushed down 8 dp to line up with the
              // first text line, then a 10 dp gap.
              for (bullet in block.items) {
                Row(verticalAlignment = Alignment.Top) {
                  Box(
                    Modifier.padding(top = 8.dp).size(6.dp).clip(CircleShape).background(Palettes.main.accent)
                  )
                  Spacer(Modifier.width(10.dp))
                  // Bullet entries must be strings; any other element makes this cast throw.
                  Text(bullet as String, color = AppColors.textSecondary, fontSize = 15.sp, lineHeight = 22.sp)
                }
              }
            }
          // The image block is matched by equality with the shared instance, not by type.
          ImageBlock.INSTANCE -> {
            // Detail holds the loaded bitmap. Until it arrives, or when the item has no image, the
            // block takes no space.
            val bitmap = detail.value as Bitmap?
            if (bitmap != null) {
              Image(
                bitmap.asImageBitmap(),
                contentDescription = item.title,
                modifier = Modifier.fillMaxWidth().height(220.dp).clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop
              )
            }
          }
          is ButtonBlock -> ActionButton(block.label, !pendingAction.value) { run(block.action) }
        }
      }
      // The spinner shows only while an action runs; the same flag disables every action button.
      if (pendingAction.value) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
          CircularProgressIndicator(Modifier.size(24.dp), color = Palettes.main.accent)
        }
      }
      // RunTask resets the result to null when an action starts, so the previous message
      // disappears while the new one runs.
      val result = actionState.value
      if (result != null) {
        // Only the six listed results get their own text. RegionResult, DeleteDeviceLambda and
        // PromoError all fall to the generic failure text, so a PromoError's reason is not shown
        // here.
        val message =
          when (result) {
            RegionStatus -> stringResource(R.string.inbox_campaign_joined)
            is Claimed -> stringResource(R.string.inbox_campaign_claimed)
            RecurringStatusContinuation -> stringResource(R.string.inbox_campaign_closed)
            is PromoRefused -> stringResource(R.string.inbox_code_refused)
            HealthCheckerCompanion -> stringResource(R.string.inbox_code_applied)
            CreatePaymentLambda -> stringResource(R.string.inbox_campaign_already_joined)
            else -> stringResource(R.string.inbox_action_failed)
          }
        Text(
          message,
          modifier = Modifier
            .fillMaxWidth()
            .background(Palettes.main.surface.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .border(1.dp, AppColors.border, RoundedCornerShape(12.dp))
            .padding(12.dp),
          color = AppColors.textPrimary,
          fontSize = 14.sp
        )
      }
      // Copying to a local val lets the null check below smart-cast it inside the click lambda.
      val action = item.action
      // With a page, actions come only from its button blocks; the item's own action button
      // appears only for page-less items.
      if (page == null && action != null) {
        // A missing label gives a button with empty text.
        ActionButton(item.actionLabel ?: "", !pendingAction.value) { run(action) }
      }
      Spacer(Modifier.height(24.dp))
    }
  }
}

/**
 * A full-width 48 dp accent button used by both page buttons and the item's own action button.
 */
@Composable
private fun ActionButton(label: String, enabled: Boolean, onClick: () -> Unit) {
  // When enabled is false the button ignores clicks and uses Material's disabled colours.
  Button(
    onClick = onClick,
    modifier = Modifier.fillMaxWidth().height(48.dp),
    enabled = enabled,
    shape = RoundedCornerShape(14.dp),
    colors = ButtonDefaults.buttonColors(containerColor = Palettes.main.accent, contentColor = Color(Tokens.ON_ACCENT))
  ) {
    Text(label)
  }
}

/** The item's action as the screen's action: join, claim, code, link, screen and plan go through handleInboxAction. */
private fun toUiAction(action: app.inbox.InboxAction?): InboxAction =
  when (action) {
    is JoinAction -> AcceptAction(action.campaignId.toString())
    is ClaimAction -> DeclineAction(action.rewardId.toString())
    is PromoAction -> ReplyAction(action.code)
    is LinkAction -> OpenUrlAction(action.url)
    is ScreenAction -> SendTextAction(action.name)
    is PayAction -> SendDeviceAction(action.plan)
    is app.inbox.CloseAction -> CloseAction
    else -> NoAction
  }
