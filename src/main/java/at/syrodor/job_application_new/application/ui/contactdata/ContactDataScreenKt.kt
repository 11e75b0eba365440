/*
 * Renders a form screen with Jetpack Compose. When enabled is false, a column shows a headline row
 * with a retry button and a bordered card of key/value rows above the form; the form lambda is
 * handed to a.d. The form gives each ItemModel a box whose content depends on its type: a text
 * input, a dropdown, a checkbox row or a labeled read-only value, with the caller's callback bound
 * to that item. Every function builds a dirty bitmask from per-parameter change checks, skips its
 * body when nothing tracked changed, and registers a block that recomposes it alone.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:JvmName("ContactDataScreenKt")
package at.syrodor.job_application_new.application.ui.contactdata

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned


import unnamed.Alignments
import unnamed.Arrangements
import unnamed.BorderStrokes
import unnamed.BoxLayout
import unnamed.Buttons
import unnamed.Checkboxes
import unnamed.ColorLocals
import unnamed.ColumnLayout
import unnamed.ComposeHelpers
import unnamed.ContactDataKeyValuePairState
import unnamed.emitLayoutNode
import unnamed.emitRowNode
import unnamed.Dropdowns
import unnamed.Effects
import unnamed.FocusHandle
import unnamed.FocusModifiers
import unnamed.GroupHelpers
import unnamed.Headlines
import unnamed.InputLabel
import unnamed.ItemModel
import unnamed.KeyboardSettings
import unnamed.LabeledValues
import unnamed.LayoutModifiers
import unnamed.MutableStateHolder
import unnamed.ReadOnlyField
import unnamed.RowLayout
import unnamed.SegmentedButton
import unnamed.SemanticsModifiers
import unnamed.SizeModifiers
import unnamed.SpacedArrangement
import unnamed.Spacers
import unnamed.SpacingAlignment
import unnamed.StateFactory
import unnamed.StringResources
import unnamed.Surfaces
import unnamed.TextFieldDto2
import unnamed.TextFieldStates
import unnamed.TextInputs
import unnamed.TextViews
import unnamed.ThemeColors
import unnamed.ThemeLocals
import unnamed.ThemeShapes
import unnamed.ThemeSpacing
import unnamed.ThemeTypography
import unnamed.Switch

/**
 * Draws a surface in the theme's card shape and surface color, with a 1.0f border in the outline
 * color, holding one ContactDataItemRow per pair in list order; an empty list still draws the
 * bordered surface with nothing inside.
 */
fun ContactDataSummary(list: List<ContactDataKeyValuePairState>, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1881451843)
    var dirty = changed
    // Bits 1–2 of changed are zero when the caller has not settled whether list changed; bit 3
    // then picks changedInstance over changed, and slot 0 gets 4 for changed or 2 for same.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) impl.changed(list) else impl.changedInstance(list)) 4 else 2) or changed
    }
    // The modifier's slot is bits 4–6, holding 32 for changed or 16 for same; a caller that
    // already set either bit spares this comparison.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    }
    // Mask 0x13 keeps bit 0 and the low bit of both slots. With both inputs the same and no forced
    // run, the result is 2 + 16 = 18 and the body is skipped while the composer is skipping; a
    // restart passes changed or 1, giving 19, so the body runs.
    if (((dirty and 0x13) != 18 || !impl.skipping)) {
        val shape = (impl.consume(ThemeLocals.localShapes) as ThemeShapes).cardShape
        val colorsLocal = ColorLocals.localColors
        // The flags passed on move the modifier's slot from bits 4–6 down to bits 1–3, because
        // modifier is the surface's first argument.
        Surfaces.surface(
            modifier, shape, (impl.consume(colorsLocal) as ThemeColors).palette.surface, 0L, 0.0f, 0.0f,
            BorderStrokes.of(1.0f, (impl.consume(colorsLocal) as ThemeColors).palette.outline),
            ComposeHelpers.rememberComposableLambda(
                -1207872424,
                { innerComposer: Composer, _: Int ->
                    list.forEach { pair -> ContactDataItemRow(pair, null, innerComposer, 0) }
                },
                impl
            ),
            impl, ((dirty shr 3) and 0xe) or 0xc00000, 56
        )
    } else {
        impl.skipToGroupEnd()
    }
    // When the composer hands back a restart scope, its block calls this function again with the
    // same arguments and bit 0 set, so a later invalidation reruns only this call and cannot skip.
    impl.endRestartGroup()?.block = { innerComposer: Composer, _: Int ->
        ContactDataSummary(list, modifier, innerComposer, changed or 1)
    }
}

