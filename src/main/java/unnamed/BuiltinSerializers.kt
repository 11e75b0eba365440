/*
 * Collects static helpers: turning a picture's rotation and crop into a PictureEdit, asking a
 * layout node to remeasure, building a report-ad list item, joining two strings, and several
 * Compose screens written directly against a Composer. Each render function has the same shape: it
 * opens a restart group, builds a dirty mask from which arguments changed, then either emits its
 * content or skips to the group end, and finally registers a lambda that calls the same function
 * again with the captured arguments. renderListItem draws the filter modal body from a
 * FilterBubbleModalScreenState, turns each edit into a FilterBubbleModalViewModel.Action for
 * onFilterChanged, and ends with renderPrimaryButton for the apply action. renderCompositeContent
 * draws the info screen and sends InfoViewModel actions to onAction. Start and end calls on the
 * composer must stay paired and in the same order on every pass, because remembered slots are
 * matched by position.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import at.syrodor.R
import at.syrodor.infohelp.InfoViewModel
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.ui.text.input.KeyboardType
import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Paint
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.designsystem.color.ColorType
import at.syrodor.models.addetail.dto.AdDetailReportAdDto
import at.syrodor.models.addetail.viewmodel.ReportAdModel
import at.syrodor.models.aza.Picture
import at.syrodor.model.common.ContextLink
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Holds no state of its own; every member is exposed as a static function, so callers share
 * nothing but the arguments and the composer they pass in.
 */
object BuiltinSerializers {


    /**
     * Returns null when the picture needs no edit, so callers can treat null as "use the picture
     * as it is".
     */
    @JvmStatic
    fun pictureTransform(picture: Picture): PictureEdit? {
        // The crop rectangle is used only when getCropRect returns one and isCropped is true; a
        // stored rectangle on an uncropped picture is dropped here.
        val cropRect = picture.getCropRect()
            .takeIf { it != null && picture.isCropped() }
            ?.let { CropRect(it.left, it.top, it.right, it.bottom) }

        // Rotation 90 with no crop gives PictureEdit(90, null); rotation 0 with a crop gives
        // PictureEdit(0, crop); rotation 0 with no crop gives null.
        return if (picture.rotation != 0 || cropRect != null) {
            PictureEdit(picture.rotation, cropRect)
        } else {
            null
        }
    }

    /**
     * Marks the node's measurement invalid, so its measure pass runs again on the next layout.
     */
    @JvmStatic
    fun requestRemeasure(node: LayoutModifierNode) {
        node.invalidateMeasurement()
    }








