/*
 * Gathers UI and support helpers behind one abstract class. The instance methods load a Typeface
 * from a stream through a throwaway cache file and pick the font closest to regular weight, while
 * the companion object holds stateless helpers, server scoring and Compose screens. The
 * composables read state from InboxViewModel flows and rememberSaveable holders, and send user
 * choices back through callbacks, the view model's coroutine scope or the request flows of
 * EmbeddedSignals. Shared state sits in the companion's nullable icon fields, two of which cache
 * built vectors, and in DiagStore.instances, which getDiagnosticsLog keys by absolute path. The
 * @JvmStatic bridges at the end take a composer wrapper and call composable lambdas with its real
 * Composer.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Process
import androidx.activity.compose.BackHandler
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import androidx.lifecycle.viewModelScope
import app.compat.ResolveFlags
import app.devices.Device
import app.devices.DeviceGroup
import app.devices.DeviceIdle
import app.devices.DeviceIds
import app.devices.DeviceOffline
import app.devices.DeviceOnline
import app.devices.DeviceRecent
import app.devices.DeviceRemovalNotice
import app.devices.DeviceSlot
import app.devices.PurchaseAvailable
import app.devices.PurchaseButtonLabel
import app.devices.PurchaseConfirmButton
import app.devices.PurchaseDialogText
import app.devices.PurchaseDialogTitle
import app.devices.PurchaseHidden
import app.devices.PurchaseLimited
import app.devices.PurchasePending
import app.devices.RemoveDeviceLabel
import app.devices.SlotActionLabel
import app.diagnostics.DiagStore
import app.embedded.EmbeddedSignals
import app.embedded.ServerMetrics
import app.inbox.InboxItem
import app.inbox.ui.AcceptAction
import app.inbox.ui.CallbackAction
import app.inbox.ui.CloseAction
import app.inbox.ui.DeclineAction
import app.inbox.ui.InboxAction
import app.inbox.ui.InboxContent
import app.inbox.ui.InboxItemContent
import app.inbox.ui.InboxViewModel
import app.inbox.ui.NoAction
import app.inbox.ui.OpenUrlAction
import app.inbox.ui.ReplyAction
import app.inbox.ui.SendDeviceAction
import app.inbox.ui.SendTextAction
import app.launcher.LauncherApp
import app.theme.AppScreen
import app.theme.AppColors
import app.theme.Palettes
import com.drarirel.app.R
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Abstract base whose concrete font helpers are open for subclasses to override; everything in the
 * companion object can be called without an instance.
 */
abstract class AppUiUtils {

  constructor() {
    ConcurrentHashMap<Any, Any>()
  }

  constructor(@Suppress("UNUSED_PARAMETER") ignored: Int)

  /**
   * Copies [inputStream] into a temporary cache file and loads a [Typeface] from it.
   * The temporary file is always deleted afterwards.
   */
  open fun createFromInputStream(context: Context, inputStream: InputStream): Typeface? {
    // When the context has no cache directory, no temp file is made and the method returns null
    // without reading the stream.
    val tempDir = context.cacheDir
    var tempFile: File? = null
    if (tempDir != null) {
      // Putting the process and thread ids in the name keeps threads that load fonts at the same
      // time from competing for the same file names.
      val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
      // createNewFile returns false when the name is already taken, so the loop moves to the next
      // suffix; after 100 taken or failing names, tempFile stays null.
      for (attempt in 0 until 100) {
        val candidate = File(tempDir, prefix + attempt)
        try {
          if (candidate.createNewFile()) {
            tempFile = candidate
            break
          }
        } catch (e: IOException) {
          // Try again
        }
      }
    }
    // No free name was found, so the font cannot be staged and null is returned.
    val file = tempFile ?: return null
    return try {
      // A return from inside try still runs the finally block, so the file is deleted on this
      // early exit too.
      if (!TypefaceCompatUtil.copyToFile(file, inputStream)) return null
      // Only RuntimeException is caught here; the finally block runs on every path, including an
      // exception that propagates.
      Typeface.createFromFile(file.path)
    } catch (e: RuntimeException) {
      null
    } finally {
      file.delete()
    }
  }

  // Prefers the font closest to regular weight (400), non-italic; the first one wins on ties.
  open fun findBestFont(fonts: Array<FontsContractCompat.FontInfo>): FontsContractCompat.FontInfo? {
    var best: FontsContractCompat.FontInfo? = null
    var bestScore = Int.MAX_VALUE
    for (font in fonts) {
      // Weight distance is doubled, so one weight step always outranks italic. Example: 300 normal
      // scores 200, 400 italic scores 1, 500 normal scores 200, so 400 italic wins.
      val score = abs(font.weight - 400) * 2 + (if (font.isItalic) 1 else 0)
      // The comparison is strict, so a later font with an equal score never replaces an earlier
      // one; 300 and 500 both score 200 and the first stays.
      if (best == null || bestScore > score) {
        best = font
        bestScore = score
      }
    }
    // An empty array leaves best unset, so the result is null.
    return best
  }

  abstract fun handle(value: s5.s_2)

  abstract fun longValue(): Long

  abstract fun create(): e5.s_2