/**
 * Lays out items in a column spaced 16.0f apart with 8.0f of padding, and reports each box's
 * coordinates together with its index to onItemPositioned. Each typed callback is wrapped in a
 * remembered one-argument lambda that binds the item to the caller's two-argument callback.
 */
fun ContactDataFields(
    items: List<ItemModel>,
    onTextChange: (TextFieldDto2, String) -> Unit,
    onFocusLost: (TextFieldDto2) -> Unit,
    onOptionSelected: (SegmentedButton, String) -> Unit,
    onCheckedChange: (Switch, Boolean) -> Unit,
    onItemPositioned: (Int, Any?) -> Unit,
    focusHandles: List<FocusHandle>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1943600870)
    // Each parameter gets a three-bit slot: changed adds the higher value (4, 32, 256, …), same
    // adds the lower (2, 16, 128, …); 0xc00000 fills the slot of modifier, which is not compared.
    val dirty = changed or (if (impl.changed(items)) 4 else 2) or (if (impl.changedInstance(onTextChange)) 32 else 16) or
        (if (impl.changedInstance(onFocusLost)) 256 else 128) or (if (impl.changedInstance(onOptionSelected)) 2048 else 1024) or
        (if (impl.changedInstance(onCheckedChange)) 16384 else 8192) or (if (impl.changedInstance(onItemPositioned)) 131072 else 65536) or
        (if (impl.changed(focusHandles)) 1048576 else 524288) or 0xc00000
    // The skip test below needs bit 0 clear and the same-bit set in all eight slots, so dirty &
    // 0x492493 must equal 0x492492, which is 4793490.
    val restartModifier: Modifier?
    if (((0x492493 and dirty) != 4793490 || !impl.skipping)) {
        val spacingLocal = ThemeLocals.localSpacing
        impl.consume(spacingLocal) as ThemeSpacing
        val arrangement = SpacedArrangement(16.0f, true, SpacingAlignment(4))
        impl.consume(spacingLocal) as ThemeSpacing
        val companion = Modifier
        val paddedModifier = LayoutModifiers.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13)
        val columnPolicy = ColumnLayout.measurePolicy(arrangement, Alignments.start, impl, 0)
        emitLayoutNode(impl, paddedModifier, columnPolicy) { impl ->
            impl.startReplaceGroup(-1745623415)
            // One box per item; its content depends on the item's type.
            items.forEachIndexed { index, item ->
                val positionChanged = ((dirty and 0x70000) == 131072) or impl.changed(index)
                // The position callback lives in the slot table. It is rebuilt only when
                // onItemPositioned is flagged as changed ((dirty & 0x70000) == 131072) or the
                // stored index differs. On the first pass the slot holds Composer.Empty, which
                // also triggers a build.
                var onPositioned = impl.rememberedValue()
                val empty = Composer.Empty
                if (positionChanged || onPositioned == empty) {
                    onPositioned = { coordinates: Any? -> onItemPositioned(index, coordinates) }
                    impl.updateRememberedValue(onPositioned)
                }
                // The caller receives (index, coordinates) whenever the layout reports this box's
                // global position.
                val itemModifier = companion.onGloballyPositioned(onPositioned as (Any?) -> Unit)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                // Each branch is its own replace group keyed by type, so a position whose item
                // changes type drops the old content. An item that is none of the four handled
                // types reaches the else branch, which throws.
                emitLayoutNode(impl, itemModifier, boxPolicy) { impl ->
                    when (item) {
                        is TextFieldDto2 -> {
                            impl.startReplaceGroup(2107087640)
                            // The lambda is rebuilt when onTextChange's slot reads changed (32) or
                            // item is a different instance. Otherwise the one bound to the earlier
                            // item is reused.
                            val valueChanged = ((dirty and 0x70) == 32) or impl.changedInstance(item)
                            var onValueChange = impl.rememberedValue()
                            if (valueChanged || onValueChange == empty) {
                                onValueChange = { text: String -> onTextChange(item, text) }
                                impl.updateRememberedValue(onValueChange)
                            }
                            val valueCallback = onValueChange as (String) -> Unit
                            // Uses the same rule for focus loss, keyed on onFocusLost's slot value
                            // 256.
                            val focusChanged = ((dirty and 0x380) == 256) or impl.changedInstance(item)
                            var onBlur = impl.rememberedValue()
                            if (focusChanged || onBlur == empty) {
                                onBlur = { onFocusLost(item) }
                                impl.updateRememberedValue(onBlur)
                            }
                            // getOrNull yields null when focusHandles is shorter than items, and
                            // that field then gets no focus requester.
                            ContactDataTextField(item, valueCallback, onBlur as () -> Unit, focusHandles.getOrNull(index), null, impl, 0)
                            impl.endReplaceGroup()
                        }
                        is SegmentedButton -> {
                            impl.startReplaceGroup(2107102240)
                            // A value of 2048 in bits 10–12 means onOptionSelected was reported
                            // changed.
                            val callbackChanged = (dirty and 0x1c00) == 2048
                            val selectionChanged = impl.changedInstance(item) or callbackChanged
                            var onSelected = impl.rememberedValue()
                            if (selectionChanged || onSelected == empty) {
                                onSelected = { key: String -> onOptionSelected(item, key) }
                                impl.updateRememberedValue(onSelected)
                            }
                            ContactDataDropdown(item, onSelected as (String) -> Unit, null, impl, 8)
                            impl.endReplaceGroup()
                        }
                        is Switch -> {
                            impl.startReplaceGroup(2107111828)
                            // A value of 16384 in bits 13–15 means onCheckedChange was reported
                            // changed; a new Switch instance also rebuilds the lambda.
                            val callbackChanged = (0xe000 and dirty) == 16384
                            val toggleChanged = impl.changedInstance(item) or callbackChanged
                            var onToggle = impl.rememberedValue()
                            if (toggleChanged || onToggle == empty) {
                                onToggle = { checked: Boolean -> onCheckedChange(item, checked) }
                                impl.updateRememberedValue(onToggle)
                            }
                            ContactDataToggle(item, onToggle as (Boolean) -> Unit, null, impl, 0)
                            impl.endReplaceGroup()
                        }
                        is ReadOnlyField -> {
                            impl.startReplaceGroup(2107120914)
                            // Read-only items take no callback, so nothing is remembered in this
                            // branch.
                            ContactDataHeading(item, null, impl, 0)
                            impl.endReplaceGroup()
                        }
                        else -> throw GroupHelpers.noWhenBranch(impl, 2107085034, false)
                    }
                }
            }
            impl.endReplaceGroup()
        }
        // After the body has run, the restart block receives the plain Modifier; on a skipped pass
        // it receives the modifier argument unchanged.
        restartModifier = companion
    } else {
        impl.skipToGroupEnd()
        restartModifier = modifier
    }
    impl.endRestartGroup()?.block = { innerComposer: Composer, _: Int ->
        ContactDataFields(
            items, onTextChange, onFocusLost, onOptionSelected, onCheckedChange, onItemPositioned, focusHandles,
            restartModifier, innerComposer, changed or 1
        )
    }
}

