/*
 * Composes a settings screen from a SettingsState and an event callback. ExpandableContent centres
 * one of three things: a progress indicator, a retry button for the error, or the full section.
 * ExpandableSection draws a padded lazy list with up to three dialogs. Both methods take the
 * Compose composer and changed-bit mask by hand, open a restart group, and skip their body when
 * the bits say neither state nor onEvent changed. Each click handler is a lambda over onEvent,
 * kept in the composer's remembered slots and rebuilt only when onEvent changes. Which dialogs
 * appear is read from showConfirm, showInfo and showChoice on each pass.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.material3.Badge
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.Checkbox
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.AnnotatedString
import at.syrodor.R
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import android.widget.ImageView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.impl.WorkDatabase
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.illustration.IllustrationSize
import java.util.AbstractCollection
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.Arrays
import java.util.Collections
import java.util.UUID

/*
 * Members that stood in ComposeHelpers2 and that nothing calls, in or out of the build (only their
 * own decompiled restart lambdas name them): a settings list with up to three dialogs above it and
 * its loading, error or content switch (ExpandableSection, ExpandableContent). Their state type
 * (SettingsState: showConfirm, showInfo, showChoice, loading, error), list content and callback
 * lambdas and dialog helpers (ListContentLambda, CallbackLambda, Widgets) stand in no file, and no
 * caller defines them. The file stays out of the build (see README).
 */
