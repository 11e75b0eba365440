/*
 * Renders a contact-data form with Jetpack Compose. contactDataForm builds a column that shows
 * either a header text or a submit row with a bordered section card, then passes topContent's
 * items to AnimatedVisibilities.animatedVisibility under the visible flag. renderFormItems walks a
 * list of form items and hands each, by type, to a text field, switch row, option row or info
 * card. Every function follows one restartable pattern: it folds parameter change checks into a
 * dirty mask, skips when nothing changed, and registers itself to rerun with the same arguments.
 * Editable state lives in the items themselves, and the remembered callbacks write into it.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;

import kotlin.Pair;

public abstract class FormScreensKt {
    static {
        Integer maxLines = 0;
        // Builds a sample contact-data form: an info box, five text fields keyed title,
        // first_name, last_name, email and phone, and a save-data flag. The title and phone fields
        // pass maxLines 0 where the others pass 1; isOptional is its default (minLength null or 0).
        kotlin.collections.CollectionsKt.listOf(new FieldIdentifier[]{new ContactDataInfoBox("Fast geschafft!", "Überprüfe oder ergänze deine Daten um mit der Bewerbung fortzufahren. Du kannst deine Daten jetzt auch für zukünftige Bewerbungen speichern!", "https://images.example/i/2021/09/14/1631610731.jpg", null), new ContactDataTextFieldInfo("", "Titel", "z.B.: Mag.", false, maxLines, "", 100, "", "", maxLines == 0, "title"), new ContactDataTextFieldInfo("Max", "Vorname", "z.B. Max", false, 1, "", 100, "", "", false, "first_name"), new ContactDataTextFieldInfo("", "Nachname", "z.B. Muster", false, 1, "", 100, "", "", false, "last_name"), new ContactDataTextFieldInfo("", "E-Mail-Adresse", "z.B. test@gmail.com", false, 1, "", 100, "", "", false, "email"), new ContactDataTextFieldInfo("", "Telefon", "z.B. +43 123456789", true, maxLines, "", 100, "", "", maxLines == 0, "phone"), new ContactDataSwitchInfo("Daten für zukünftige Bewerbungen speichern", false, "save_data")});
    }

    /**
     * Draws the section inside Surfaces.surface using the theme's medium shape, its surface colour
     * and a 1.0F outline border. The items come from ItemsContent(section), wrapped in a
     * remembered composable lambda so the same instance is reused across recompositions.
     */
    public static final void renderSectionContent(ArrayList section, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        // The group opened here is closed by endRestartGroup below. Both the drawing path and the
        // skip path must reach it, or the composer's groups fall out of balance.
        composerImpl.startRestartGroup(-1645936642);
        int dirty;
        // Each parameter owns a 3-bit slot in i. A zero slot means the caller could not tell
        // whether the value changed, so the composer is asked and the slot gets 4 for changed or 2
        // for same. For section, bit 8 set picks an instance comparison over changed.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl.changed(section) : composerImpl.changedInstance(section)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // modifier's slot starts at bit 4, so a changed modifier adds 32 and an unchanged one adds
        // 16.
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Mask 0x13 keeps section's low slot bits, modifier's "same" bit and the force bit 1. The
        // value 18 means section is the same (2), modifier is the same (16) and there is no force.
        // Only then, and only when the composer allows skipping, is drawing skipped. For example,
        // dirty 0x12 skips, while 0x14 (section changed) or 0x13 (forced) draws.
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            androidx.compose.ui.graphics.Shape cardShape = androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composerImpl, androidx.compose.material3.MaterialTheme.$stable).getMedium();
            androidx.compose.material3.ColorScheme colors = androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable);
            // dirty >> 3 & 0xe moves modifier's slot from bits 4–6 down to slot 0, because
            // modifier is surface's first argument. 0xc00000 fills the content lambda's slot as
            // static.
            Surfaces.surface(modifier, cardShape, AppTheme2.surface(colors), 0L, 0.0F, 0.0F,
                    BorderStrokes.of(1.0F, AppTheme2.outline(colors)),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(745146137, true, new ItemsContent(section), composerImpl, 54), composerImpl, dirty >> 3 & 0xe | 0xc00000);
        } else {
            // Nothing changed, so the composer keeps what this group emitted last time and moves
            // past it.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group read observable state. Otherwise
        // the scope reruns this function with the same arguments. i | 1 sets the force bit so the
        // rerun cannot skip itself.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                renderSectionContent(section, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays the items out in a column spaced 16 apart with top padding 8 and start alignment.
     * onChange reaches only switch items. An empty list gives an empty column. An item of any type
     * outside the four handled ones throws NoWhenBranchMatchedException.
     */
    public static final void renderFormItems(ArrayList list, kotlin.jvm.functions.Function1 onChange, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1059090161);
        // list and onChange are checked on every call, whatever the caller passed. 0x180 fills
        // modifier's slot as static, so modifier never counts as a change.
        int dirty = i | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changedInstance(onChange) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // 146 is 0x92: list is the same (2), onChange is the same (16), and bit 128 is always
        // present through 0x180. With no force bit set, the column may be skipped.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            androidx.compose.runtime.ProvidableCompositionLocal spacingLocal = ThemeDefaults.labelStyle;
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = SpacedArrangement.spacedBy(16.0F);
            ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
            Modifier companion = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
            int currentCompositeKeyHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            // Emits one layout node. It is created on first composition (inserting) and reused on
            // later passes.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Each of these four properties is pushed to the node only on insert or when it
            // differs from the remembered value, so unchanged properties cost no node update.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnMeasurePolicy)) { composerImpl.updateRememberedValue(columnMeasurePolicy); composerImpl.apply(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocalMap)) { composerImpl.updateRememberedValue(compositionLocalMap); composerImpl.apply(compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHashCode)); composerImpl.apply(Integer.valueOf(currentCompositeKeyHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            // The loop's replace group, plus one group per branch with its own key, keeps each
            // item type's remembered slots apart. Because of this, a switch item never picks up a
            // text field's remembered listener when the list order changes.
            composerImpl.startReplaceGroup(122230197);
            // The cast is unchecked, so an element that is not a FormItem fails here with
            // ClassCastException.
            for (FormItem item : (ArrayList<FormItem>) list) {
                if (item instanceof TextFieldItem) {
                    composerImpl.startReplaceGroup(-606988263);
                    renderTextField((TextFieldItem) item, null, composerImpl, 8);
                    composerImpl.endReplaceGroup();
                    continue;
                }
                boolean isCheckbox = item instanceof ToggleFormItem;
                // rememberedValue returns this marker for a slot never written. The branches below
                // compare against it to build their callbacks on first composition.
                Object empty = Composer.Companion.getEmpty();
                if (isCheckbox) {
                    composerImpl.startReplaceGroup(-1636665349);
                    ToggleFormItem checkboxItem = (ToggleFormItem) item;
                    // The switch shows the value held in the item's own MutableState. Reading it
                    // here subscribes this scope, so a change recomposes the list.
                    androidx.compose.runtime.MutableState state = checkboxItem.getChecked();
                    boolean isChecked = (Boolean) state.getValue();
                    boolean stateChanged = composerImpl.changed(state);
                    // The callback is rebuilt when the item instance, its state object or onChange
                    // changed. (dirty & 0x70) == 32 is onChange's "changed" slot value.
                    boolean invalid = composerImpl.changedInstance(item) | stateChanged | (dirty & 0x70) == 32;
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = (kotlin.jvm.functions.Function1) (Object checkedValue) -> {
                            // The switch keeps its new state, then the form's callback hears of it.
                            state.setValue(checkedValue);
                            onChange.invoke(checkedValue);
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(remembered);
                    }
                    renderCheckbox(checkboxItem, isChecked, (kotlin.jvm.functions.Function1) remembered, null, composerImpl, 8);
                    composerImpl.endReplaceGroup();
                    continue;
                }
                if (item instanceof SegmentedButtonFormItem) {
                    composerImpl.startReplaceGroup(-1636071606);
                    SegmentedButtonFormItem segmentedItem = (SegmentedButtonFormItem) item;
                    ContactDataSegmentedButtonInfo info = segmentedItem.getInfo();
                    androidx.compose.runtime.MutableIntState selectedIndex = segmentedItem.getSelectedIndex();
                    Iterable options = info.getOptions();
                    // Capacity is the option count when options is a Collection, and 10 otherwise.
                    // It only presizes availableValues.
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(options, 10);
                    ArrayList availableValues = new ArrayList<>(capacity);
                    // Only the second element of each option pair is shown; the first is not read
                    // here.
                    for (Pair pair : (Iterable<Pair>) options) {
                        availableValues.add((String) pair.getSecond());
                    }
                    // Reading the int state subscribes this scope, so a new selection redraws the
                    // row with the new index.
                    int intValue = selectedIndex.getIntValue();
                    String title = info.getTitle();
                    String optionalLabel;
                    // Optional items get a suffix from a string resource, and required ones get
                    // null. Each branch opens its own replace group, so the resource lookup's
                    // slots stay consistent when isOptional flips.
                    if (info.isOptional()) {
                        composerImpl.startReplaceGroup(-606949508); optionalLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951713, composerImpl, 0); composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1635494139);
                        composerImpl.endReplaceGroup();
                        optionalLabel = null;
                    }
                    OptionRowTexts label = new OptionRowTexts(title, optionalLabel);
                    Modifier fillWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                    boolean enabled = segmentedItem.getShowValidation();
                    boolean indexChanged = composerImpl.changed(selectedIndex);
                    Object remembered = composerImpl.rememberedValue();
                    // Selecting an index writes straight into the item's MutableIntState. The
                    // callback is rebuilt only when that state object itself changes.
                    if (indexChanged || remembered == empty) {
                        remembered = (kotlin.jvm.functions.Function1) (Object index) -> {
                            selectedIndex.setIntValue((Integer) index);
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // 3072 fills the fill-width modifier's slot (argument 3) as static, since it
                    // is built from constants.
                    ViewVisibility.OptionRow(availableValues, intValue, (kotlin.jvm.functions.Function1) remembered, fillWidthModifier, label, enabled, composerImpl, 3072, 0);
                    composerImpl.endReplaceGroup();
                    continue;
                }
                // Its empty group is closed before throwing, so the composer's group stack stays
                // balanced up to the throw.
                if (!(item instanceof InfoBox)) {
                    composerImpl.startReplaceGroup(-606988925); composerImpl.endReplaceGroup(); throw new kotlin.NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(-1635241674);
                // A null text or title becomes an empty string before reaching infoCard, so
                // infoCard always receives non-null strings.
                ContactDataInfoBox infoBox = ((InfoBox) item).info;
                String text = infoBox.getText();
                String title = "";
                if (text == null) {
                    text = "";
                }
                String boxTitle = infoBox.getTitle();
                if (boxTitle != null) {
                    title = boxTitle;
                }
                InfoCards.infoCard(text, null, title, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            // Closes the column node opened by startReusableNode; the two must stay paired.
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = resultModifier;
            endRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                renderFormItems(list, onChange, restartModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a row that holds a title from a string resource and a secondary button calling
     * onClick. The title takes all the width the button leaves.
     */
    public static final void renderSubmitButton(int i, Composer composer, Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1500063823);
        // onClick's slot is checked by instance only when the caller left it zero. 0x30 fills
        // modifier's slot as static.
        int dirty = ((i & 6) == 0 ? (composerImpl.changedInstance(onClick) ? 4 : 2) | i : i) | 0x30;
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int currentCompositeKeyHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowMeasurePolicy)) { composerImpl.updateRememberedValue(rowMeasurePolicy); composerImpl.apply(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocalMap)) { composerImpl.updateRememberedValue(compositionLocalMap); composerImpl.apply(compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHashCode)); composerImpl.apply(Integer.valueOf(currentCompositeKeyHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951714, composerImpl, 0);
            // LayoutWeightElement(1.0F, true) gives the title weight 1 with fill, so it stretches
            // over the space the button does not use.
            ComposeHelpers5.HeaderText(0, 0, composerImpl, companion.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true)), title);
            // dirty & 0xe forwards only onClick's change bits to the button.
            ComposeHelpers3.SecondaryButton(dirty & 0xe, 28, composerImpl, null, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951712, composerImpl, 0), onClick, false);
            composerImpl.endNode();
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier2 = modifier;
            endRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // On rerun the force bit is set and onClick is passed again. The composer replaced
                // by the one the scope supplies.
                renderSubmitButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), c, restartModifier2, onClick);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the attribute's name and description in a top-aligned row with a divider between them.
     * The name uses headlineSmall, onSurface and width 100. The description uses bodyMedium and
     * onSurfaceVariant.
     */
    public static final void renderHeader(TextAttribute textAttribute, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1350508163);
        // textAttribute is always checked, and 0x30 fills modifier's slot as static, so only a
        // changed attribute or a forced rerun redraws.
        int dirty = i | (composerImpl.changed(textAttribute) ? 4 : 2) | 0x30;
        Modifier resultModifier;
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int currentCompositeKeyHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowMeasurePolicy)) { composerImpl.updateRememberedValue(rowMeasurePolicy); composerImpl.apply(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocalMap)) { composerImpl.updateRememberedValue(compositionLocalMap); composerImpl.apply(compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHashCode)); composerImpl.apply(Integer.valueOf(currentCompositeKeyHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            String title = textAttribute.getName();
            // The typography comes from this composition local. It is read once for each text
            // style, and consuming it ties the scope to theme changes.
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = ThemeDefaults.bodyStyle;
            androidx.compose.ui.text.TextStyle headlineStyle = ((SyrodorTypography) composerImpl.consume(typographyLocal)).headlineSmall;
            androidx.compose.material3.ColorScheme colors = androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable);
            long titleColor = AppTheme2.onSurface(colors);
            // 48 fills the width modifier's slot (argument 1) as static.
            LabelComponent.text(title, SizeModifiers.width(companion, 100.0F), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, headlineStyle, composerImpl, 48, 24960);
            DividerHelper.divider(null, composerImpl, 0);
            String subtitle = textAttribute.getDescription();
            androidx.compose.ui.text.TextStyle bodyStyle = ((SyrodorTypography) composerImpl.consume(typographyLocal)).bodyMedium;
            LabelComponent.text(subtitle, null, AppTheme2.onSurfaceVariant(colors), 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composerImpl, 0, 24960);
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier3 = resultModifier;
            endRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                renderHeader(textAttribute, restartModifier3, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a switch row titled from the item's info in the onSurface colour. checked and
     * onCheckedChange come from the caller, not from the item, so the caller decides where the
     * state lives and what a toggle does.
     */
    public static final void renderCheckbox(ToggleFormItem checkboxField, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1872181768);
        // All three inputs are always checked. 0xc00 fills modifier's slot (argument 3) as static.
        int dirty = (composerImpl.changedInstance(checkboxField) ? 4 : 2) | i | (composerImpl.changed(checked) ? 32 : 16) | (composerImpl.changedInstance(onCheckedChange) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // 1170 is 0x492: field same (2), checked same (16), callback same (128), plus bit 1024
        // from 0xc00. The row may skip only with all of these set and no force bit.
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            // dirty << 3 & 0xff80 shifts the slots of checked and onCheckedChange past
            // checkboxRow's two leading arguments (title and colour). They land in its slots 2 and
            // 3, and the item's own slot is masked off.
            CheckboxUtils.checkboxRow(checkboxField.getInfo().getTitle(), AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), checked, onCheckedChange, false, composerImpl, dirty << 3 & 0xff80);
            resultModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier4 = resultModifier;
            endRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                renderCheckbox(checkboxField, checked, onCheckedChange, restartModifier4, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one text field bound to the item's TextFieldState. It has a label, a hint, an optional
     * suffix, the error message held in the item's MutableState, a max-length input filter, and a
     * keyboard chosen by isNumberKeyboard. Focus changes go to a FocusLossValidator built for the
     * item.
     */
    public static final void renderTextField(TextFieldItem textFieldItem, Modifier modifier, Composer composer, int i) {
        TextFieldValidator entry = textFieldItem.getState();
        ContactDataTextFieldInfo info = textFieldItem.getInfo();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-778080023);
        // Only the item is checked; 0x30 fills modifier's slot as static.
        int dirty = (composerImpl.changedInstance(textFieldItem) ? 4 : 2) | i | 0x30;
        int none = 0;
        Modifier resultModifier;
        if (((dirty & 0x13) != 18 || !composerImpl.getSkipping())) {
            androidx.compose.foundation.text.input.TextFieldState textState = entry.input;
            androidx.compose.runtime.MutableState error = entry.messages;
            String textLabel = info.getTextLabel();
            String hint = info.getHint();
            String optionalLabel;
            if (info.isOptional()) {
                composerImpl.startReplaceGroup(-410580819); optionalLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951713, composerImpl, 0); composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(156967924);
                composerImpl.endReplaceGroup();
                optionalLabel = null;
            }
            // A non-null message both supplies the error text and sets isError, so a null value
            // means the field shows no error.
            String errorText = (String) error.getValue();
            boolean isError = error.getValue() != null;
            // Limits input to info's getMaxLength characters as the user types or pastes.
            androidx.compose.foundation.text.input.InputTransformation maxLength = androidx.compose.foundation.text.input.InputTransformationKt.maxLength(androidx.compose.foundation.text.input.InputTransformation.Companion, info.getMaxLength());
            // keyboard type 3 for numeric input, 1 for text; IME action 6 moves to the next field
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = TextFieldUtils.keyboardOptions(info.isNumberKeyboard() ? 3 : 1, 6);
            // (dirty & 0xe) == 4 is the item's "changed" slot. Either check rebuilds the focus
            // listener, so a new item instance never keeps a listener tied to the old one.
            int invalid = (dirty & 0xe) == 4 || composerImpl.changedInstance(textFieldItem) ? 1 : none;
            Object remembered = composerImpl.rememberedValue();
            // On first composition the slot holds the empty marker, so the listener is built at
            // least once.
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new FocusLossValidator(textFieldItem);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onFocusChanged = (kotlin.jvm.functions.Function1) remembered;
            resultModifier = Modifier.Companion;
            // The remembered listener is attached with onFocusChanged to a fresh
            // Modifier.Companion.
            TextFieldUtils.textField(textState, textLabel, androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(resultModifier, onFocusChanged), hint, optionalLabel, errorText, isError, maxLength, keyboardOptions,
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier5 = resultModifier;
            endRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                renderTextField(textFieldItem, restartModifier5, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds the whole form as a column styled by modifier. When visible is true it shows a
     * header; when false it shows the submit row and the full-width section card. Both are
     * followed by topContent's items inside an animated visibility driven by visible. Switch
     * changes in topContent go to bottomContent's getOnSaveContactDataCheckedChange callback.
     */
    public static final void contactDataForm(boolean visible, kotlin.jvm.functions.Function0 submitButton, ArrayList topContent, ArrayList section, JobApplicationCallbacks bottomContent, Modifier modifier,
            Composer composer, int i) {
        // getClass() throws NullPointerException for a null submitButton or bottomContent before
        // any group is opened.
        submitButton.getClass();
        bottomContent.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1452605522);
        int dirty;
        // Six parameter slots follow, each 3 bits wide starting at bit 1. For topContent, section
        // and bottomContent, the fourth bit of the slot (0x200, 0x1000, 0x8000) picks an instance
        // comparison.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(visible) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(submitButton) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composerImpl.changed(topContent) : composerImpl.changedInstance(topContent)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= ((i & 0x1000) == 0 ? composerImpl.changed(section) : composerImpl.changedInstance(section)) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= ((0x8000 & i) == 0 ? composerImpl.changed(bottomContent) : composerImpl.changedInstance(bottomContent)) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the "same" bit of each of the six slots. The column may skip only when
        // every parameter is unchanged, there is no force bit, and the composer allows skipping.
        if (((0x12493 & dirty) != 74898 || !composerImpl.getSkipping())) {
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int currentCompositeKeyHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnMeasurePolicy)) { composerImpl.updateRememberedValue(columnMeasurePolicy); composerImpl.apply(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositionLocalMap)) { composerImpl.updateRememberedValue(compositionLocalMap); composerImpl.apply(compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositeKeyHashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHashCode)); composerImpl.apply(Integer.valueOf(currentCompositeKeyHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
            // The two branches sit in separate replace groups, so flipping visible swaps one
            // group's slots for the other's instead of reusing mismatched ones.
            if (visible) {
                composerImpl.startReplaceGroup(1308823976);
                ComposeHelpers5.HeaderText(0, 2, composerImpl, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951714, composerImpl, 0));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1308950828);
                // dirty >> 3 & 0xe moves submitButton's slot into slot 0, which renderSubmitButton
                // reads for onClick.
                renderSubmitButton(dirty >> 3 & 0xe, composerImpl, null, submitButton);
                // dirty >> 9 & 0xe moves section's slot (bits 10–12) into slot 0, carrying its
                // instance-comparison bit along. 0x30 fills the fill-width modifier's slot as
                // static.
                renderSectionContent(section, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composerImpl, dirty >> 9 & 0xe | 0x30);
                composerImpl.endReplaceGroup();
            }
            // The form's items; a switch's change goes to the save-data callback.
            kotlin.jvm.functions.Function3 formContent = (kotlin.jvm.functions.Function3) (Object scope, Object c, Object changed) -> {
                // The lambda ignores its scope and flags and passes 0. renderFormItems therefore
                // checks topContent and the callback itself on each run.
                renderFormItems(topContent, bottomContent.getOnSaveContactDataCheckedChange(), null, (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            };
            // The column's scope is static (6) and so is the content (0x1800); visible's bits move to its slot.
            AnimatedVisibilities.animatedVisibility(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, visible, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1165832188, true, formContent, composerImpl, 54), composerImpl,
                    0x1806 | dirty << 3 & 0x70);
            // Closes the column node, after the animated block has been placed inside it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // The rerun passes the same six arguments with the force bit set.
                contactDataForm(visible, submitButton, topContent, section, bottomContent, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