/**
 * Shows a headline next to a text button that calls onClick; both texts come from string
 * resources.
 */
fun ContactDataRetryButton(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) {
    val impl = composer as Composer
    impl.startRestartGroup(-1213982480)
    // If the caller already settled onClick in bits 1–2, those bits are kept. For example, the
    // screen passes 2 when onRetry is unchanged, so dirty = 2 | 0x30 = 50, and 50 & 0x13 = 18
    // passes the skip test.
    val dirty = (if ((changed and 6) == 0) (if (impl.changedInstance(onClick)) 4 else 2) or changed else changed) or 0x30
    var restartModifier = modifier
    if (((dirty and 0x13) != 18 || !impl.skipping)) {
        val centerVertically = Alignments.centerVertically
        val companion = Modifier
        emitRowNode(impl, companion, Arrangements.start, centerVertically) { impl ->
            val title = StringResources.stringResource(impl, 2131951714)
            // weight(1.0f, true) gives the headline the row's leftover width and pushes the button
            // to the end.
            Headlines.headline(0, 0, impl, Modifier.weight(1.0f, true), title)
            // dirty & 0xe forwards onClick's change bits to the button.
            Buttons.textButton(
                dirty and 0xe, 28, impl, null, null, StringResources.stringResource(impl, 2131951712), onClick, false
            )
        }
        restartModifier = companion
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.block = { innerComposer: Composer, _: Int ->
        ContactDataRetryButton(changed or 1, innerComposer, restartModifier, onClick)
    }
}

/**
 * Shows a read-only field as a labeled value. A null label or value becomes an empty string, so
 * labeledValue gets no nulls.
 */
fun ContactDataHeading(field: ReadOnlyField, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1832306104)
    val dirty = (if (impl.changed(field)) 4 else 2) or changed or 0x30
    var restartModifier = modifier
    if (((dirty and 0x13) != 18 || !impl.skipping)) {
        // The fallback to an empty string applies only when label is null.
        val heading = field.label ?: ""
        val sub = field.value ?: ""
        val companion = Modifier
        LabeledValues.labeledValue(heading, companion, sub, null, impl, 48, 8)
        restartModifier = companion
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.block = { innerComposer: Composer, _: Int ->
        ContactDataHeading(field, restartModifier, innerComposer, changed or 1)
    }
}

/**
 * Lays out one pair in a row: the key in label style and secondary color, then a spacer, then the
 * value in body style and primary text color.
 */
fun ContactDataItemRow(pair: ContactDataKeyValuePairState, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(673316940)
    val dirty = changed or (if (impl.changed(pair)) 4 else 2) or 0x30
    val restartModifier: Modifier?
    if (((dirty and 0x13) != 18 || !impl.skipping)) {
        // A value of 4 in bits 1–3 means pair was reported changed. The semantics block, which
        // ignores its receiver, is then recreated; otherwise it is reused from the slot table.
        val pairChanged = (dirty and 0xe) == 4
        var semanticsBlock = impl.rememberedValue()
        if (pairChanged || semanticsBlock == Composer.Empty) {
            semanticsBlock = { _: Any? -> }
            impl.updateRememberedValue(semanticsBlock)
        }
        val companion = Modifier
        val rowModifier = SemanticsModifiers.semantics(companion, semanticsBlock as (Any?) -> Unit)
        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.top, impl, 0)
        emitLayoutNode(impl, rowModifier, rowPolicy) { impl ->
            val key = pair.key
            val typographyLocal = ThemeLocals.localTypography
            val labelStyle = (impl.consume(typographyLocal) as ThemeTypography).labelStyle
            val colorsLocal = ColorLocals.localColors
            val labelColor = (impl.consume(colorsLocal) as ThemeColors).palette.secondaryText
            // The key column is a fixed 100.0f wide, so the values in a stack of rows start at the
            // same horizontal offset.
            TextViews.text(
                key, SizeModifiers.width(companion, 100.0f), labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                labelStyle, impl, 48, 24960, 110584
            )
            Spacers.spacer(null, impl, 0, 1)
            val value = pair.value
            val valueStyle = (impl.consume(typographyLocal) as ThemeTypography).bodyStyle
            TextViews.text(
                value, null, (impl.consume(colorsLocal) as ThemeColors).palette.primaryText, 0L, null, 0L, null, 0L, 2,
                false, 1, 0, null, valueStyle, impl, 0, 24960, 110586
            )
        }
        restartModifier = companion
    } else {
        impl.skipToGroupEnd()
        restartModifier = modifier
    }
    impl.endRestartGroup()?.block = { innerComposer: Composer, _: Int ->
        ContactDataItemRow(pair, restartModifier, innerComposer, changed or 1)
    }
}