object ComposeHelpers2Unused {
    /**
     * The changed mask holds a force bit in bit 0, then three bits per parameter: bits 1 to 3 for
     * state, 4 to 6 for onEvent and 7 to 9 for modifier. Within a slot, 2 means same and 4 means
     * different, and the slot's top bit (8 for state) asks for an identity check.
     */
    @JvmStatic
    fun ExpandableSection(
        state: SettingsState,
        onEvent: (Any) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer as Composer
        comp.startRestartGroup(946890796)
        val flags: Int
        // When the caller left the state slot empty, the composer compares state itself, by equals
        // unless bit 8 asks for identity, and writes 4 for changed or 2 for same.
        if ((changed and 6) == 0) {
            flags = changed or (if (if ((changed and 8) == 0) comp.changed(state) else comp.changedInstance(state)) 4 else 2)
        } else {
            flags = changed
        }
        // onEvent is compared by identity into 32 or 16. 0x180 marks the modifier slot as static,
        // so it never blocks skipping.
        val dirty = (if ((changed and 0x30) == 0) flags or (if (comp.changedInstance(onEvent)) 32 else 16) else flags) or 0x180
        var resolvedModifier: Modifier? = null
        // Mask 0x93 keeps the force bit, the low bits of the first two slots and 0x80. It equals
        // 146 (0x80 | 0x10 | 0x02) only when state came back 2, onEvent 16 and no force was
        // requested; only then may the composer skip the body.
        if ((dirty and 0x93) != 146 || !comp.skipping) {
            val fill = Modifier.fillMaxSize()
            val padded = fill.padding(16.0f.dp)
            val arrangement = Arrangement.spacedBy(16.0f.dp)
            // State counts as changed when its slot reads 4, or when bit 8 is set and an identity
            // check says so. For example, a caller passing 0xA (same plus bit 8) with the same
            // instance yields 0.
            val stateChanged = if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !comp.changedInstance(state))) 0 else 1
            val callbackFlags = dirty and 0x70
            // The list content captures both state and onEvent, so a change in either rebuilds it.
            // An empty slot builds it on the first pass.
            val invalid = stateChanged or (if (callbackFlags == 32) 1 else 0)
            var content = comp.rememberedValue()
            val empty = Composer.Empty
            if (invalid != 0 || content === empty) {
                content = ListContentLambda(27, state, onEvent)
                comp.updateRememberedValue(content)
            }
            // The list fills the available space inside 16 dp of padding, with 16 dp between
            // items.
            ComposeHelpers3.LazyListWrapper(padded, null, null, false, arrangement, null, null, false, null, content as (Any?) -> Unit, comp, 0, 494)
            // Each dialog sits in a replace group with its own key. The hidden branch opens an
            // empty group under another key, so showing or hiding one dialog never shifts the
            // remembered slots of the next.
            if (state.showConfirm) {
                comp.startReplaceGroup(-519102143)
                // Title, body and both button labels are read from string resources on every pass
                // where the dialog is shown.
                val title = composableValue(comp) { stringResource(2131953815) }
                val body = AnnotatedString(composableValue(comp) { stringResource(2131953814) })
                val confirmLabel = composableValue(comp) { stringResource(2131953813) }
                val dismissLabel = composableValue(comp) { stringResource(2131953812) }
                // The confirm dialog's three callbacks capture only onEvent, so only the onEvent
                // bit (32) invalidates them.
                val confirmInvalid = if (callbackFlags == 32) 1 else 0
                var onConfirm = comp.rememberedValue()
                if (confirmInvalid != 0 || onConfirm === empty) {
                    onConfirm = CallbackLambda(23, onEvent)
                    comp.updateRememberedValue(onConfirm)
                }
                val confirmAction = onConfirm as () -> Unit
                val dismissRequestInvalid = if (callbackFlags == 32) 1 else 0
                var onDismissRequest = comp.rememberedValue()
                if (dismissRequestInvalid != 0 || onDismissRequest === empty) {
                    onDismissRequest = CallbackLambda(24, onEvent)
                    comp.updateRememberedValue(onDismissRequest)
                }
                val dismissRequestAction = onDismissRequest as () -> Unit
                val dismissInvalid = if (callbackFlags == 32) 1 else 0
                var onDismiss = comp.rememberedValue()
                if (dismissInvalid != 0 || onDismiss === empty) {
                    onDismiss = CallbackLambda(25, onEvent)
                    comp.updateRememberedValue(onDismiss)
                }
                val dismissAction = onDismiss as () -> Unit
                // Back or a tap outside calls onDismissRequest, while the dismiss button gets its
                // own separate lambda, so the two exits can send different events.
                runComposable(comp) {
                    androidx.compose.material3.AlertDialog(
                        onDismissRequest = dismissRequestAction,
                        confirmButton = { androidx.compose.material3.TextButton(onClick = confirmAction) { Text(confirmLabel) } },
                        dismissButton = { androidx.compose.material3.TextButton(onClick = dismissAction) { Text(dismissLabel) } },
                        title = { Text(title) },
                        text = { Text(body) },
                    )
                }
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-518491722)
                comp.endReplaceGroup()
            }
            if (state.showInfo) {
                comp.startReplaceGroup(-518434124)
                val infoInvalid = if (callbackFlags == 32) 1 else 0
                var onClose = comp.rememberedValue()
                if (infoInvalid != 0 || onClose === empty) {
                    onClose = CallbackLambda(26, onEvent)
                    comp.updateRememberedValue(onClose)
                }
                // The info dialog is handed a single close handler, remembered like the others.
                Widgets.singleActionDialog(onClose as () -> Unit, comp, 0)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-518309194)
                comp.endReplaceGroup()
            }
            if (state.showChoice) {
                comp.startReplaceGroup(-518247287)
                val firstInvalid = if (callbackFlags == 32) 1 else 0
                var onFirst = comp.rememberedValue()
                if (firstInvalid != 0 || onFirst === empty) {
                    onFirst = CallbackLambda(27, onEvent)
                    comp.updateRememberedValue(onFirst)
                }
                val firstAction = onFirst as () -> Unit
                val secondInvalid = if (callbackFlags == 32) 1 else 0
                var onSecond = comp.rememberedValue()
                if (secondInvalid != 0 || onSecond === empty) {
                    onSecond = CallbackLambda(28, onEvent)
                    comp.updateRememberedValue(onSecond)
                }
                // The two choice handlers are separate remembered lambdas, passed in
                // first-then-second order.
                Widgets.doubleActionDialog(firstAction, onSecond as () -> Unit, comp, 0)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-518050282)
                comp.endReplaceGroup()
            }
            // A composed pass hands the bare Modifier to the restart lambda; a skipped pass keeps
            // the caller's value.
            resolvedModifier = Modifier
        } else {
            comp.skipToGroupEnd()
            resolvedModifier = modifier
        }
        // The restart lambda re-runs this method with the same arguments and changed or 1. The
        // force bit makes the 0x93 test fail, so the rerun cannot skip.
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ExpandableSection(state, onEvent, resolvedModifier, c, changed or 1) }
        }
    }

    /**
     * Loading wins over error, and error wins over content. Unlike ExpandableSection, this method
     * always checks state and onEvent by identity. It ORs 4 or 2 and 32 or 16 onto whatever bits
     * the caller passed.
     */
    @JvmStatic
    fun ExpandableContent(
        state: SettingsState,
        onEvent: (Any) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val comp = composer as Composer
        comp.startRestartGroup(-1941866211)
        val dirty = changed or (if (comp.changedInstance(state)) 4 else 2) or (if (comp.changedInstance(onEvent)) 32 else 16) or 0x180
        var resolvedModifier: Modifier? = null
        if ((dirty and 0x93) != 146 || !comp.skipping) {
            // The error is read into a local so that the null check below also narrows it to
            // non-null for ActionButton.
            val error = state.error
            val root = Modifier
            // The three branches share one Box centred on both axes. Each branch has its own
            // replace-group key, so switching between loading, error and content drops the other
            // branches' slots.
            emitBoxNode(comp, root, Alignment.Center) { comp ->
            if (state.loading) {
                comp.startReplaceGroup(-459550659)
                runComposable(comp) { CircularProgressIndicator() }
                comp.endReplaceGroup()
            } else if (error != null) {
                comp.startReplaceGroup(-459548596)
                // Retry captures only onEvent, so it is rebuilt only when bit 32 is set.
                val retryInvalid = if ((dirty and 0x70) == 32) 1 else 0
                var onRetry = comp.rememberedValue()
                if (retryInvalid != 0 || onRetry === Composer.Empty) {
                    onRetry = CallbackLambda(22, onEvent)
                    comp.updateRememberedValue(onRetry)
                }
                ActionButton(error, onRetry as () -> Unit, comp, 0)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-459543559)
                // The child gets this method's state and onEvent bits plus bit 8. Because its
                // state slot is already filled, ExpandableSection keeps these flags and checks
                // state by identity again. For example, unchanged inputs give 16 | 2 | 8 = 26.
                ExpandableSection(state, onEvent, null, comp, (dirty and 0x70) or ((dirty and 0xe) or 8))
                comp.endReplaceGroup()
            }
            }
            // The Box uses the bare Modifier, which is also the value handed to the restart
            // lambda.
            resolvedModifier = root
        } else {
            comp.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ExpandableContent(state, onEvent, resolvedModifier, c, changed or 1) }
        }
    }
}