    /**
     * Draws a full-width button on a surface-coloured strip, padded 16 dp at the sides and 8 dp
     * vertically, and kept clear of the bottom system bar.
     */
    @JvmStatic
    fun renderPrimaryButton(changedFlags: Int, composer: Composer, modifier: Modifier?, onClick: Function0<Unit>) {
        val composerImpl = composer
        // This key must match across passes; the restart lambda below reopens the same group when
        // only this button needs to recompose.
        composerImpl.startRestartGroup(859754347)
        // Bit 4 or 2 records whether onClick changed, and 0x30 is always set. Trace: onClick
        // unchanged and changedFlags adding no masked bits gives dirty and 0x13 equal to 2 or
        // 0x10, which is 18, so the body may be skipped; a new onClick gives 4, the masked value
        // drops to 16 and the body runs.
        val dirty = (if (composerImpl.changedInstance(onClick)) 4 else 2) or changedFlags or 0x30
        var resolvedModifier = modifier
        // The body is skipped only when the inputs match the last pass and the composer is
        // skipping; otherwise it runs in full.
        if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
            resolvedModifier = Modifier
            val backgroundModifier = resolvedModifier.fillMaxWidth(1.0f).background(composableValue(composerImpl) { MaterialTheme.colorScheme.surface }, RectangleShape)
            val paddedModifier = backgroundModifier.padding(horizontal = 16.0f.dp, vertical = 8.0f.dp)
            val bottomInsets = composableValue(composerImpl) { WindowInsets.systemBars }
            val insetsModifier = paddedModifier.windowInsetsPadding(bottomInsets.only(WindowInsetsSides.Bottom))
            // The row is laid out at the start and centred vertically; the label is read inside
            // the row so it follows the current string resources.
            emitRowNode(composerImpl, insetsModifier, Arrangement.Start, Alignment.CenterVertically) { composerImpl ->
                val buttonText = composableValue(composerImpl) { stringResource(2131952732) }
                // The button fills the row width and takes onClick unchanged, so a changed onClick
                // shows up in the dirty mask above.
                runComposable(composerImpl) {
                    Button(onClick, resolvedModifier.fillMaxWidth(1.0f)) { Text(buttonText) }
                }
            }
        } else {
            // Keeps the previous content's slots untouched when nothing changed.
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in the group read observable state, so no
        // restart lambda is registered.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart passes changedFlags with its lowest bit set and the same onClick, so a
            // later recompose of this group runs the body again with the same arguments.
            scope.updateScope { c, _ -> renderPrimaryButton(changedFlags or 1, c, resolvedModifier, onClick) }
        }
    }

    /**
     * Draws a full-width, 1 dp tall line in the outline-variant colour.
     */
    @JvmStatic
    fun renderBackgroundBox(modifier: Modifier?, composer: Composer, changedFlags: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1132585097)
        // Or-ing in 6 leaves the low two bits at 2 unless changedFlags sets bit 1, so with
        // changedFlags 0 the line is skipped whenever the composer is skipping.
        val dirty = changedFlags or 6
        var resolvedModifier = modifier
        if (((dirty and 3) != 2 || !composerImpl.skipping)) {
            resolvedModifier = Modifier
            // The line has no children, so only its modifier chain (width, height, background) is
            // emitted.
            emitBoxNode(composerImpl, resolvedModifier.fillMaxWidth(1.0f).height(1.0f.dp).background(composableValue(composerImpl) { MaterialTheme.colorScheme.outlineVariant }, RectangleShape))
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> renderBackgroundBox(resolvedModifier, c, changedFlags or 1) }
        }
    }

    /**
     * Draws the filter modal body: a scrolling column holding an optional title and the editor for
     * the current filter type, then the apply button fixed below it.
     */
    @JvmStatic
    fun renderListItem(
        state: FilterBubbleModalScreenState,
        onFilterChanged: (FilterBubbleModalViewModel.Action) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changedFlags: Int
    ) {
        val title = state.label
        val composerImpl = composer
        composerImpl.startRestartGroup(-1157408546)
        // Bits 4/2 track state and 32/16 track onFilterChanged, and 0x180 is always set. Masking
        // with 0x93 gives 2+16+128 = 146 only when both are unchanged (and changedFlags adds none
        // of those bits); a new callback sets 32 instead of 16, so the masked value drops to 130
        // and the body runs.
        val dirty = changedFlags or (if (composerImpl.changedInstance(state)) 4 else 2) or
            (if (composerImpl.changedInstance(onFilterChanged)) 32 else 16) or 0x180
        // Holds the modifier that the restart lambda passes back in: the plain Modifier after a
        // full pass, or the caller's value after a skip.
        val restartModifier: Modifier?
        if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
            val fillMaxSize = Modifier.fillMaxSize()
            val startAlignment = Alignment.Start
            // The outer column fills the screen so the inner column can take all the height left
            // over after the apply button.
            emitColumnNode(composerImpl, fillMaxSize, Arrangement.Top, startAlignment) { composerImpl ->
                val emptyModifier = Modifier
                // weight(1, fill = true) gives the scrolling part all the height left over, which
                // keeps the apply button in view however long the content is.
                val scrollModifier = emptyModifier.fillMaxWidth(1.0f).then(Modifier.weight(1.0f, true)).verticalScroll(composableValue(composerImpl) { rememberScrollState() })
                val paddedModifier = scrollModifier.padding(horizontal = 16.0f.dp)
                emitColumnNode(composerImpl, paddedModifier, Arrangement.spacedBy(8.0f.dp), startAlignment) { composerImpl ->
                    if (title.length > 0) {
                        // The title group and its empty twin in the else branch use different
                        // keys, so the slots of one are never reused for the other.
                        composerImpl.startReplaceGroup(-578583158)
                        runComposable(composerImpl) { Text(title, emptyModifier.padding(vertical = 8.0f.dp), style = MaterialTheme.typography.titleMedium) }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-578385192)
                        composerImpl.endReplaceGroup()
                    }
                    // Exactly one branch below runs per pass, chosen by the runtime type of
                    // filterState; each opens its own replace group with its own key, so switching
                    // filter type drops the old editor's remembered values.
                    val item = state.filterState
                    // Composer.Empty is what rememberedValue returns for a slot that has never
                    // been written; comparing against it decides when a callback must be created
                    // for the first time.
                    val empty = Composer.Empty
                    if (item is TextFilterState) {
                        composerImpl.startReplaceGroup(-578275421)
                        val clipped = emptyModifier.clip(composableValue(composerImpl) { MaterialTheme.shapes.small })
                        val contentPadding = PaddingValues(bottom = 16.0f.dp)
                        // (dirty and 0x70) equals 32 only when onFilterChanged differs from the
                        // last pass.
                        val callbackChanged = (dirty and 0x70) == 32
                        val changed = composerImpl.changedInstance(item) or callbackChanged
                        // The remembered lambda is rebuilt when the callback or the item instance
                        // changes; otherwise the same instance is reused so TextFilterField sees
                        // an unchanged argument.
                        var onChange = composerImpl.rememberedValue()
                        if (changed || onChange === empty) {
                            onChange = { value: Any? -> onFilterChanged(FilterBubbleModalViewModel.Action.TextFilterUpdated(item.id, value as String)) }
                            composerImpl.updateRememberedValue(onChange)
                        }
                        // Clipping comes before the 16 dp bottom padding, so the padding sits
                        // inside the clipped shape.
                        runComposable(composerImpl) { TextFilterField(item, onChange as Function1<Any?, Unit>, clipped.padding(contentPadding)) }
                        composerImpl.endReplaceGroup()
                    } else if (item is DefaultToggleFilterState) {
                        // A toggle filter is drawn as one chip whose click sends the inverse of
                        // the current selection.
                        composerImpl.startReplaceGroup(-577829238)
                        val clipped = emptyModifier.clip(composableValue(composerImpl) { MaterialTheme.shapes.small })
                        val label = item.label
                        val selected = item.isSelected
                        // Same rebuild rule as the text branch: a new callback or a new item
                        // instance replaces the remembered lambda.
                        val changed = ((dirty and 0x70) == 32) or composerImpl.changedInstance(item)
                        var onToggle = composerImpl.rememberedValue()
                        if (changed || onToggle === empty) {
                            onToggle = { selected: Any? -> onFilterChanged(FilterBubbleModalViewModel.Action.DefaultToggleFilterUpdated(item.id, selected as Boolean)) }
                            composerImpl.updateRememberedValue(onToggle)
                        }
                        runComposable(composerImpl) {
                            // The chip passes !selected, so a selected chip sends false and an
                            // unselected one sends true; the view model decides the new state.
                            FilterChip(selected, { (onToggle as Function1<Any?, Unit>).invoke(!selected) }, { Text(label) }, clipped)
                        }
                        composerImpl.endReplaceGroup()
                    } else if (item is EnginePowerRangeFilterState) {
                        // The engine-power branch remembers two lambdas in a row; each
                        // rememberedValue call reads the next slot, so their order must stay the
                        // same on every pass.
                        composerImpl.startReplaceGroup(-577465825)
                        val clipped = emptyModifier.clip(composableValue(composerImpl) { MaterialTheme.shapes.small })
                        val contentPadding = PaddingValues(bottom = 16.0f.dp)
                        val callbackFlags = dirty and 0x70
                        val selectChanged = (callbackFlags == 32) or composerImpl.changedInstance(item)
                        // This lambda sends a typed value for the from or to field as
                        // EnginePowerRangeFilterUpdated.
                        var onSelect = composerImpl.rememberedValue()
                        if (selectChanged || onSelect === empty) {
                            onSelect = { input: Any?, value: Any? -> onFilterChanged(FilterBubbleModalViewModel.Action.EnginePowerRangeFilterUpdated(item.id, input as RangeInput, value as String)) }
                            composerImpl.updateRememberedValue(onSelect)
                        }
                        val selectCallback = onSelect as Function2<Any?, Any?, Unit>
                        // Uses the same callback flags as onSelect, so both lambdas are rebuilt
                        // together when either input changes.
                        val editChanged = (callbackFlags == 32) or composerImpl.changedInstance(item)
                        // The second slot holds the unit-click lambda, which sends the chosen unit
                        // together with both values currently shown.
                        var onEdit = composerImpl.rememberedValue()
                        if (editChanged || onEdit === empty) {
                            onEdit = { unit: Any?, from: Any?, to: Any? -> onFilterChanged(FilterBubbleModalViewModel.Action.EnginePowerRangeUnitClick(item.id, unit as EnginePowerUnit?, from as String, to as String)) }
                            composerImpl.updateRememberedValue(onEdit)
                        }
                        val onUnit = onEdit as Function3<Any?, Any?, Any?, Unit>
                        runComposable(composerImpl) {
                            Column(clipped.padding(contentPadding), Arrangement.spacedBy(8.0f.dp)) {
                                // The fields show displayedFromValue and displayedToValue, not the
                                // raw inputs, so what the user sees matches the selected unit.
                                RangeFields(item.label, item.fromInput, item.displayedFromValue, item.toInput, item.displayedToValue, selectCallback)
                                // The unit choice keeps the values shown, which the view model converts.
                                Row(horizontalArrangement = Arrangement.spacedBy(8.0f.dp)) {
                                    // Chips are paired with units by index: index 1 selects
                                    // units[1]. If units is shorter than displayedUnits, getOrNull
                                    // sends a null unit instead of failing.
                                    item.displayedUnits.forEachIndexed { index, unit ->
                                        FilterChip(index == item.selectedUnitIndex, { onUnit(item.units.getOrNull(index), item.displayedFromValue, item.displayedToValue) }, { Text(unit) })
                                    }
                                }
                            }
                        }
                        composerImpl.endReplaceGroup()
                    } else if (item is SpecialToggleFilterState) {
                        // A special toggle is drawn as a row: an optional 24 dp image, a label
                        // over a sub-label, and a switch.
                        composerImpl.startReplaceGroup(-576703380)
                        val clipped = emptyModifier.clip(composableValue(composerImpl) { MaterialTheme.shapes.small })
                        val label = item.label
                        val selected = item.isSelected
                        val subLabel = item.subLabel
                        val iconConfig = item.iconConfig
                        // Only ColorType.MAIN_PRIMARY changes the label colour; any other value,
                        // or null, uses onSurface.
                        val accentColor: ColorType? = item.accentColor
                        val changed = ((dirty and 0x70) == 32) or composerImpl.changedInstance(item)
                        var onSelect = composerImpl.rememberedValue()
                        if (changed || onSelect === empty) {
                            onSelect = { selected: Any? -> onFilterChanged(FilterBubbleModalViewModel.Action.SpecialToggleFilterUpdated(item.id, selected as Boolean)) }
                            composerImpl.updateRememberedValue(onSelect)
                        }
                        runComposable(composerImpl) {
                            Row(clipped.fillMaxWidth(), Arrangement.spacedBy(12.0f.dp), Alignment.CenterVertically) {
                                if (iconConfig != null) {
                                    ComposeHelpers3.UrlImage(iconConfig, Modifier.size(24.0f.dp))
                                }
                                Column(Modifier.weight(1.0f)) {
                                    // The label colour is worked out inside the theme scope so it
                                    // follows the current colour scheme.
                                    val labelColor = if (accentColor == ColorType.MAIN_PRIMARY) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                                    Text(label, color = labelColor, style = MaterialTheme.typography.bodyLarge)
                                    Text(subLabel, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                                }
                                // The switch sends the requested new state as it is, unlike the
                                // toggle chip, which inverts the current state itself.
                                Switch(selected, { (onSelect as Function1<Any?, Unit>).invoke(it) })
                            }
                        }
                        composerImpl.endReplaceGroup()
                    } else if (item is RangeFilterState) {
                        // A plain range filter shows its raw selected values; a missing value
                        // shows as an empty field.
                        composerImpl.startReplaceGroup(-576206295)
                        val clipped = emptyModifier.clip(composableValue(composerImpl) { MaterialTheme.shapes.small })
                        val contentPadding = PaddingValues(bottom = 16.0f.dp)
                        val changed = ((dirty and 0x70) == 32) or composerImpl.changedInstance(item)
                        var onSelect = composerImpl.rememberedValue()
                        if (changed || onSelect === empty) {
                            onSelect = { input: Any?, value: Any? -> onFilterChanged(FilterBubbleModalViewModel.Action.RangeFilterUpdated(item.id, input as RangeInput, value as String)) }
                            composerImpl.updateRememberedValue(onSelect)
                        }
                        runComposable(composerImpl) {
                            Column(clipped.padding(contentPadding)) {
                                // selectedValue is turned into text with toString, so a number
                                // shows in its default form and null becomes an empty field.
                                RangeFields(item.label, item.fromInput, item.fromInput.selectedValue?.toString() ?: "", item.toInput, item.toInput.selectedValue?.toString() ?: "", onSelect as Function2<Any?, Any?, Unit>)
                            }
                        }
                        composerImpl.endReplaceGroup()
                    } else if (item is RangeFilterWithToggleState) {
                        // Like the range branch, but with a switch row below the fields; its two
                        // remembered lambdas occupy consecutive slots in this order.
                        composerImpl.startReplaceGroup(-575662896)
                        val clipped = emptyModifier.clip(composableValue(composerImpl) { MaterialTheme.shapes.small })
                        val callbackFlags = dirty and 0x70
                        val selectChanged = (callbackFlags == 32) or composerImpl.changedInstance(item)
                        var onSelect = composerImpl.rememberedValue()
                        if (selectChanged || onSelect === empty) {
                            onSelect = { input: Any?, value: Any? -> onFilterChanged(FilterBubbleModalViewModel.Action.RangeFilterWithToggleUpdated(item.id, input as RangeInput, value as String)) }
                            composerImpl.updateRememberedValue(onSelect)
                        }
                        val selectCallback = onSelect as Function2<Any?, Any?, Unit>
                        val changeChanged = (callbackFlags == 32) or composerImpl.changedInstance(item)
                        var onChange = composerImpl.rememberedValue()
                        if (changeChanged || onChange === empty) {
                            // The switch action carries the whole item, not just its id, together
                            // with the new switch state.
                            onChange = { selected: Any? -> onFilterChanged(FilterBubbleModalViewModel.Action.RangeFilterWithToggleSwitch(item, selected as Boolean)) }
                            composerImpl.updateRememberedValue(onChange)
                        }
                        val onSwitch = onChange as Function1<Any?, Unit>
                        runComposable(composerImpl) {
                            Column(clipped, Arrangement.spacedBy(8.0f.dp)) {
                                RangeFields(item.label, item.fromInput, item.fromInput.selectedValue?.toString() ?: "", item.toInput, item.toInput.selectedValue?.toString() ?: "", selectCallback)
                                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                    Text(item.toggle.label, Modifier.weight(1.0f))
                                    Switch(item.toggle.isSelected, { onSwitch(it) })
                                }
                            }
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        // Every other known filter type renders nothing here
                        if (item !is MultiSelectFilterState && item !is SegmentedFilterState && item !is SegmentedMultiSelectFilterState && item !is HierarchicalFilter &&
                            item !is SearchableMultiSelectFilterState && item !is RadiusLocationSearchFilterState && item !is CategoryTreeFilterState && item !is KeywordSearchFilterState &&
                            item !is SearchConfigFilterState && item !is SingleSelectFilterState && item != null
                        ) {
                            // A null filterState and the listed types draw nothing; any other
                            // non-null type ends composition with this exception, so a new filter
                            // state type has to be added to a branch or to this list.
                            throw NoWhenBranchMatchedException()
                        }
                        // An empty group with its own key keeps the group structure the same shape
                        // as the other branches.
                        composerImpl.startReplaceGroup(951303854)
                        composerImpl.endReplaceGroup()
                    }
                }
                // The apply lambda captures only onFilterChanged, so it is rebuilt only when that
                // callback changes.
                val applyChanged = (dirty and 0x70) == 32
                var onApply = composerImpl.rememberedValue()
                if (applyChanged || onApply === Composer.Empty) {
                    onApply = { onFilterChanged(FilterBubbleModalViewModel.Action.ApplyClick) }
                    composerImpl.updateRememberedValue(onApply)
                }
                // The button is given changedFlags 0 and no modifier, so its own dirty mask
                // decides whether it recomposes.
                renderPrimaryButton(0, composerImpl, null, onApply as Function0<Unit>)
            }
            // After a full pass the restart receives the plain Modifier rather than the caller's
            // value.
            restartModifier = Modifier
        } else {
            composerImpl.skipToGroupEnd()
            // On a skip the caller's modifier is kept for the restart lambda.
            restartModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart reuses the captured state and callback, so a later recompose of this
            // scope draws from the same state object.
            scope.updateScope { c, _ -> renderListItem(state, onFilterChanged, restartModifier, c, changedFlags or 1) }
        }
    }

    /** A text filter: its field with the label and placeholder, sending each new text. */
    @Composable
    private fun TextFilterField(item: TextFilterState, onChange: (Any?) -> Unit, modifier: Modifier) {
        // A null selectedValue shows as an empty field; every keystroke is sent as the whole new
        // text, with no check here.
        OutlinedTextField(
            item.selectedValue ?: "",
            { onChange(it) },
            modifier.fillMaxWidth(),
            label = { Text(item.label) },
            placeholder = { Text(item.placeholder) },
            singleLine = true,
        )
    }

    /** A range filter's label and its from and to fields (numbers), each sending its input and the new text. */
    @Composable
    private fun RangeFields(label: String, from: RangeInput, fromText: String, to: RangeInput, toText: String, onChange: (Any?, Any?) -> Unit) {
        Text(label, style = MaterialTheme.typography.titleSmall)
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.0f.dp)) {
            // The from field comes first, then the to field; each one sends its own RangeInput, so
            // the receiver can tell which bound changed.
            for ((input, text) in listOf(from to fromText, to to toText)) {
                OutlinedTextField(
                    text,
                    { onChange(input, it) },
                    Modifier.weight(1.0f),
                    placeholder = { Text(input.placeholder) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
        }
    }

    /**
     * Draws the info screen: a top bar with a back button, a loading spinner or the list of info
     * entries, and an optional password dialog on top.
     */
    @JvmStatic
    fun renderCompositeContent(
        state: InfoScreenState,
        onAction: Function1<Any?, Unit>,
        modifier: Modifier?,
        composer: Composer,
        changedFlags: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1118638855)
        // Same flag layout as renderListItem: 4/2 for state, 32/16 for onAction, with 0x180 always
        // set; the body is skipped only when the masked value is 146 and the composer is skipping.
        val dirty = changedFlags or (if (composerImpl.changedInstance(state)) 4 else 2) or
            (if (composerImpl.changedInstance(onAction)) 32 else 16) or 0x180
        val restartModifier: Modifier?
        if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
            // Only the top and horizontal system-bar insets are passed to the Scaffold, so the
            // list can run down behind the bottom bar.
            val contentInsets = composableValue(composerImpl) { WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top) }
            restartModifier = Modifier
            // The top bar goes back; the content is the list of info entries (a spinner while
            // loading) and, after the seven taps, the debug menu's password dialog.
            runComposable(composerImpl) {
                Scaffold(
                    restartModifier,
                    topBar = {
                        TopAppBar(
                            title = {},
                            navigationIcon = {
                                IconButton(onClick = { onAction(InfoViewModel.Action.OnBackClick) }) {
                                    Icon(painterResource(R.drawable.ic_arrow_back_black_24dp), null)
                                }
                            },
                        )
                    },
                    contentWindowInsets = contentInsets,
                ) { padding ->
                    if (state.isLoading) {
                        // While loading, only the centred spinner is shown and the list is not
                        // composed.
                        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    } else {
                        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                            itemsIndexed(state.infoItems) { index, item ->
                                Text(
                                    item.title,
                                    Modifier.fillMaxWidth().clickable { onAction(InfoViewModel.Action.OnInfoItemClick(item.type)) }.padding(16.0f.dp),
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                                // A divider goes after each entry except the last; with three
                                // entries, indices 0 and 1 get one and index 2 does not.
                                if (index < state.infoItems.lastIndex) {
                                    HorizontalDivider()
                                }
                            }
                        }
                    }
                    if (state.isDebugMenuDialogVisible) {
                        // The typed password lives only while the dialog is in composition, so it
                        // starts empty each time the dialog appears again.
                        var password by remember { mutableStateOf("") }
                        AlertDialog(
                            onDismissRequest = { onAction(InfoViewModel.Action.OnDialogDismiss) },
                            confirmButton = { TextButton(onClick = { onAction(InfoViewModel.Action.OnPasswordSubmit(password)) }) { Text(stringResource(android.R.string.ok)) } },
                            dismissButton = { TextButton(onClick = { onAction(InfoViewModel.Action.OnDialogDismiss) }) { Text(stringResource(android.R.string.cancel)) } },
                            text = {
                                OutlinedTextField(password, { password = it }, singleLine = true, visualTransformation = PasswordVisualTransformation())
                            },
                        )
                    }
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
            restartModifier = modifier
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> renderCompositeContent(state, onAction, restartModifier, c, changedFlags or 1) }
        }
    }

    /**
     * Draws a placeholder header: a bar 40% of the width and 16 dp tall on one side and a 20 dp
     * square on the other, both in the surface-variant colour.
     */
    @JvmStatic
    fun renderHeaderRow(modifier: Modifier, composer: Composer, changedFlags: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-186477683)
        // Only the modifier is tracked: 2 if it is the same as before, 4 if it changed; masking
        // with 3 yields 2 only in the unchanged case.
        val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
        if (((dirty and 3) != 2 || !composerImpl.skipping)) {
            val filled = modifier.fillMaxWidth(1.0f)
            val padded = filled.padding(vertical = 16.0f.dp)
            emitRowNode(composerImpl, padded, Arrangement.SpaceBetween, Alignment.CenterVertically) { composerImpl ->
                val emptyModifier = Modifier
                // Both boxes are clipped to the small theme shape before the background is drawn,
                // so the fill follows the rounded outline.
                val titleBar = emptyModifier.fillMaxWidth(0.4f).height(16.0f.dp)
                emitBoxNode(composerImpl, titleBar.clip(composableValue(composerImpl) { MaterialTheme.shapes.small }).background(composableValue(composerImpl) { MaterialTheme.colorScheme.surfaceVariant }))
                emitBoxNode(composerImpl, emptyModifier.size(20.0f.dp).clip(composableValue(composerImpl) { MaterialTheme.shapes.small }).background(composableValue(composerImpl) { MaterialTheme.colorScheme.surfaceVariant }))
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> renderHeaderRow(modifier, c, changedFlags or 1) }
        }
    }

    /**
     * Draws a linear progress bar that moves smoothly to the given progress value, using the
     * theme's progress animation.
     */
    @JvmStatic
    fun renderProgressIndicator(progress: Float, modifier: Modifier, composer: Composer, changedFlags: Int) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1899042162)
        val dirty = (if (composerImpl.changed(progress)) 4 else 2) or changedFlags or
            (if (composerImpl.changed(modifier)) 32 else 16)
        if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
            // The animation state is read inside the progress lambda, so each animation frame
            // reads the latest value without recomposing this function.
            val animated = composableValue(composerImpl) { animateFloatAsState(progress, ProgressIndicatorDefaults.ProgressAnimationSpec, label = "progress") }
            // The track is the surface-variant colour at 12% alpha.
            val trackColor = composableValue(composerImpl) { MaterialTheme.colorScheme.surfaceVariant }.copy(alpha = 0.12f)
            // The bar follows the animated value, with no gap and no stop indicator.
            runComposable(composerImpl) {
                LinearProgressIndicator(progress = { animated.value }, modifier = modifier, trackColor = trackColor, gapSize = 0.0f.dp, drawStopIndicator = {})
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> renderProgressIndicator(progress, modifier, c, changedFlags or 1) }
        }
    }

    /**
     * Centres content in a column no wider than 800 dp; bit 1 of defaultsMask means the caller
     * left out the modifier and the plain Modifier is used instead.
     */
    @JvmStatic
    fun renderOptionalBox(
        modifier: Modifier?,
        content: ComposableLambda,
        composer: Composer,
        changedFlags: Int,
        defaultsMask: Int
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-822565877)
        // A non-zero useDefault marks the modifier as defaulted; then it is not compared, and the
        // mask always treats it as unchanged.
        val useDefault = defaultsMask and 1
        var dirty: Int
        // When changedFlags already carries bits 2 or 4 for the modifier, they are trusted as they
        // are; only when both are clear is the modifier compared here.
        if (useDefault != 0) {
            dirty = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            dirty = changedFlags or (if (composerImpl.changed(modifier)) 4 else 2)
        } else {
            dirty = changedFlags
        }
        // The content lambda is compared only when changedFlags says nothing about it in the 0x30
        // bits.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
        }
        var resolvedModifier = modifier
        // For example, with an unchanged modifier (2) and unchanged content (16) the masked value
        // is 18, and the whole box is skipped while the composer is skipping.
        if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
            val emptyModifier = Modifier
            if (useDefault != 0) {
                resolvedModifier = emptyModifier
            }
            val fillMaxSize = Modifier.fillMaxSize()
            // Unless bit 1 of defaultsMask is set, modifier must not be null here, or the !!
            // throws.
            val outerModifier = resolvedModifier!!.then(fillMaxSize)
            val centerHorizontally = Alignment.CenterHorizontally
            emitColumnNode(composerImpl, outerModifier, Arrangement.Top, centerHorizontally) { composerImpl ->
                val innerModifier = emptyModifier.widthIn(max = 800.0f.dp).then(fillMaxSize)
                emitBoxNode(composerImpl, innerModifier, Alignment.TopCenter) { composerImpl ->
                    val contentFlags: Int = (dirty and 0x70) or 6
                    content.invoke(this, composerImpl, contentFlags)
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The restart lambda gets the resolved modifier, so a defaulted call restarts with the
        // plain Modifier.
        val restartModifier = resolvedModifier
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> renderOptionalBox(restartModifier, content, c, changedFlags or 1, defaultsMask) }
        }
    }

    /**
     * Builds a report-ad item from the ad detail data, linking it to whichever detail screen shows
     * it.
     */
    @JvmStatic
    fun createReportAdItem(
        dto: AdDetailReportAdDto,
        screen: AdvertDetailScreen? = null,
        holder: JobsAdvertDetailScreen? = null,
    ): ReportAdWidget? {
        val title = dto.title
        // Only the context link named "reportAd" is looked up; without it the uri is null and no
        // item is built.
        val contextLink: ContextLink? = dto.contextLinkList.getContext("reportAd")
        val uri = contextLink?.uri
        val listIndex = dto.listIndex

        // All three of title, uri and listIndex must be present; if any is null, the method
        // returns null and nothing is created.
        if (title != null && uri != null && listIndex != null) {
            val model = ReportAdModel(title, uri)
            val item = ReportAdWidget(model, listIndex)
            item.screen = screen
            // The jobs ad detail screen opens the report dialog through its own navigator.
            item.holder = holder
            item.setPaddingAndSeparator(dto)
            return item
        }
        // Null tells the caller to leave the report-ad item out of the list.
        return null
    }


    /**
     * Joins two optional strings with one space between them, leaving out any part
     * DimensionUtils.hasText rejects.
     */
    @JvmStatic
    fun joinWithSpace(first: String?, second: String?): String {
        val builder = StringBuilder()
        // Each part is appended only when DimensionUtils.hasText accepts it; the space goes in only
        // when both are appended.
        if (DimensionUtils.hasText(first)) {
            builder.append(first)
        }
        if (DimensionUtils.hasText(second)) {
            if (builder.length > 0) {
                builder.append(" ")
            }
            builder.append(second)
        }
        // With "red" and "car" both accepted the result is "red car"; with only "red" accepted it
        // is "red"; with neither accepted the builder stays empty.
        return builder.toString()
    }

}