/**
 * Shows a SegmentedButton as a full-width dropdown listing the option values. A picked index is
 * turned back into that option's key before onSelected runs.
 */
fun ContactDataDropdown(selection: SegmentedButton, onSelected: (String) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    val options = selection.options
    val impl = composer as Composer
    impl.startRestartGroup(-520049117)
    val dirty = (if (impl.changedInstance(selection)) 4 else 2) or changed or
        (if (impl.changedInstance(onSelected)) 32 else 16) or 0x180
    val restartModifier: Modifier?
    if (((dirty and 0x93) != 146 || !impl.skipping)) {
        // indexOfFirst gives -1 when no option key equals selection.value, and that -1 is passed
        // as the selected index.
        val selectedIndex = options.indexOfFirst { option -> option.key == selection.value }
        // Non-mandatory selections get supporting text from a string resource, and mandatory ones
        // get null. The empty replace group in the mandatory branch gives each branch its own
        // group, so flipping isMandatory keeps their slots apart.
        val supportingText: String?
        if (!selection.isMandatory) {
            supportingText = GroupHelpers.stringResourceInGroup(impl, -835903701, 2131951713, impl, false)
        } else {
            impl.startReplaceGroup(-835816405)
            impl.endReplaceGroup()
            supportingText = null
        }
        val displayValues = options.map { option -> option.value }
        val label = InputLabel(selection.title, supportingText)
        val enabled = selection.enabled
        val companion = Modifier
        val fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f)
        // The index callback is rebuilt when selection is reported changed (4) or a new instance,
        // or when onSelected is reported changed (32).
        val callbackChanged = ((dirty and 0xe) == 4 || impl.changedInstance(selection)) or ((dirty and 0x70) == 32)
        var onIndexSelected = impl.rememberedValue()
        if (callbackChanged || onIndexSelected == Composer.Empty) {
            // Reads selection.options by the picked index, relying on displayValues having been
            // built from the same list in the same order; an index outside the list throws.
            onIndexSelected = { index: Int -> onSelected(selection.options[index].key) }
            impl.updateRememberedValue(onIndexSelected)
        }
        // Each run of this body builds a new label and a new list of display values.
        Dropdowns.dropdown(displayValues, selectedIndex, onIndexSelected as (Int) -> Unit, fullWidth, label, enabled, impl, 0, 0)
        restartModifier = companion
    } else {
        impl.skipToGroupEnd()
        restartModifier = modifier
    }
    impl.endRestartGroup()?.block = { innerComposer: Composer, _: Int ->
        ContactDataDropdown(selection, onSelected, restartModifier, innerComposer, changed or 1)
    }
}