  abstract fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>): Typeface?

  companion object {

    /** True once [flag] reads false within [maxWaitMs] (the refresh finished in time). */
    suspend fun waitUntilVisible(flag: kotlinx.coroutines.flow.StateFlow<Boolean>, maxWaitMs: Long): Boolean =
      withTimeoutOrNull(maxWaitMs) { flag.first { !it } } != null

    var extraIcon: ImageVector? = null

    var auxIcon: ImageVector? = null

    var spareIcon: ImageVector? = null

    var reserveIcon: ImageVector? = null

    // Null until qrCode2Icon first runs, then holds the vector it built so later calls reuse it.
    var qrCodeIcon: ImageVector? = null

    // Null until systemUpdateIconVector first runs, then holds its built vector.
    var systemUpdateIcon: ImageVector? = null

    // Lists the apps with a launcher entry, minus excludePackage, as one LauncherApp per package
    // sorted by label.
    @JvmStatic fun queryLauncherApps(
      pm: PackageManager,
      excludePackage: String
    ): List<LauncherApp> {

      val launcherIntent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)

      // From API 33 the flags are passed through ResolveFlags.launcherQuery(); older releases use
      // the int overload with no flags.
      val resolveInfos = if (Build.VERSION.SDK_INT >= 33) {
        pm.queryIntentActivities(
          launcherIntent,
          ResolveFlags.launcherQuery()
        )
      } else {
        // The int-flags overload is deprecated from API 33, which is why it is reached only below
        // that level.
        @Suppress("DEPRECATION")
        pm.queryIntentActivities(launcherIntent, 0)
      }

      // Label loading runs before the filter, so the excluded package is labelled too. distinctBy
      // keeps the first activity of a package. Sorting ignores case, as LabelComparator's does.
      return resolveInfos
        .map { ri ->

          val pkg = ri.activityInfo.packageName
          val label = ri.loadLabel(pm).toString()

          LauncherApp(pkg, label)
        }
        .filterNot { it.packageName == excludePackage }
        .distinctBy { it.packageName }
        .sortedBy { it.label.lowercase(java.util.Locale.ROOT) }
    }

    // Trims and upper-cases, then maps an empty result to null: " de " gives "DE", while "   " and
    // null both give null. Kotlin's uppercase() ignores the device locale.
    fun normalizeCountry(input: String?): String? {

      return input
        ?.trim()
        ?.uppercase()
        ?.takeIf { !it.isBlank() }
    }

    // Percentage of true values among the newest ten entries in the list.
    fun truePercentage(results: List<Boolean>): Double {
      // An empty list counts as a neutral 50 instead of dividing by zero.
      if (results.isEmpty()) return 50.0
      // Only consider the last 10 results.
      val limited = results.takeLast(10)
      var trueCount = 0
      for (b in limited) {
        if (b) trueCount++
      }
      // Divides by the size of the taken window, not ten: [true, true, true, false, false] gives
      // 60.0, and fifteen results whose last ten hold seven true give 70.0.
      return (trueCount.toDouble() / limited.size) * 100.0
    }

    // Starts at offset 0 and saves the offset with ScrollState.Saver, so it is restored after
    // recreation.
    @Composable
    fun rememberTopScrollState(): ScrollState =
      rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }

    fun roundFloatToInt(value: Float): Int {
      // Math.round would quietly return 0 for NaN, so NaN is rejected with
      // IllegalArgumentException instead.
      require(!value.isNaN()) { "Cannot round NaN value." }
      // Float rounding goes half up: 2.5 gives 3 and -2.5 gives -2; infinities clamp to
      // Int.MAX_VALUE or Int.MIN_VALUE.
      return Math.round(value)
    }

    // Carries out one inbox action for item: some go to the view model, some to EmbeddedSignals,
    // and the rest to the onCallback or onClose callbacks.
    fun handleInboxAction(
      context: Context,
      item: InboxItem,
      action: InboxAction,
      viewModel: InboxViewModel,
      signal: EmbeddedSignals,
      onCallback: () -> Unit,
      onClose: () -> Unit
    ) {
      // Every other action marks the item handled. The call is launched on viewModelScope, so it
      // runs alongside the action below rather than before it and is not tied to this screen.
      if (action !is CloseAction && action !is NoAction && action !is CallbackAction) {
        viewModel.viewModelScope.launch { viewModel.markHandled(item) }
      }
      when (action) {
        is SendTextAction -> {
          // tryEmit does not suspend, so this plain function can emit; onClose runs next whether
          // or not the value was taken.
          signal.textRequests.tryEmit(action.text)
          onClose()
        }
        is SendDeviceAction -> {
          // The device id passes through DeviceIds.normalize before it reaches the request flow.
          signal.deviceRequests.tryEmit(DeviceIds.normalize(action.deviceId))
          onClose()
        }
        is AcceptAction -> viewModel.runTask { viewModel.accept(action.value) }
        is DeclineAction -> viewModel.runTask { viewModel.decline(action.value) }
        is ReplyAction -> viewModel.runTask { viewModel.reply(action.value) }
        is OpenUrlAction -> {
          // Any exception from parsing or starting the view intent is swallowed; this branch never
          // calls onClose, so the item stays open. FLAG_ACTIVITY_NEW_TASK lets a non-activity
          // context start it.
          try {
            context.startActivity(
              Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
          } catch (e: Exception) {
          }
        }
        CallbackAction -> onCallback()
        CloseAction -> onClose()
        NoAction -> Unit
      }
    }

    fun verticallyScrolled(modifier: Modifier, state: ScrollState): Modifier =
      modifier.verticalScroll(state)

    // Replaces each "%s" in order with safeToString of the next argument; other format specifiers
    // are copied as they stand.
    fun formatTemplate(template: String, vararg args: Any?): String {

      var ti = 0 // Index of next character in template to copy; always non-negative.
      var ai = 0 // Index of next unsubstituted arg; always non-negative.
      val builder = StringBuilder(template.length + 16 * args.size)
      // Stops once arguments run out or no "%s" is left. ("a %s b %s", 1) gives "a 1 b %s", since
      // the second placeholder has no argument.
      while (ai < args.size) {
        // Find next "%s" if any
        val placeholderStart = template.indexOf("%s", ti)
        if (placeholderStart == -1) {
          // No placeholder. Don't substitute remaining args.
          break
        }
        builder.append(template, ti, placeholderStart)
        builder.append(safeToString(args[ai++]))
        ti = placeholderStart + "%s".length
      }
      // Copies the rest of the template after the last placeholder that was used.
      builder.append(template, ti, template.length)
      // Leftover arguments go in brackets after the text: ("x=%s", 1, 2) gives "x=1 [2]", and
      // ("x", 1, 2) gives "x [1, 2]".
      if (ai < args.size) {
        var sep = " ["
        while (ai < args.size) {
          builder.append(sep).append(safeToString(args[ai++]))
          sep = ", "
        }
        builder.append(']')
      }
      return builder.toString()
    }

    // Zig-zag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2. For 3: 3 ushr 1 is 1, -(3 and 1) is -1
    // (all bits set), and 1 xor -1 is -2; ushr keeps the sign bit from being copied down.
    fun decodeZigZagInt(value: Int): Int {
      return (value ushr 1) xor (-(value and 1))
    }

    // Turns any value into text, including null and objects whose toString throws, so
    // formatTemplate can always finish.
    fun safeToString(obj: Any?): String {
      if (obj == null) return "null"
      return try {
        obj.toString()
      } catch (t: Exception) {
        // Fall back to the identity form when toString() fails.
        val objectToString = obj.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(obj))
        // Logs a warning that carries the thrown exception, then returns a marker such as
        // "<Foo@1a2b threw IllegalStateException>". Only Exception is caught; an Error still
        // propagates.
        Logger.getLogger("com.google.common.base.Strings")
          .logp(
            Level.WARNING,
            "com.google.common.base.Strings",
            "lenientToString",
            "Exception during lenientFormat for $objectToString",
            t
          )
        "<" + objectToString + " threw " + t.javaClass.name + ">"
      }
    }

    // The Long form of decodeZigZagInt, with the same mapping: 0, 1, 2, 3 give 0, -1, 1, -2.
    fun decodeZigZagLong(value: Long): Long {
      return (value ushr 1) xor (-(value and 1L))
    }

    // Card with a title, a message that contains brandName, and two text buttons; onAllow and
    // onDismiss are the caller's only signals.
    @Composable
    fun BrandConsentPrompt(
      brandName: String,
      onAllow: () -> Unit,
      onDismiss: () -> Unit,
      modifier: Modifier = Modifier
    ) {
      val corner = 20.dp
      val palette = Palettes.main
      // Order matters: the outer padding insets the card by the corner size, clip rounds the
      // rectangle background that follows, and the border uses the same shape so it lines up with
      // the clipped edge.
      Column(
        modifier = modifier
          .fillMaxWidth()
          .padding(horizontal = corner)
          .clip(RoundedCornerShape(corner))
          .background(palette.surface, RectangleShape)
          .border(1.dp, AppColors.border, RoundedCornerShape(corner))
          .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          stringResource(R.string.brand_consent_title),
          color = AppColors.textPrimary,
          fontSize = 15.sp,
          fontWeight = I0.k_2.i.real
        )
        Text(
          stringResource(R.string.brand_consent_message, brandName),
          color = AppColors.textSecondary,
          fontSize = 12.sp
        )
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(10.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Clipping before clickable rounds the ripple area to 12 dp; the padding after it
          // enlarges the touch area past the text.
          Text(
            stringResource(R.string.brand_consent_allow),
            modifier = Modifier
              .clip(RoundedCornerShape(12.dp))
              .clickable(onClick = onAllow)
              .padding(horizontal = 12.dp, vertical = 8.dp),
            color = palette.accent,
            fontSize = 13.sp,
            fontWeight = I0.k_2.i.real
          )
          Text(
            stringResource(R.string.brand_consent_not_now),
            modifier = Modifier
              .clip(RoundedCornerShape(12.dp))
              .clickable(onClick = onDismiss)
              .padding(horizontal = 12.dp, vertical = 8.dp),
            color = AppColors.textMuted,
            fontSize = 13.sp
          )
        }
      }
    }

    // Boolean form of TransitionCrossfade: it builds the Transition from targetState and label,
    // then hands everything on.
    @Composable
    fun BooleanCrossfade(
      targetState: Boolean,
      modifier: Modifier = Modifier,
      animationSpec: FiniteAnimationSpec<Float>,
      label: String,
      content: @Composable (Boolean) -> Unit
    ) {
      val transition = updateTransition(targetState, label)
      TransitionCrossfade(transition, modifier, animationSpec, content = content)
    }

    // Draws the current and incoming states stacked in one Box and fades each by its own alpha, so
    // several states may be on screen during a transition.
    @Composable
    fun <T> TransitionCrossfade(
      transition: Transition<T>,
      modifier: Modifier = Modifier,
      animationSpec: FiniteAnimationSpec<Float>,
      contentKey: (T) -> Any? = { it },
      content: @Composable (T) -> Unit
    ) {
      // Remembered without keys, so the list lives as long as this call site. It holds the states
      // still drawn, in draw order, so a later entry is painted on top.
      val currentlyVisible = remember { mutableStateListOf<T>().apply { add(transition.currentState) } }
      val contentMap = remember { mutableScatterMapOf<Any?, @Composable () -> Unit>() }
      // Once the transition has settled, everything but the target is dropped and the map cleared,
      // which makes the block below rebuild the lambdas for the lone target.
      if (transition.currentState == transition.targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.targetState) {
          // Settled: drop everything except the target.
          currentlyVisible.removeAll { it != transition.targetState }
          contentMap.clear()
        }
      }
      // Rebuilds only when the target has no lambda yet. From false to true: [false] becomes
      // [false, true]; after settling it goes back to [true].
      if (!contentMap.contains(transition.targetState)) {
        // A visible entry whose contentKey equals the target's is replaced in place rather than
        // added, so a state that differs only outside its key does not fade in a second time.
        val replacementId = currentlyVisible.indexOfFirst {
          contentKey(it) == contentKey(transition.targetState)
        }
        if (replacementId == -1) {
          currentlyVisible.add(transition.targetState)
        } else {
          currentlyVisible[replacementId] = transition.targetState
        }
        // Every lambda is recreated so each captures its stateForContent and reads the same
        // transition.
        contentMap.clear()
        for (i in 0 until currentlyVisible.size) {
          val stateForContent = currentlyVisible[i]
          // Each lambda animates alpha toward 1 when the transition's state equals its own and
          // toward 0 otherwise, using the given animationSpec.
          contentMap[stateForContent] = {
            val alpha by transition.animateFloat(transitionSpec = { animationSpec }) {
              if (it == stateForContent) 1f else 0f
            }
            Box(Modifier.graphicsLayer { this.alpha = alpha }) {
              content(stateForContent)
            }
          }
        }
      }
      Box(modifier) {
        for (i in 0 until currentlyVisible.size) {
          val stateForContent = currentlyVisible[i]
          // key() ties each composition to its state, so an entry keeps its inner state while
          // entries before it are removed.
          key(stateForContent) {
            contentMap[stateForContent]?.invoke()
          }
        }
      }
    }

    fun unitScale(): P0.c_2 = P0.c_2(1.0f, 1.0f)

    // One device line with a phone icon, the name, a subtitle of joined parts and an optional
    // remove button.
    @Composable
    fun DeviceRow(device: Device, onRemove: () -> Unit) {
      val name = device.name ?: stringResource(R.string.device_unknown_name)
      val status = device.status
      // Every status type maps to its own string; all but online also pass status.value into the
      // string.
      val statusText = when (status) {
        DeviceOnline -> stringResource(R.string.device_status_online)
        is DeviceRecent -> stringResource(R.string.device_status_recent, status.value)
        is DeviceIdle -> stringResource(R.string.device_status_idle, status.value)
        is DeviceOffline -> stringResource(R.string.device_status_offline, status.value)
      }
      // Parts in order: the this-device marker, the status, then the detail when it is not empty,
      // so there are one to three parts.
      val parts = buildList {
        if (device.isCurrent) {
          add(stringResource(R.string.device_this_device))
        }
        add(statusText)
        if (device.detail.isNotEmpty()) {
          add(stringResource(R.string.device_detail, device.detail))
        }
      }
      // The parts are joined with a middle dot and spaces; three parts give two separators.
      val subtitle = parts.joinToString(" \u00b7 ")
      Row(
        modifier = Modifier.semantics(mergeDescendants = true) {
          contentDescription = "$name, $subtitle"
        },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Box(contentAlignment = Alignment.BottomEnd) {
          Icon(
            Icons.Outlined.PhoneAndroid,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = AppColors.textPrimary
          )
          // A 7 dp accent dot over the icon's bottom-end corner appears only for DeviceOnline.
          if (status == DeviceOnline) {
            Box(
              Modifier
                .size(7.dp)
                .clip(CircleShape)
                .background(Palettes.main.accent, RectangleShape)
            )
          }
        }
        Column(Modifier.weight(1f)) {
          Text(name, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = I0.k_2.h.real)
          Text(subtitle, color = AppColors.textSecondary, fontSize = 12.sp)
        }
        // The remove button keeps a 48 dp minimum height as a touch target; rows without it get a
        // 4 dp spacer.
        if (device.canRemove) {
          TextButton(onClick = onRemove, modifier = Modifier.heightIn(min = 48.dp)) {
            RemoveDeviceLabel()
          }
        } else {
          Spacer(Modifier.width(4.dp))
        }
      }
    }

    // Card listing a group's devices and free slots, with dialogs to confirm a removal or a
    // purchase.
    @Composable
    fun DeviceGroupCard(
      group: DeviceGroup,
      requiresConsent: Boolean,
      onRememberConsentSkip: () -> Unit,
      onRemove: (String) -> Unit,
      onBuy: (DeviceSlot?) -> Unit,
      horizontalPadding: Dp
    ) {
      // The pending removal id, the chosen slot and the dialog flag are all saveable, so an open
      // dialog comes back after recreation.
      val pendingRemoval = rememberSaveable { mutableStateOf<String?>(null) }
      val selectedSlot = rememberSaveable { mutableStateOf<DeviceSlot?>(null) }
      val showPurchase = rememberSaveable { mutableStateOf(false) }
      val removalId = pendingRemoval.value
      val devices = group.devices
      // The dialog shows while an id is pending; confirm clears the id and then calls onRemove,
      // and any dismissal only clears it.
      if (removalId != null) {
        val match = devices.firstOrNull { it.id == removalId }
        // If the device has left the list, the title falls back to the unknown-name string, yet
        // confirm still passes the saved id to onRemove.
        val name = match?.name ?: stringResource(R.string.device_unknown_name)
        AlertDialog(
          onDismissRequest = { pendingRemoval.value = null },
          confirmButton = {
            TextButton(onClick = {
              pendingRemoval.value = null
              onRemove(removalId)
            }) {
              Text(stringResource(android.R.string.ok))
            }
          },
          dismissButton = {
            TextButton(onClick = { pendingRemoval.value = null }) {
              Text(stringResource(android.R.string.cancel))
            }
          },
          title = { Text(name) },
          text = { DeviceRemovalNotice() }
        )
      }
      val purchase = group.purchase
      if (showPurchase.value) {
        // These holders sit inside the if, so they leave composition when the dialog closes and
        // start false again on the next open.
        val consentChecked = rememberSaveable { mutableStateOf(false) }
        val rememberChoice = rememberSaveable { mutableStateOf(false) }
        // offer is null when the group's purchase is not PurchaseAvailable, for example when a
        // slot button opens the dialog while a purchase is pending.
        val offer = purchase as? PurchaseAvailable
        AlertDialog(
          onDismissRequest = { showPurchase.value = false },
          confirmButton = {
            PurchaseConfirmButton(
              requiresConsent,
              consentChecked,
              rememberChoice,
              onRememberConsentSkip,
              showPurchase,
              onBuy,
              selectedSlot
            )
          },
          dismissButton = {
            TextButton(onClick = { showPurchase.value = false }) {
              Text(stringResource(android.R.string.cancel))
            }
          },
          title = { PurchaseDialogTitle(offer, selectedSlot) },
          text = { PurchaseDialogText(requiresConsent, consentChecked, rememberChoice) }
        )
      }
      val cardShape = RoundedCornerShape(18.dp)
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = horizontalPadding)
          .clip(cardShape)
          .background(Palettes.main.card, RectangleShape)
          .border(1.dp, AppColors.border, cardShape)
          .padding(horizontal = 14.dp, vertical = 12.dp)
      ) {
        Text(
          stringResource(R.string.device_group_title, group.title, group.subtitle),
          color = AppColors.textPrimary,
          fontSize = 16.sp,
          fontWeight = I0.k_2.i.real
        )
        // Each device gets a 10 dp gap above it; its remove button stores the id, which opens the
        // dialog above.
        for (device in devices) {
          Spacer(Modifier.height(10.dp))
          DeviceRow(device, onRemove = { pendingRemoval.value = device.id })
        }
        for (slot in group.slots) {
          Spacer(Modifier.height(8.dp))
          Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
              stringResource(R.string.device_slot_free, slot.label),
              modifier = Modifier.weight(1f),
              color = AppColors.textSecondary,
              fontSize = 13.sp
            )
            // Slot buttons appear only in editable groups; each stores its slot before opening the
            // purchase dialog.
            if (group.editable) {
              TextButton(
                onClick = {
                  selectedSlot.value = slot
                  showPurchase.value = true
                },
                modifier = Modifier.heightIn(min = 48.dp)
              ) {
                SlotActionLabel()
              }
            }
          }
        }
        Spacer(Modifier.height(10.dp))
        // Chooses the footer: a buy button, a pending note, a limited note with purchase.value, or
        // nothing. The 10 dp spacer above stays even when nothing is shown.
        when (purchase) {
          is PurchaseAvailable -> {
            // The general buy button clears selectedSlot, so the dialog receives a null slot
            // rather than the last one picked.
            TextButton(
              onClick = {
                selectedSlot.value = null
                showPurchase.value = true
              },
              modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp)
            ) {
              PurchaseButtonLabel(purchase)
            }
          }
          PurchasePending -> {
            Text(stringResource(R.string.device_purchase_pending), color = AppColors.textSecondary, fontSize = 12.sp)
          }
          is PurchaseLimited -> {
            Text(stringResource(R.string.device_purchase_limited, purchase.value), color = AppColors.textSecondary, fontSize = 12.sp)
          }
          PurchaseHidden -> Unit
        }
      }
    }

    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
      state.value = value
    }

    // Inbox list screen; the back gesture and the back arrow both call onBack.
    @Composable
    fun InboxScreen(onBack: () -> Unit, onOpen: (InboxItem) -> Unit, viewModel: InboxViewModel) {
      BackHandler(onBack = onBack)
      val items = viewModel.items.collectAsState()
      // Keyed on Unit, so refresh runs once each time the screen enters composition, not on every
      // recomposition.
      LaunchedEffect(Unit) { viewModel.refresh() }
      AppScreen {
        InboxContent(onBack, onOpen, items)
      }
    }

    // Screen for one inbox item, which loads its detail and passes action state and the pending
    // action on to InboxItemContent.
    @Composable
    fun InboxItemScreen(item: InboxItem, signal: EmbeddedSignals, onBack: () -> Unit, viewModel: InboxViewModel) {
      BackHandler(onBack = onBack)
      val context = LocalContext.current
      val actionState = viewModel.actionState.collectAsState()
      val pendingAction = viewModel.pendingAction.collectAsState()
      // Keyed on item.id, so switching items resets detail to null until the new load finishes.
      val detail = remember(item.id) { mutableStateOf<Any?>(null) }
      // When item.id changes, the running load is cancelled and a new one starts for the new item.
      LaunchedEffect(item.id) { detail.value = viewModel.loadDetail(item) }
      AppScreen {
        InboxItemContent(onBack, item, context, viewModel, signal, detail, pendingAction, actionState)
      }
    }

    // Header row with a back arrow and a single-line title.
    @Composable
    fun TopBar(title: String, onBack: () -> Unit) {
      Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        IconButton(onClick = onBack) {
          Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null)
        }
        Text(
          title,
          color = AppColors.textPrimary,
          fontSize = 20.sp,
          fontWeight = I0.k_2.j.real,
          maxLines = 1
        )
      }
    }

    // Chooses between keeping the offset, shifting it by [textLength] or pinning it to the remaining space.
    fun computeOffset(startIndex: Int, textLength: Int, maxWidth: Int, isRtl: Boolean): Int {
      // Worked values with maxWidth 100, textLength 30: LTR start 50 gives 20 and start 10 gives
      // 10; RTL start 10 gives 10 and start 80 gives 50.
      if (textLength < maxWidth) {
        if (if (isRtl) maxWidth - textLength > startIndex else textLength <= startIndex) {
          return if (isRtl) startIndex else startIndex - textLength
        }
        if (if (isRtl) textLength <= startIndex else maxWidth - textLength > startIndex) {
          return if (isRtl) startIndex - textLength else startIndex
        }
        // LTR with no room on either side is pinned to 0: start 80, text 90, max 100 gives 0.
        if (!isRtl) {
          return 0
        }
      } else if (isRtl) {
        // RTL text as wide as maxWidth or wider starts at 0.
        return 0
      }
      // Reached for wide LTR text, which gives maxWidth − textLength of zero or less, and for
      // tight RTL cases: start 80, text 90, max 100 gives 10.
      return maxWidth - textLength
    }

    // Returns one DiagStore per absolute path of diagnostics.jsonl in the given directory, so
    // callers that pass the same directory share an instance.
    fun getDiagnosticsLog(directory: File): DiagStore {
      val f = File(directory, "diagnostics.jsonl")
      val key = f.absolutePath
      val existing = DiagStore.instances[key]
      if (existing != null) return existing
      val created = DiagStore(f)
      // If two callers race, putIfAbsent returns the one stored first, so both end up with the
      // same instance and the extra one is dropped.
      return DiagStore.instances.putIfAbsent(key, created) ?: created
    }

    // Suspends the producer until its channel closes or the coroutine is cancelled, then runs
    // onClose.
    suspend fun awaitProducerClose(scope: ProducerScope<*>, onClose: () -> Unit) {
      // The producer coroutine is itself the Job in its context, so this fails with
      // IllegalStateException when called from any other coroutine.
      check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
      try {
        // invokeOnClose takes one handler per channel, so a second registration on the same
        // producer throws.
        suspendCancellableCoroutine<Unit> { cont ->
          scope.invokeOnClose { cont.resume(Unit) }
        }
      } finally {
        // The finally block runs onClose on a normal close and on cancellation alike.
        onClose()
      }
    }

    // Returns true once the flag is false, or false if it stays true past the timeout.
    suspend fun awaitFalse(state: StateFlow<Boolean>, timeoutMs: Long): Boolean {
      // An already-false flag returns true at once, even when timeoutMs is zero or less, which
      // would otherwise give false immediately.
      if (!state.value) return true
      val result = withTimeoutOrNull(timeoutMs) { state.first { !it } }
      return result != null
    }

    // Blends four weighted parts, each on a 0..100 scale, plus a 0.1-weighted recent success rate.
    // The sum is then scaled down by a backend-priority factor that fades out as more attempts are
    // recorded.
    fun computeScore(metrics: ServerMetrics): Double {
      val successes = metrics.successCount
      // totalCount counts every recorded attempt and feeds both trust and the smoothed success
      // ratio below.
      val totalCount = metrics.failureCount + successes

      // Attempts needed before the priority stops counting: 0 attempts gives 0.0, 2 gives 0.4, and
      // 5 or more give 1.0.
      val trust = (totalCount.toDouble() / 5).coerceIn(0.0, 1.0)

      // backendPriority 1 gives 1.0, 3 gives 0.9, and anything from 7 up is clamped to 0.7, so the
      // priority can cost at most 30%.
      val rank = (1.0 - (metrics.backendPriority - 1) * 0.05).coerceIn(0.7, 1.0)

      // Missing health counts as 50. The ratio adds one success and two attempts, so no attempts
      // give 0.5 (50 points) and 3 of 4 give 4/6, about 66.7; both parts carry weight 0.3.
      val connectionScore = (metrics.avgHealth ?: 50.0) * 0.3 +
        (successes + 1).toDouble() / (totalCount + 2) * 100.0 * 0.3

      // An average connect time of 8000 ms gives (15000 − 8000) × 100 / 14000 = 50. Values outside
      // 1000..15000 are clamped first.
      val connectMs = metrics.avgConnectMs
      val withHealth = (if (connectMs == null) {
        50.0
      } else {
        // linear: 1000 -> 100, 15000 -> 0
        (15000 - connectMs.coerceIn(1000, 15000)) * 100.0 / 14000.0
      }) * 0.15 + connectionScore

      val latency = metrics.latencyMs
      // Piecewise linear and continuous at each joint, in ms: 50 → 100, 100 → 85, 150 → 70, 225 → 50,
      // 300 → 30, 600 → 0. Null (no probe) counts as a neutral 50.
      val latencyScore = when {
        // The five weights add up to 1.0 (0.3, 0.3, 0.15, 0.15, 0.1), so the sum before the
        // priority factor stays within 0..100 when every part does.
        latency == null -> 50.0
        latency <= 50 -> 100.0
        latency <= 150 -> 100.0 - (latency - 50) * 0.3 // 100 -> 70
        latency <= 300 -> 70.0 - (latency - 150) * 0.26666666666666666 // 70 -> 30
        latency > 600 -> 0.0
        else -> 30.0 - (latency - 300) * 0.1 // 30 -> 0
      }

      val withLatency = latencyScore * 0.15 + withHealth
      // A server with no attempts and null averages gets 15 + 15 + 7.5 + 7.5 = 45 plus a tenth of
      // truePercentage; at 50% that is 50, and priority 3 with trust 0 gives 50 × 0.9 = 45.
      val total = metrics.truePercentage * 0.1 + withLatency

      // With trust 1 the exponent is 0, so the priority has no effect (factor 1.0). With trust 0
      // the full priority factor applies. For example, 0.8 and trust 0.4 give 0.8^0.6 ≈ 0.875.
      return rank.pow(1.0 - trust) * total
    }

    fun <T> semanticsValueOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
      config.getOrNull(key)

    // Builds the QR code vector on the first call and returns the cached copy afterwards.
    fun qrCode2Icon(): ImageVector {
      val cached = qrCodeIcon
      if (cached != null) {
        return cached
      }
      val builder = ImageVector.Builder(
        name = "Outlined.QrCode2",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
      )
      // The fill is plain black on a 24 × 24 viewport; Icon replaces it with its tint. autoMirror
      // is false, so it is not flipped in right-to-left layouts.
      builder.path(fill = SolidColor(Color.Black)) {
        moveTo(15.0f, 21.0f)
        horizontalLineToRelative(-2.0f)
        verticalLineToRelative(-2.0f)
        horizontalLineToRelative(2.0f)
        verticalLineTo(21.0f)
        close()
        moveTo(13.0f, 14.0f)
        horizontalLineToRelative(-2.0f)
        verticalLineToRelative(5.0f)
        horizontalLineToRelative(2.0f)
        verticalLineTo(14.0f)
        close()
        moveTo(21.0f, 12.0f)
        horizontalLineToRelative(-2.0f)
        verticalLineToRelative(4.0f)
        horizontalLineToRelative(2.0f)
        verticalLineTo(12.0f)
        close()
        moveTo(19.0f, 10.0f)
        horizontalLineToRelative(-2.0f)
        verticalLineToRelative(2.0f)
        horizontalLineToRelative(2.0f)
        verticalLineTo(10.0f)
        close()
        moveTo(7.0f, 12.0f)
        horizontalLineTo(5.0f)
        verticalLineToRelative(2.0f)
        horizontalLineToRelative(2.0f)
        verticalLineTo(12.0f)
        close()
        moveTo(5.0f, 10.0f)
        horizontalLineTo(3.0f)
        verticalLineToRelative(2.0f)
        horizontalLineToRelative(2.0f)
        verticalLineTo(10.0f)
        close()
        moveTo(12.0f, 5.0f)
        horizontalLineToRelative(2.0f)
        verticalLineTo(3.0f)
        horizontalLineToRelative(-2.0f)
        verticalLineTo(5.0f)
        close()
        moveTo(4.5f, 4.5f)
        verticalLineToRelative(3.0f)
        horizontalLineToRelative(3.0f)
        verticalLineToRelative(-3.0f)
        horizontalLineTo(4.5f)
        close()
        moveTo(9.0f, 9.0f)
        horizontalLineTo(3.0f)
        verticalLineTo(3.0f)
        horizontalLineToRelative(6.0f)
        verticalLineTo(9.0f)
        close()
        moveTo(4.5f, 16.5f)
        verticalLineToRelative(3.0f)
        horizontalLineToRelative(3.0f)
        verticalLineToRelative(-3.0f)
        horizontalLineTo(4.5f)
        close()
        moveTo(9.0f, 21.0f)
        horizontalLineTo(3.0f)
        verticalLineToRelative(-6.0f)
        horizontalLineToRelative(6.0f)
        verticalLineTo(21.0f)
        close()
        moveTo(16.5f, 4.5f)
        verticalLineToRelative(3.0f)
        horizontalLineToRelative(3.0f)
        verticalLineToRelative(-3.0f)
        horizontalLineTo(16.5f)
        close()
        moveTo(21.0f, 9.0f)
        horizontalLineToRelative(-6.0f)
        verticalLineTo(3.0f)
        horizontalLineToRelative(6.0f)
        verticalLineTo(9.0f)
        close()
        moveTo(19.0f, 19.0f)
        verticalLineToRelative(-3.0f)
        lineToRelative(-4.0f, 0.0f)
        verticalLineToRelative(2.0f)
        horizontalLineToRelative(2.0f)
        verticalLineToRelative(3.0f)
        horizontalLineToRelative(4.0f)
        verticalLineToRelative(-2.0f)
        horizontalLineTo(19.0f)
        close()
        moveTo(17.0f, 12.0f)
        lineToRelative(-4.0f, 0.0f)
        verticalLineToRelative(2.0f)
        horizontalLineToRelative(4.0f)
        verticalLineTo(12.0f)
        close()
        moveTo(13.0f, 10.0f)
        horizontalLineTo(7.0f)
        verticalLineToRelative(2.0f)
        horizontalLineToRelative(2.0f)
        verticalLineToRelative(2.0f)
        horizontalLineToRelative(2.0f)
        verticalLineToRelative(-2.0f)
        horizontalLineToRelative(2.0f)
        verticalLineTo(10.0f)
        close()
        moveTo(14.0f, 9.0f)
        verticalLineTo(7.0f)
        horizontalLineToRelative(-2.0f)
        verticalLineTo(5.0f)
        horizontalLineToRelative(-2.0f)
        verticalLineToRelative(4.0f)
        lineTo(14.0f, 9.0f)
        close()
        moveTo(6.75f, 5.25f)
        horizontalLineToRelative(-1.5f)
        verticalLineToRelative(1.5f)
        horizontalLineToRelative(1.5f)
        verticalLineTo(5.25f)
        close()
        moveTo(6.75f, 17.25f)
        horizontalLineToRelative(-1.5f)
        verticalLineToRelative(1.5f)
        horizontalLineToRelative(1.5f)
        verticalLineTo(17.25f)
        close()
        moveTo(18.75f, 5.25f)
        horizontalLineToRelative(-1.5f)
        verticalLineToRelative(1.5f)
        horizontalLineToRelative(1.5f)
        verticalLineTo(5.25f)
        close()
      }
      // Stores the built vector so later calls skip the path building.
      return builder.build().also { qrCodeIcon = it }
    }

    // Builds the system-update vector once and then returns the cached copy, in the same way as
    // qrCode2Icon.
    fun systemUpdateIconVector(): ImageVector {
      val cached = systemUpdateIcon
      if (cached != null) {
        return cached
      }
      val builder = ImageVector.Builder(
        name = "Outlined.SystemUpdate",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
      )
      builder.path(fill = SolidColor(Color.Black)) {
        moveTo(17.0f, 1.01f)
        lineTo(7.0f, 1.0f)
        curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        verticalLineToRelative(18.0f)
        curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        horizontalLineToRelative(10.0f)
        curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        lineTo(19.0f, 3.0f)
        curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f)
        close()
        moveTo(17.0f, 19.0f)
        lineTo(7.0f, 19.0f)
        lineTo(7.0f, 5.0f)
        horizontalLineToRelative(10.0f)
        verticalLineToRelative(14.0f)
        close()
        moveTo(16.0f, 13.0f)
        horizontalLineToRelative(-3.0f)
        lineTo(13.0f, 8.0f)
        horizontalLineToRelative(-2.0f)
        verticalLineToRelative(5.0f)
        lineTo(8.0f, 13.0f)
        lineToRelative(4.0f, 4.0f)
        lineToRelative(4.0f, -4.0f)
        close()
      }
      // Caches the built vector in systemUpdateIcon.
      return builder.build().also { systemUpdateIcon = it }
    }

    // Checks the whole text, from 0 to its length, for link annotations.
    fun hasLinkInText(text: AnnotatedString): Boolean =
      text.hasLinkAnnotations(0, text.text.length)

    // Reads a 5-bit field starting at shift: value 224 with shift 5 gives 7. The mask also drops
    // the sign bits that shr copies in, so -1 with shift 27 gives 31.
    fun extractBits(value: Int, shift: Int): Int =
      (value shr shift) and 0x1F

    // True when every corner uses the same circular radius as the top-left corner.
    fun isUniformRoundRect(rect: RoundRect): Boolean {
      // Exact float comparison, so every corner must equal the top-left x on both axes: four (8,
      // 8) corners give true, and a single (8, 4) corner gives false.
      val topLeft = rect.topLeftCornerRadius
      if (topLeft.x == topLeft.y) {
        val topRight = rect.topRightCornerRadius
        if (topLeft.x == topRight.x && topLeft.x == topRight.y) {
          val bottomRight = rect.bottomRightCornerRadius
          if (topLeft.x == bottomRight.x && topLeft.x == bottomRight.y) {
            val bottomLeft = rect.bottomLeftCornerRadius
            if (topLeft.x == bottomLeft.x && topLeft.x == bottomLeft.y) {
              return true
            }
          }
        }
      }
      return false
    }

    // The generic type is erased, so the cast only checks for a MutableState; anything else throws
    // ClassCastException, and a wrong element type is not caught here.
    @JvmStatic
    fun setBooleanState(state: runtime.MutableState2, value: Boolean) {
      (state as androidx.compose.runtime.MutableState<Boolean>).value = value
    }

    /**
     * The decompiled code's name for [BrandConsentPrompt], called from Java with the composer wrapper: the prompt runs
     * as a composable lambda invoked with the real composer.
     */
    @JvmStatic fun BrandDialog(title: String, onAction: J4.a_2, onDismiss: J4.a_2, modifier: V.o_2?, composer: J.o_2, changed: Int) {
      // The wrapped modifier falls back to the empty Modifier when unwrap returns null.
      val prompt: @Composable () -> Unit = {
        BrandConsentPrompt(title, { onAction.c() }, { onDismiss.c() }, V.o_2.unwrap(modifier) ?: Modifier)
      }
      // Calls the lambda as a (Composer, Int) function with composer.real and 0 as the changed
      // flags.
      @Suppress("UNCHECKED_CAST")
      (prompt as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.real, 0)
    }

    /** rememberScrollState(0) for the Java composables (the state as the code's wrapper). */
    @JvmStatic fun rememberScroll(composer: J.o_2): tunnel.C0_2 = M4.a_2.D(composer)

    /** modifier.verticalScroll(state) for the Java composables. */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: tunnel.C0_2): V.o_2 = M4.a_2.G(modifier, state)

    /** rememberScroll and verticalScroll under the support screen's names. */
    @JvmStatic fun rememberDefaultState(composer: J.o_2): tunnel.C0_2 = M4.a_2.D(composer)

    @JvmStatic fun withScrollModifier(modifier: Modifier, state: tunnel.C0_2): V.o_2 = M4.a_2.G(modifier, state)

    // Held in one private val, so topBar casts and calls the same lambda instance every time.
    private val topBarBlock: @Composable (String, () -> Unit) -> Unit = { title, onBack -> TopBar(title, onBack) }

    /** TopBar(title, onBack) for the Java composables. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun topBar(title: String, onBack: () -> Unit, composer: J.o_2, changed: Int) {
      (topBarBlock as Function4<String, () -> Unit, androidx.compose.runtime.Composer, Int, Unit>).invoke(title, onBack, composer.real, 0)
    }

    /** The devices card of the subscription screen (app.subscription.DevicesCard), with the code's composer. */
    @JvmStatic fun PurchaseScreen(
      card: app.subscription.DevicesCardUi,
      requiresConsent: Boolean,
      onRememberConsentSkip: J4.a_2,
      onRemove: J4.c_2,
      onBuy: J4.c_2,
      horizontalPadding: Float,
      composer: J.o_2,
      changed: Int
    ) {
      // A composable lambda is compiled to a (Composer, Int) function: the code's composer hands in the
      // real one, as Compose does when it calls the lambda.
      val content: @Composable () -> Unit = {
        app.subscription.DevicesCard(card, requiresConsent, onRememberConsentSkip, onRemove, onBuy, horizontalPadding)
      }
      // Unlike BrandDialog, this passes the caller's changed flags through unchanged.
      @Suppress("UNCHECKED_CAST")
      (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer.real, changed)
    }
  }
}