/**
 * Shows a Switch as a checkbox row tinted with the theme's accent color, with toggle.value as its
 * state and onToggle as its callback.
 */
fun ContactDataToggle(toggle: Switch, onToggle: (Boolean) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(466089067)
    val dirty = (if (impl.changed(toggle)) 4 else 2) or changed or (if (impl.changedInstance(onToggle)) 32 else 16) or 0x180
    val restartModifier: Modifier?
    if (((dirty and 0x93) != 146 || !impl.skipping)) {
        // (dirty shl 6) & 0xfc00 moves onToggle's bits 4–6 to bits 10–12 and the 0x180 filler to
        // bits 13–15, matching onToggle's fourth place in the call.
        Checkboxes.checkboxRow(
            toggle.title, (impl.consume(ColorLocals.localColors) as ThemeColors).palette.accent, toggle.value,
            onToggle, false, impl, (dirty shl 6) and 0xfc00
        )
        restartModifier = Modifier
    } else {
        impl.skipToGroupEnd()
        restartModifier = modifier
    }
    impl.endRestartGroup()?.block = { innerComposer: Composer, _: Int ->
        ContactDataToggle(toggle, onToggle, restartModifier, innerComposer, changed or 1)
    }
}

/**
 * Binds a TextFieldDto2 to a text input whose state comes from
 * TextFieldStates.rememberTextFieldState with field.value. Edits reach onValueChange through a
 * snapshotFlow effect, and onFocusLost runs when the field goes from focused to unfocused. Title,
 * placeholder, error, length limit and keyboard choice are read from the model on each run.
 */
fun ContactDataTextField(
    field: TextFieldDto2,
    onValueChange: (String) -> Unit,
    onFocusLost: () -> Unit,
    focusHandle: FocusHandle?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1959686317)
    val dirty = changed or (if (impl.changed(field)) 4 else 2) or (if (impl.changedInstance(onValueChange)) 32 else 16) or
        (if (impl.changedInstance(onFocusLost)) 256 else 128) or (if (impl.changed(focusHandle)) 2048 else 1024) or 0x6000
    val restartModifier: Modifier?
    if (((dirty and 0x2493) != 9362 || !impl.skipping)) {
        val textState = TextFieldStates.rememberTextFieldState(field.value, impl, 0, 2)
        // The effect and the focus listener read these holders' values only when they fire, so
        // they call whatever callback each holder holds at that moment.
        val currentOnValueChange = StateFactory.rememberUpdatedState(onValueChange, impl)
        val currentOnFocusLost = StateFactory.rememberUpdatedState(onFocusLost, impl)
        var focusedState = impl.rememberedValue()
        val empty = Composer.Empty
        // Created once per field position and never reset; it holds the focus state seen in the
        // last focus event.
        if (focusedState == empty) {
            focusedState = StateFactory.mutableStateOf(false)
            impl.updateRememberedValue(focusedState)
        }
        val wasFocused = focusedState as MutableStateHolder
        val required = field.isMandatory
        val supportingText: String?
        if (!required) {
            supportingText = GroupHelpers.stringResourceInGroup(impl, 475928027, 2131951713, impl, false)
        } else {
            impl.startReplaceGroup(476015323)
            impl.endReplaceGroup()
            supportingText = null
        }
        // The effect body is rebuilt when the text state or the value-callback holder is a
        // different object.
        val effectChanged = impl.changed(textState) or impl.changed(currentOnValueChange)
        var syncText = impl.rememberedValue()
        if (effectChanged || syncText == empty) {
            // snapshotFlow re-reads the text after snapshot changes and emits only when the string
            // differs from the last one, so reading the same text again does not call the
            // callback.
            val syncTextEffect: suspend (Any?) -> Unit = { _ ->
                androidx.compose.runtime.snapshotFlow { textState.text.toString() }.collect { text ->
                    (currentOnValueChange.value as (String) -> Unit)(text)
                }
            }
            syncText = syncTextEffect
            impl.updateRememberedValue(syncText)
        }
        // Keyed on textState, the effect runs once per state instance and reports its text and
        // each later edit, so the caller sees the initial text even before the user types.
        Effects.launchedEffect(impl, textState, syncText as suspend (Any?) -> Unit)
        val label = field.title
        val hint = field.placeholder
        val errorText = field.error
        // Any non-null error string switches on the error state.
        val hasError = errorText != null
        val maxLength = field.maxLength
        // A null maxLength passes no length limit at all.
        val inputLimit = if (maxLength != null) LayoutModifiers.maxLength(maxLength.toInt()) else null
        // The third argument picks one of two keyboard settings, depending on isNumberKeyboard.
        val keyboard = KeyboardSettings(0, null, if (field.isNumberKeyboard) 3 else 1, 6, 83)
        val companion = Modifier
        // A focus requester is added only when focusHandle is present; otherwise then(Modifier)
        // leaves the full-width modifier as it is.
        val fieldModifier = SizeModifiers.fillMaxWidth(companion, 1.0f)
            .then(if (focusHandle != null) ComposeHelpers.focusRequester(companion, focusHandle) else companion)
        val focusLostChanged = impl.changed(currentOnFocusLost)
        var focusListener = impl.rememberedValue()
        // The listener is rebuilt only when the remembered on-focus-lost holder changes;
        // wasFocused survives rebuilds, so the last focus state is not reset by a new callback.
        if (focusLostChanged || focusListener == empty) {
            // Focus is reported lost only when the field goes from focused to unfocused.
            focusListener = { state: Any? ->
                val isFocused = (state as androidx.compose.ui.focus.FocusState).isFocused
                if (wasFocused.value == true && !isFocused) {
                    (currentOnFocusLost.value as () -> Unit)()
                }
                wasFocused.value = isFocused
            }
            impl.updateRememberedValue(focusListener)
        }
        // The focus listener wraps the full-width and focus-requester chain, so it sees focus
        // changes that the requester triggers.
        TextInputs.textInput(
            textState, label, FocusModifiers.onFocusChanged(fieldModifier, focusListener as (Any?) -> Unit), false,
            false, hint, supportingText, null, null, null, errorText, hasError, inputLimit, null, keyboard, null, impl,
            0, 0, 215960
        )
        restartModifier = companion
    } else {
        impl.skipToGroupEnd()
        restartModifier = modifier
    }
    impl.endRestartGroup()?.block = { innerComposer: Composer, _: Int ->
        ContactDataTextField(field, onValueChange, onFocusLost, focusHandle, restartModifier, innerComposer, changed or 1)
    }
}

/**
 * Top-level column. When enabled is false, it first shows the retry row and the summary card. On
 * every run of the body, the fields lambda is passed to a.d together with enabled.
 */
fun ContactDataScreen(
    enabled: Boolean,
    items: List<ItemModel>,
    summaryItems: List<ContactDataKeyValuePairState>,
    onRetry: () -> Unit,
    onTextChange: (TextFieldDto2, String) -> Unit,
    onFocusLost: (TextFieldDto2) -> Unit,
    onOptionSelected: (SegmentedButton, String) -> Unit,
    onCheckedChange: (Switch, Boolean) -> Unit,
    onItemPositioned: (Int, Any?) -> Unit,
    focusHandles: List<FocusHandle>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1250600770)
    val dirty = changed or (if (impl.changed(enabled)) 4 else 2) or (if (impl.changed(items)) 32 else 16) or
        (if (impl.changed(summaryItems)) 256 else 128) or (if (impl.changedInstance(onRetry)) 2048 else 1024) or
        (if (impl.changedInstance(onTextChange)) 16384 else 8192) or (if (impl.changedInstance(onFocusLost)) 131072 else 65536) or
        (if (impl.changedInstance(onOptionSelected)) 1048576 else 524288) or
        (if (impl.changedInstance(onCheckedChange)) 8388608 else 4194304) or
        (if (impl.changed(focusHandles)) 536870912 else 268435456)
    // dirty & 0x12492493 must equal 0x12492492, which is 306783378: bit 0 clear and the same-bit
    // set in each of ten slots.
    if (((0x12492493 and dirty) != 306783378 || !impl.skipping)) {
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, impl, 0)
        emitLayoutNode(impl, modifier, columnPolicy) { impl ->
            if (!enabled) {
                impl.startReplaceGroup(-1498823260)
                // (dirty shr 9) & 0xe moves onRetry's slot from bits 10–12 to bits 1–3, which is
                // onClick's slot in the retry button, so the button need not compare onClick
                // again.
                ContactDataRetryButton((dirty shr 9) and 0xe, impl, null, onRetry)
                // (dirty shr 6) & 0xe passes summaryItems' slot on as list's. 0x30 marks the
                // modifier as settled, so the summary does not compare the fillMaxWidth modifier
                // built anew here.
                ContactDataSummary(
                    summaryItems, SizeModifiers.fillMaxWidth(Modifier, 1.0f), impl,
                    ((dirty shr 6) and 0xe) or 0x30
                )
                impl.endReplaceGroup()
            } else {
                // The empty group keeps the enabled branch separate from the disabled branch in
                // the slot table.
                impl.startReplaceGroup(-1498590698)
                impl.endReplaceGroup()
            }
            // enabled's bits 1–3 are shifted into bits 4–6 of the flags for a.d. The fields lambda
            // passes null as modifier and 0 as changed, so ContactDataFields runs all its own
            // comparisons.
            androidx.compose.animation.a.d(
                enabled, null, null, null, null,
                ComposeHelpers.rememberComposableLambda(
                    709871924,
                    { _: Any?, innerComposer: Composer, _: Int ->
                        ContactDataFields(
                            items, onTextChange, onFocusLost, onOptionSelected, onCheckedChange, onItemPositioned,
                            focusHandles, null, innerComposer, 0
                        )
                    },
                    impl
                ),
                impl, 0x180006 or ((dirty shl 3) and 0x70), 30
            )
        }
    } else {
        impl.skipToGroupEnd()
    }
    // The restart block passes the original modifier and sets bit 0, so a rerun of the screen
    // cannot skip.
    impl.endRestartGroup()?.block = { innerComposer: Composer, _: Int ->
        ContactDataScreen(
            enabled, items, summaryItems, onRetry, onTextChange, onFocusLost, onOptionSelected, onCheckedChange,
            onItemPositioned, focusHandles, modifier, innerComposer, changed or 1
        )
    }
}
