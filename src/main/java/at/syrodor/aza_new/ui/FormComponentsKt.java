/*
 * Builds the Compose form fields for a form model. These are a date field, an engine-power number
 * field with a row of unit options, a general input field driven by its content type, and a
 * multi-line text area. The date field either renders a DummyFormComponentState (DAY granularity)
 * or delegates to monthYearDateFormComponent, which opens a bottom-sheet picker. Every composable
 * follows the same sequence: it computes change flags for its arguments, runs or skips its body,
 * caches effects and lambdas so they are rebuilt only when their inputs change, and installs a
 * recompose block that calls itself again. inputFieldComponent takes its autofill, input filtering
 * and keyboard setup from withAutofill, getInputFilter and getKeyboardOptions.
 */
package at.syrodor.aza_new.ui;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import at.syrodor.convenience.common.EnginePowerUnit;
import at.syrodor.models_new.aza.InputFieldContentTypeModel;

import java.time.YearMonth;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.d;
import kotlin.ranges.h;

import unnamed.ActionDispatcher4;
import unnamed.ActionThunk;
import unnamed.AddressFieldState;
import unnamed.AutofillType;
import unnamed.AutofillTypeCompanion;
import unnamed.AutofillTypes;
import unnamed.BitmapUtils2;
import unnamed.BlockState;
import unnamed.BottomSheetComposables;
import unnamed.BoxLayout;
import unnamed.CatchOperator;
import unnamed.ChainedInputFilter;
import unnamed.ChannelFactory;
import unnamed.Checks;
import unnamed.ClickableModifiers;
import unnamed.ClickableRole;
import unnamed.ComposeConstants;
import unnamed.ComposeHelpers5;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeNodeUtils;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalKey;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.DateFormComponentState;
import unnamed.DateFormRecomposeLambda;
import unnamed.DebugClickCounter;
import unnamed.DecimalPlacesFilter;
import unnamed.DefaultsHolder2;
import unnamed.DeferredAction3;
import unnamed.HeaderBuilder;
import unnamed.HeaderNames;
import unnamed.HeaderUtils;
import unnamed.DispatchingLambda5;
import unnamed.DummyFormComponentState;
import unnamed.EmptyMarker2;
import unnamed.EnginePowerInputFieldFormComponentState;
import unnamed.ErrorDialogs;
import unnamed.FieldValidator2;
import unnamed.FloatFormatter;
import unnamed.ImageConfig;
import unnamed.ImageRequestUtilsKt;
import unnamed.ImageSizeUtils;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.InvalidationScope;
import unnamed.KeyboardConfig;
import unnamed.KeyboardUtils;
import unnamed.LayoutMeasurePolicy;
import unnamed.LeadingZeroFilter;
import unnamed.ListItemLambda;
import unnamed.ListItemListener;
import unnamed.ListMarker;
import unnamed.LocaleSeparatorFormatter;
import unnamed.LogUtil;
import unnamed.MeasurePolicyNode;
import unnamed.MiscUiHelpers;
import unnamed.ModifierCompanion;
import unnamed.MonthYearPickerModel;
import unnamed.NodeSetters;
import unnamed.PaddingValuesImpl;
import unnamed.PersistentHashMap2;
import unnamed.RangeYearMonthPredicate;
import unnamed.ResultCallback8;
import unnamed.SemanticsTags;
import unnamed.ShapeUtilsKt;
import unnamed.SharedFunctions;
import unnamed.SharedUtils;
import unnamed.SpacedArrangement;
import unnamed.TextAreaFormComponentState;
import unnamed.TextFieldState;
import unnamed.ThemeDefaults;
import unnamed.ThemeSpacing;
import unnamed.ThousandsSeparatorFormatter;
import unnamed.ThrowHelper;
import unnamed.ThrowingHelper;
import unnamed.ViewVisibility;
import unnamed.YearMonthPredicate;
import unnamed.YearMonthRange;

/**
 * Holder for static composable functions and content-type helpers; it keeps no state of its own,
 * and everything that persists between compositions lives in the composer's slots.
 */
public abstract class FormComponentsKt {
    /**
     * Chooses the date UI from dateState.granularity. It accepts the same four parameters and
     * change-flag layout as monthYearDateFormComponent, so the MONTH case can pass its computed
     * flags straight through.
     */
    public static final void dateFormComponent(DateFormComponentState dateState, Function1 onChange, Function0 onDismiss, ComposeModifier modifier, Composer composer, int changed) {
        boolean changedInstance;
        boolean changedInstance1;
        boolean changedInstance2;
        boolean changedInstance3;
        // Both callbacks are dereferenced first, so a null callback throws NullPointerException
        // before anything is composed; dateState itself is not checked here and is only touched
        // later, inside the body.
        onChange.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1137861516);
        // Each parameter owns a 3-bit slot in the flags: dateState uses mask 6, onChange 48,
        // onDismiss 384 and modifier 3072. When the caller leaves a slot at 0, the composer is
        // asked and the slot gets the upper value (4, 32, 256, 2048) for changed or the lower one
        // (2, 16, 128, 1024) for unchanged.
        int dirty = changed;
        if ((changed & 6) == 0) {
            changedInstance = composerImpl.f(dateState);
            dirty |= changedInstance ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changedInstance1 = composerImpl.h(onChange);
            dirty |= changedInstance1 ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance2 = composerImpl.h(onDismiss);
            dirty |= changedInstance2 ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedInstance3 = composerImpl.f(modifier);
            dirty |= changedInstance3 ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the four "unchanged" bits. The test is false only when dirty has
        // exactly 2, 16, 128 and 1024 set and bit 0 clear. For example, changed = 0 with all four
        // compared equal gives dirty = 1170, so the else branch runs instead of the body.
        if (composerImpl.R(dirty & 1, (dirty & 1171) != 1170)) {
            // Only DAY and MONTH are handled. Each case wraps its work in its own keyed group, so
            // switching granularity replaces that content rather than reusing the other branch's
            // slots.
            switch (dateState.granularity) {
                case DAY:
                    composerImpl.a0(2144708976);
                    // DAY granularity shows a DummyFormComponentState copied from dateState's id,
                    // key, label, text-field content and error flag. onChange, onDismiss and
                    // modifier are not used on this path.
                    ComposeHelpers5.b(new DummyFormComponentState(dateState.id, dateState.key, dateState.label, dateState.textFieldState.c().c.toString(), dateState.isError), null, composerImpl, 0, 2);
                    composerImpl.q(false);
                    break;
                case MONTH:
                    composerImpl.a0(2145170411);
                    // Masking with 8190 keeps bits 1 to 12, which are the four parameter slots
                    // already resolved above, and drops bit 0. The callee therefore does not
                    // re-query parameters whose flags are already known.
                    monthYearDateFormComponent(dateState, onChange, onDismiss, modifier, composerImpl, dirty & 8190);
                    composerImpl.q(false);
                    break;
                default:
                    // Any other granularity value ends in the exception that SharedUtils.v builds,
                    // so a new enum constant needs a case here.
                    throw SharedUtils.v(composerImpl, 1731749925, false);
            }
        } else {
            composerImpl.U();
        }
        // When the composer hands back a scope, it receives a DateFormRecomposeLambda with the
        // original arguments and changed flags. Variant 0 is used here, while
        // monthYearDateFormComponent registers variant 1.
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            scope.recomposeBlock = new DateFormRecomposeLambda(dateState, onChange, onDismiss, modifier, changed, 0);
        }
    }

    /**
     * Engine-power field: a numeric text field followed by an option row listing every
     * EnginePowerUnit. Text changes flow through an effect keyed by the field, unit picks go to
     * onUnitSelected, and onChange is called through a click action built from fieldState.
     */
    public static final void enginePowerInputFieldFormComponent(EnginePowerInputFieldFormComponentState fieldState, Function2 onTextChange, Function2 onUnitSelected, Function1 onChange, ComposeModifier modifier, Composer composer, int changed) {
        boolean changedInstance;
        boolean changedInstance1;
        boolean changedInstance2;
        boolean changedInstance3;
        TextFieldState textFieldState = fieldState.textFieldState;
        EnginePowerUnit selectedUnit = fieldState.selectedUnit;
        onTextChange.getClass();
        onUnitSelected.getClass();
        onChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-572907085);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // If the caller already set bit 8 in fieldState's slot, the second of the two composer
            // comparisons is used instead of the first. The same bit is rechecked wherever
            // fieldState decides whether a cached value must be rebuilt.
            changedInstance = (changed & 8) == 0 ? composerImpl.f(fieldState) : composerImpl.h(fieldState);
            dirty |= changedInstance ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changedInstance1 = composerImpl.h(onTextChange);
            dirty |= changedInstance1 ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance2 = composerImpl.h(onUnitSelected);
            dirty |= changedInstance2 ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedInstance3 = composerImpl.h(onChange);
            dirty |= changedInstance3 ? 2048 : 1024;
        }
        // The fifth parameter, modifier, takes slot 24576 with values 16384 (changed) and 8192
        // (unchanged). For that reason the skip test below uses 9363 and 9362 instead of 1171 and
        // 1170.
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.f(modifier) ? 16384 : 8192;
        }
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192. The body is skipped only when all five slots read
        // unchanged and bit 0 is clear, that is, when dirty & 9363 equals 9362.
        if (composerImpl.R(dirty & 1, (dirty & 9363) != 9362)) {
            BlockState rm = ImageRequestUtilsKt.i(onTextChange, composerImpl);
            // The text-change effect is rebuilt when fieldState is flagged changed, or when bit 8
            // is set and the composer reports it changed, or when the holder rm differs. Otherwise
            // the cached instance is reused, so the effect keeps running across recompositions.
            boolean z = ((dirty & 14) == 4 || (dirty & 8) != 0 && composerImpl.h(fieldState)) | composerImpl.f(rm);
            Object wrapped = composerImpl.M();
            EmptyMarker2 various = ComposerCompanion.a;
            if (z || wrapped == various) {
                wrapped = new EnginePowerInputFieldFormComponentKt$EnginePowerInputFieldFormComponent$1$1(fieldState, rm, null);
                composerImpl.k0(wrapped);
            }
            // The effect is attached with textFieldState as its key, so a new TextFieldState
            // instance gives it a fresh subject even when the effect object is reused.
            KeyboardUtils.U(composerImpl, textFieldState, (Function2) wrapped);
            CompositionLocalKey spacingLocal = ThemeDefaults.d;
            ThemeSpacing current = (ThemeSpacing) composerImpl.j(spacingLocal);
            current.getClass();
            ComposeModifier modifier2 = DebugClickCounter.K(modifier, 16.0F, 0.0F, 2);
            current = (ThemeSpacing) composerImpl.j(spacingLocal);
            current.getClass();
            // Builds the row's measure policy with a SpacedArrangement of 8. Both the text field
            // and the option row below become children of the layout node opened next.
            MeasurePolicyNode rowMeasurePolicy = LayoutMeasurePolicy.a(new SpacedArrangement(8F, true, new SharedFunctions(4)), LogUtil.n, composerImpl, 0);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.U);
            PersistentHashMap2 currentCompositionLocalMap = composerImpl.l();
            ComposeModifier composedModifier = ComposeNodeUtils.O(composerImpl, modifier2);
            ComposeConstants.k0.getClass();
            // The node is created on first composition and reused on later ones. Its measure
            // policy, composition-local map, composite key hash and composed modifier are then
            // written through NodeSetters entries before any children are emitted.
            composerImpl.e0();
            if (composerImpl.T) {
                composerImpl.k(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.n0();
            }
            ComposeNodeUpdater.h(composerImpl, rowMeasurePolicy, NodeSetters.m);
            ComposeNodeUpdater.h(composerImpl, currentCompositionLocalMap, NodeSetters.l);
            ComposeNodeUpdater.h(composerImpl, currentCompositeKeyHash, NodeSetters.n);
            ComposeNodeUpdater.g(composerImpl);
            ComposeNodeUpdater.h(composerImpl, composedModifier, NodeSetters.k);
            String str = fieldState.label;
            ComposeModifier weight = SemanticsTags.d(ModifierCompanion.a, 1.0F);
            // Mask 7168 isolates onChange's slot, the fourth parameter in this function. The click
            // action is rebuilt when onChange reads 2048 (changed) or when fieldState changed by
            // either of the two checks.
            boolean z2 = (dirty & 7168) == 2048;
            if ((dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.h(fieldState))) {
                z2 = true;
            }
            Object wrapped2 = composerImpl.M();
            if (z2 || wrapped2 == various) {
                wrapped2 = new ActionThunk(4, onChange, fieldState);
                composerImpl.k0(wrapped2);
            }
            // weight gives the text field a 1.0 share of the row, so it takes the space the option
            // row leaves free.
            ComposeModifier modifier3 = BitmapUtils2.E(6, composerImpl, weight, (Function0) wrapped2);
            String label = selectedUnit.getLabel();
            String supportingText = fieldState.supportingText;
            boolean isError = fieldState.isError;
            // The text field gets a fixed numeric keyboard configuration and the same
            // LeadingZeroFilter pair that getInputFilter returns for INTEGER content.
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, null, 3, 0, 123);
            LeadingZeroFilter firstFilter = new LeadingZeroFilter(3);
            LeadingZeroFilter secondFilter = new LeadingZeroFilter(4);
            ChainedInputFilter inputFilter = new ChainedInputFilter(firstFilter, secondFilter);
            // The selected unit's label is passed in the argument position that
            // inputFieldComponent uses for its suffix, so the field shows the current unit next to
            // the number.
            ErrorDialogs.i(textFieldState, str, modifier3, false, false, null, null, null, null, label, supportingText, isError, inputFilter, null, keyboardConfig, null, composerImpl, 0, 196608, 215544);
            Iterable<EnginePowerUnit> entries = EnginePowerUnit.getEntries();
            // Labels are collected in EnginePowerUnit.getEntries() order. That alignment is what
            // lets an index from the option row be mapped back to a unit below.
            ArrayList<String> unitLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (EnginePowerUnit unit : entries) {
                unitLabels.add(unit.getLabel());
            }
            // selectedIndex is the position of selectedUnit in the same entries list. For example,
            // when the second entry is selected the row marks index 1, and tapping index 0 later
            // resolves through getOrNull to the first entry.
            int selectedIndex = EnginePowerUnit.getEntries().indexOf(selectedUnit);
            // Mask 896 is onUnitSelected's slot; 256 means it changed. The selection lambda is
            // also rebuilt when fieldState changes, because it captures fieldState to supply the
            // key passed to onUnitSelected.
            boolean changedInstance5 = (dirty & 896) == 256;
            if ((dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.h(fieldState))) {
                changedInstance5 = true;
            }
            Object wrapped3 = composerImpl.M();
            if (changedInstance5 || wrapped3 == various) {
                wrapped3 = (Function1<Integer, kotlin.Unit>) index -> {
                    // An index outside the enum entries does nothing.
                    at.syrodor.convenience.common.EnginePowerUnit unit = kotlin.collections.CollectionsKt.getOrNull(at.syrodor.convenience.common.EnginePowerUnit.getEntries(), index);
                    if (unit != null) {
                        onUnitSelected.invoke(fieldState.getKey(), unit);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.k0(wrapped3);
            }
            ViewVisibility.OptionRow(unitLabels, selectedIndex, (Function1) wrapped3, null, null, false, composerImpl, 0, 56);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        InvalidationScope scope = composerImpl.s();
        // Captures the arguments so the recompose block can call this function again. It ORs in
        // bit 0, and because 9363 includes bit 0, the re-run can never match 9362 and the body
        // always executes.
        if (scope != null) {
            final var restartFieldState = fieldState;
            final var restartOnTextChange = onTextChange;
            final var restartOnUnitSelected = onUnitSelected;
            final var restartOnChange = onChange;
            final var restartModifier = modifier;
            final int restartChanged = changed;
            scope.recomposeBlock = (kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                enginePowerInputFieldFormComponent(restartFieldState, restartOnTextChange, restartOnUnitSelected, restartOnChange, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * General text input whose filtering, display formatting, keyboard and autofill all come from
     * fieldState.contentType. Mandatory state, the error flag and the disabled flag control the
     * hint, the supporting text and whether the field is enabled.
     */
    public static final void inputFieldComponent(AddressFieldState fieldState, Function2 onTextChange, Function1 onChange, ComposeModifier modifier, Composer composer, int changed) {
        boolean changedInstance;
        boolean changedInstance1;
        boolean changedInstance2;
        boolean changedInstance3;
        // fieldState is dereferenced before the flags are computed, so a null state throws before
        // the composer is touched. contentType must also be non-null, since the helpers and the
        // switch below dereference it.
        fieldState.getClass();
        TextFieldState textFieldState = fieldState.textFieldState;
        Integer maxDecimalPlaces = fieldState.maxDecimalPlaces;
        Integer maxLength = fieldState.maxLength;
        InputFieldContentTypeModel contentType = fieldState.contentType;
        onTextChange.getClass();
        onChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(628827924);
        int dirty = changed;
        if ((changed & 6) == 0) {
            changedInstance = (changed & 8) == 0 ? composerImpl.f(fieldState) : composerImpl.h(fieldState);
            dirty |= changedInstance ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changedInstance1 = composerImpl.h(onTextChange);
            dirty |= changedInstance1 ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance2 = composerImpl.h(onChange);
            dirty |= changedInstance2 ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedInstance3 = composerImpl.f(modifier);
            dirty |= changedInstance3 ? 2048 : 1024;
        }
        if (composerImpl.R(dirty & 1, (dirty & 1171) != 1170)) {
            BlockState rm = ImageRequestUtilsKt.i(onTextChange, composerImpl);
            // This is the same rebuild rule as the engine field: the effect object is recreated
            // only when the field state or the rm holder changes.
            boolean stateChanged = ((dirty & 14) == 4 || (dirty & 8) != 0 && composerImpl.h(fieldState)) | composerImpl.f(rm);
            Object wrapped = composerImpl.M();
            EmptyMarker2 various = ComposerCompanion.a;
            if (stateChanged || wrapped == various) {
                wrapped = new InputFieldComponentKt$InputFieldComponent$1$1(fieldState, rm, null);
                composerImpl.k0(wrapped);
            }
            KeyboardUtils.U(composerImpl, textFieldState, (Function2) wrapped);
            String label = fieldState.label;
            // The autofill type is attached to the caller's modifier before the click modifier and
            // the padding are chained on top of it.
            ComposeModifier modifier2 = withAutofill(modifier, contentType);
            // Mask 896 is onChange's slot here, since it is the third parameter; 256 means
            // changed.
            boolean clickChanged = (dirty & 896) == 256;
            if ((dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.h(fieldState))) {
                clickChanged = true;
            }
            Object wrapped2 = composerImpl.M();
            if (clickChanged || wrapped2 == various) {
                wrapped2 = new ActionThunk(26, onChange, fieldState);
                composerImpl.k0(wrapped2);
            }
            ComposeModifier modifier3 = BitmapUtils2.E(0, composerImpl, modifier2, (Function0) wrapped2);
            ThemeSpacing spacing = (ThemeSpacing) composerImpl.j(ThemeDefaults.d);
            spacing.getClass();
            ComposeModifier padded = DebugClickCounter.K(modifier3, 16.0F, 0.0F, 2);
            boolean enabled = !fieldState.isDisabled;
            String placeholder = fieldState.placeholder;
            // While isError is set, errorText replaces supportingText. For example, an erroring
            // field with both strings shows only errorText.
            String supportingText = fieldState.isError ? fieldState.errorText : fieldState.supportingText;
            String optionalHint;
            // Only non-mandatory fields get an optional hint, taken from a string resource.
            // Mandatory fields pass null and keep an empty group so the slot layout stays stable
            // between the two branches.
            if (!fieldState.isMandatory) {
                optionalHint = SharedUtils.resolveStringInGroup(composerImpl, -1233579583, 2131952542, composerImpl, false);
            } else {
                composerImpl.a0(-1233499511);
                composerImpl.q(false);
                optionalHint = null;
            }
            Integer intValue = null;
            ImageConfig imageConfig = fieldState.icon;
            if (imageConfig != null) {
                intValue = imageConfig.d;
            }
            String prefix = fieldState.prefix;
            String suffix = fieldState.suffix;
            boolean isErrorVisible = fieldState.isError;
            KeyboardConfig keyboardOptions = getKeyboardOptions(contentType);
            ListItemListener inputFilter;
            // When maxLength is set, the content-type filter runs first and the length limit
            // second in the chain. For example, INTEGER with maxLength 10 chains the
            // LeadingZeroFilter pair with DebugClickCounter.G(10). Without maxLength, only the
            // content-type filter applies.
            if (maxLength != null) {
                ListItemListener insertionFilter = getInputFilter(contentType, maxDecimalPlaces);
                ChainedInputFilter lengthFilter = DebugClickCounter.G(maxLength);
                inputFilter = new ChainedInputFilter(insertionFilter, lengthFilter);
            } else {
                inputFilter = getInputFilter(contentType, maxDecimalPlaces);
            }
            ResultCallback8 visualTransformation;
            switch (contentType) {
                case INTEGER:
                    visualTransformation = new ThousandsSeparatorFormatter();
                    break;
                case DECIMAL:
                    visualTransformation = new LocaleSeparatorFormatter();
                    break;
                default:
                    visualTransformation = new ThrowingHelper(28);
                    break;
            }
            ErrorDialogs.i(textFieldState, label, padded, enabled, false, placeholder, optionalHint, intValue, prefix, suffix, supportingText, isErrorVisible, inputFilter, visualTransformation, keyboardOptions, null, composerImpl, 0, 0, 198672);
        } else {
            composerImpl.U();
        }
        InvalidationScope scope = composerImpl.s();
        // The recompose block reuses the captured arguments with bit 0 set. dirty & 1171 then
        // cannot equal 1170, so the re-run always executes the body.
        if (scope != null) {
            final var restartFieldState = fieldState;
            final var restartOnTextChange = onTextChange;
            final var restartOnChange = onChange;
            final var restartModifier = modifier;
            final int restartChanged = changed;
            scope.recomposeBlock = (kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                inputFieldComponent(restartFieldState, restartOnTextChange, restartOnChange, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Month-year date field: a text field with a clickable overlay that opens a bottom sheet
     * holding a month-year picker. The picker's year bounds and selectable months come from
     * dateState.selectableRange. Closing the sheet goes through SheetHideAction, and the
     * DateFormComponent effect connects the picker to hideBottomSheet and onChange.
     */
    public static final void monthYearDateFormComponent(DateFormComponentState dateState, Function1 onChange, Function0 onDismiss, ComposeModifier modifier, Composer composer, int changed) {
        boolean changedInstance;
        boolean changedInstance1;
        boolean changedInstance2;
        boolean changedInstance3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-732674603);
        int dirty = changed;
        if ((changed & 6) == 0) {
            changedInstance = composerImpl.f(dateState);
            dirty |= changedInstance ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changedInstance1 = composerImpl.h(onChange);
            dirty |= changedInstance1 ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance2 = composerImpl.h(onDismiss);
            dirty |= changedInstance2 ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedInstance3 = composerImpl.f(modifier);
            dirty |= changedInstance3 ? 2048 : 1024;
        }
        if (composerImpl.R(dirty & 1, (dirty & 1171) != 1170)) {
            d range = dateState.selectableRange;
            YearMonth initialMonth = dateState.initialMonth;
            // When a selectable range exists, the picker's year range is built from the years of
            // its two end months with step 1. When selectableRange is null, YearMonthRange.a is
            // used instead.
            h yearRange = range != null ? new h(((YearMonth) range.b()).getYear(), ((YearMonth) range.e()).getYear(), 1) : YearMonthRange.a;
            boolean rangeChanged = composerImpl.h(range);
            Object predicate = composerImpl.M();
            EmptyMarker2 various = ComposerCompanion.a;
            // The predicate is rebuilt only when the range changes, so the picker model receives a
            // stable object while the range stays the same.
            if (rangeChanged || predicate == various) {
                predicate = new RangeYearMonthPredicate(range);
                composerImpl.k0(predicate);
            }
            MonthYearPickerModel datePickerState = ChannelFactory.Q(initialMonth, yearRange, (YearMonthPredicate) predicate, composerImpl, 8);
            // The sheet state starts Hidden. The sheet itself is composed only while visibleState
            // is true, further down.
            SheetState sheetState = BottomSheetComposables.b(SheetValue.Hidden, null, composerImpl, 6, 6);
            Object scopeValue = composerImpl.M();
            // The coroutine scope is created once, when the slot still holds the marker, and then
            // stays the same for the lifetime of this composition.
            if (scopeValue == various) {
                scopeValue = KeyboardUtils.o0(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.k0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object interactionValue = composerImpl.M();
            // ShapeUtilsKt.f stores the created value itself
            ListMarker interactionSource = (ListMarker) (interactionValue == various ? ShapeUtilsKt.f(composerImpl) : interactionValue);
            TextFieldState textFieldState = dateState.textFieldState;
            BlockState rm = ImageRequestUtilsKt.i(onChange, composerImpl);
            // The visibility flag is created once, starting at false. It is shared with
            // SheetHideAction, which clears it, and with the overlay's click action.
            Object visibleValue = composerImpl.M();
            if (visibleValue == various) {
                visibleValue = ImageRequestUtilsKt.g(Boolean.FALSE);
                composerImpl.k0(visibleValue);
            }
            BlockState visibleState = (BlockState) visibleValue;
            float fieldWidth = ((FloatFormatter) composerImpl.j(androidx.compose.material3.h.c)).a;
            // The hide action is rebuilt when the scope, the sheet state or the picker model
            // changes, because it captures all three together with visibleState.
            boolean z3 = composerImpl.h(coroutineScope) | composerImpl.f(sheetState) | composerImpl.f(datePickerState);
            Object hideValue = composerImpl.M();
            if (z3 || hideValue == various) {
                hideValue = new SheetHideAction(coroutineScope, sheetState, datePickerState, visibleState);
                composerImpl.k0(hideValue);
            }
            Function0 hideBottomSheet = (Function0) hideValue;
            // The effect reacting to picker changes is keyed on the picker model and restarts with
            // it. It receives hideBottomSheet and rm so it can close the sheet and report the
            // choice.
            boolean z4 = composerImpl.f(datePickerState) | composerImpl.f(hideBottomSheet) | composerImpl.f(rm);
            Object effect = composerImpl.M();
            if (z4 || effect == various) {
                effect = new DateFormComponentKt$MonthYearDateFormComponent$1$1(datePickerState, hideBottomSheet, rm, null);
                composerImpl.k0(effect);
            }
            KeyboardUtils.U(composerImpl, datePickerState, (Function2) effect);
            ComposeModifier fillModifier = SemanticsTags.d(modifier, 1.0F);
            ThemeSpacing spacing = (ThemeSpacing) composerImpl.j(ThemeDefaults.d);
            spacing.getClass();
            ComposeModifier paddedModifier = DebugClickCounter.K(fillModifier, 16.0F, 0.0F, 2);
            IntrinsicMeasurePolicy boxMeasurePolicy = BoxLayout.c(LogUtil.b, false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.U);
            PersistentHashMap2 currentCompositionLocalMap = composerImpl.l();
            ComposeModifier composedModifier = ComposeNodeUtils.O(composerImpl, paddedModifier);
            ComposeConstants.k0.getClass();
            composerImpl.e0();
            if (composerImpl.T) {
                composerImpl.k(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.n0();
            }
            ComposeNodeUpdater.h(composerImpl, boxMeasurePolicy, NodeSetters.m);
            ComposeNodeUpdater.h(composerImpl, currentCompositionLocalMap, NodeSetters.l);
            ComposeNodeUpdater.h(composerImpl, currentCompositeKeyHash, NodeSetters.n);
            ComposeNodeUpdater.g(composerImpl);
            ComposeNodeUpdater.h(composerImpl, composedModifier, NodeSetters.k);
            String str = dateState.label;
            boolean isError = dateState.isError;
            String supportingText = dateState.supportingText;
            String optionalHint;
            // Mirrors inputFieldComponent: mandatory fields show no hint, and other fields get the
            // same optional-hint string resource.
            if (dateState.isMandatory) {
                composerImpl.a0(-460495710);
                composerImpl.q(false);
                optionalHint = null;
            } else {
                optionalHint = SharedUtils.resolveStringInGroup(composerImpl, -707590997, 2131952542, composerImpl, false);
            }
            // The trailing action is rebuilt when onDismiss (slot 896, value 256) or the picker
            // model changes, since the lambda captures both.
            boolean z7 = (dirty & 896) == 256 | composerImpl.f(datePickerState);
            Object clickValue = composerImpl.M();
            if (z7 || clickValue == various) {
                // Calls onDismiss, then clears the month and year selections and moves the
                // displayed month back to the picker's month. If no month is set, it falls back to
                // the current month.
                clickValue = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    onDismiss.invoke();
                    datePickerState.monthOfYearState.setValue(null);
                    datePickerState.yearState.setValue(null);
                    java.time.YearMonth shownMonth = datePickerState.month;
                    if (shownMonth == null) {
                        shownMonth = java.time.YearMonth.now();
                    }
                    datePickerState.currentMonthState.setValue(shownMonth);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.k0(clickValue);
            }
            // The text field is passed without a modifier of its own because the Box's modifier
            // already carries the fill and padding. The clear lambda goes in the final action
            // slot.
            ErrorDialogs.i(textFieldState, str, null, false, true, null, optionalHint, null, null, null, supportingText, isError, null, null, null, (Function0) clickValue, composerImpl, 24576, 0, 125868);
            // The sheet is part of the composition only while visibleState is true. Its dismiss
            // callback is hideBottomSheet and its content is built from the picker model.
            if (((Boolean) visibleState.getValue()).booleanValue()) {
                composerImpl.a0(-460258435);
                ImageSizeUtils.a(hideBottomSheet, sheetState, null, null, MiscUiHelpers.U(1200483307, new DispatchingLambda5(datePickerState, 10), composerImpl), composerImpl, 24576, 12);
                composerImpl.q(false);
            } else {
                composerImpl.a0(-459756793);
                composerImpl.q(false);
            }
            ComposeModifier overlay = CatchOperator.a.b(ModifierCompanion.a);
            // The overlay reserves fieldWidth in its third inset only when the field has text.
            // With an empty field the inset is 0.
            ComposeModifier padded = DebugClickCounter.M(overlay, 0.0F, 0.0F, textFieldState.c().c.length() == 0 ? 0.0F : fieldWidth, 0.0F, 11);
            Object toggleValue = composerImpl.M();
            if (toggleValue == various) {
                // The toggle action is created once and bound to visibleState. It is not keyed on
                // anything else because visibleState itself never changes identity.
                toggleValue = new DefaultsHolder2(visibleState, 12);
                composerImpl.k0(toggleValue);
            }
            // The overlay uses the interaction source that is remembered once and
            // ClickableRole(0), with the toggle as its click handler.
            ComposeModifier clickableModifier = CoroutineLauncher.n(padded, interactionSource, null, false, null, new ClickableRole(0), (Function0) toggleValue, 12);
            boolean z8 = (dirty & 14) == 4;
            // The semantics lambda is rebuilt when textFieldState changes or when dateState is
            // flagged changed (value 4). Unlike the other functions, this one has no bit-8 check.
            boolean z10 = composerImpl.f(textFieldState) | z8;
            Object semanticsValue = composerImpl.M();
            if (z10 || semanticsValue == various) {
                semanticsValue = (Function1<HeaderBuilder, kotlin.Unit>) builder -> {
                    HeaderUtils.putAll(builder, dateState.headers);
                    // The text is added only for non-empty content.
                    if (textFieldState.current().text.length() > 0) {
                        HeaderUtils.putText(builder, textFieldState.current().text.toString());
                    }
                    // When includeToken is set, a null token is written as an empty string, so the
                    // TOKEN entry is present whenever includeToken is true.
                    if (dateState.includeToken) {
                        builder.append(HeaderNames.TOKEN, dateState.token != null ? dateState.token : "");
                    }
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.k0(semanticsValue);
            }
            BoxLayout.a(ClickableModifiers.b(clickableModifier, false, (Function1) semanticsValue), composerImpl, 0);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            scope.recomposeBlock = new DateFormRecomposeLambda(dateState, onChange, onDismiss, modifier, changed, 1);
        }
    }

    /**
     * Multi-line text field with an optional character limit and count. It follows the same effect
     * and click-action caching as inputFieldComponent, but has no content type, autofill or prefix
     * and suffix.
     */
    public static final void textAreaComponent(TextAreaFormComponentState textAreaState, Function2 onTextChange, Function1 onChange, ComposeModifier modifier, Composer composer, int changed) {
        boolean changedInstance;
        boolean changedInstance1;
        boolean changedInstance2;
        boolean changedInstance3;
        TextFieldState textFieldState = textAreaState.textFieldState;
        Integer maxCharacterCount = textAreaState.maxCharacterCount;
        onTextChange.getClass();
        onChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-95858446);
        int dirty = changed;
        if ((changed & 6) == 0) {
            changedInstance = (changed & 8) == 0 ? composerImpl.f(textAreaState) : composerImpl.h(textAreaState);
            dirty |= changedInstance ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changedInstance1 = composerImpl.h(onTextChange);
            dirty |= changedInstance1 ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance2 = composerImpl.h(onChange);
            dirty |= changedInstance2 ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedInstance3 = composerImpl.f(modifier);
            dirty |= changedInstance3 ? 2048 : 1024;
        }
        if (composerImpl.R(dirty & 1, (dirty & 1171) != 1170)) {
            BlockState rm = ImageRequestUtilsKt.i(onTextChange, composerImpl);
            // The text-change effect is recreated when textAreaState is flagged changed, or when
            // bit 8 is set and the composer reports it changed, or when rm differs.
            boolean stateChanged = ((dirty & 14) == 4 || (dirty & 8) != 0 && composerImpl.h(textAreaState)) | composerImpl.f(rm);
            Object effect = composerImpl.M();
            EmptyMarker2 various = ComposerCompanion.a;
            if (stateChanged || effect == various) {
                effect = new TextAreaComponentKt$TextAreaComponent$1$1(textAreaState, rm, null);
                composerImpl.k0(effect);
            }
            KeyboardUtils.U(composerImpl, textFieldState, (Function2) effect);
            String label = textAreaState.label;
            boolean clickChanged = (dirty & 896) == 256;
            if ((dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.h(textAreaState))) {
                clickChanged = true;
            }
            Object clickValue = composerImpl.M();
            if (clickChanged || clickValue == various) {
                // On click, onChange receives the text area's current value, which is read when
                // the click happens rather than when the lambda is built.
                clickValue = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    onChange.invoke(textAreaState.getValue());
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.k0(clickValue);
            }
            // dirty >> 9 & 14 moves the modifier's slot (1024/2048) down into the first-parameter
            // position (2/4), which is the flag shape the callee expects for its modifier
            // argument.
            ComposeModifier modifier2 = BitmapUtils2.E(dirty >> 9 & 14, composerImpl, modifier, (Function0) clickValue);
            CompositionLocalKey spacingLocal = ThemeDefaults.d;
            ThemeSpacing current = (ThemeSpacing) composerImpl.j(spacingLocal);
            current.getClass();
            ComposeModifier padded = DebugClickCounter.K(modifier2, 16.0F, 0.0F, 2);
            boolean enabled = !textAreaState.isDisabled;
            String placeholder = textAreaState.placeholder;
            // As in inputFieldComponent, errorText replaces supportingText whenever isError is
            // set.
            String supportingText = textAreaState.isError ? textAreaState.errorText : textAreaState.supportingText;
            String optionalHint;
            if (textAreaState.isMandatory) {
                composerImpl.a0(435312907);
                composerImpl.q(false);
                optionalHint = null;
            } else {
                optionalHint = SharedUtils.resolveStringInGroup(composerImpl, -1925619934, 2131952542, composerImpl, false);
            }
            String characterCountText;
            // The count text is the maximum itself, not the typed length, and it appears only when
            // both maxCharacterCount is set and showCharacterCount is true. For example, a maximum
            // of 500 with the count shown gives "500"; with showCharacterCount false it gives
            // null.
            if (maxCharacterCount != null) {
                Integer shownCount = textAreaState.showCharacterCount ? maxCharacterCount : null;
                characterCountText = shownCount != null ? String.valueOf(shownCount.intValue()) : null;
            } else {
                characterCountText = null;
            }
            boolean isError = textAreaState.isError;
            int minLines = textAreaState.minLines;
            // A length filter exists only when maxCharacterCount is set; otherwise input length is
            // not limited by this function.
            ChainedInputFilter lengthFilter = maxCharacterCount != null ? DebugClickCounter.G(maxCharacterCount.intValue()) : null;
            ThemeSpacing current2 = (ThemeSpacing) composerImpl.j(spacingLocal);
            current2.getClass();
            ThemeSpacing current3 = (ThemeSpacing) composerImpl.j(spacingLocal);
            current3.getClass();
            // minLines is passed twice, in both line-count arguments, so the area's line count is
            // held at that value. The content padding is 16 horizontally and 8 vertically.
            Checks.d(textFieldState, padded, label, enabled, placeholder, optionalHint, null, supportingText, characterCountText, isError, minLines, minLines, new PaddingValuesImpl(16F, 8F, 16F, 8F), lengthFilter, null, composerImpl, 0, 0, 114752);
        } else {
            composerImpl.U();
        }
        InvalidationScope scope = composerImpl.s();
        if (scope != null) {
            // Registers a ListItemLambda (variant 22) with the original arguments and flags as
            // this area's recompose block.
            scope.recomposeBlock = new ListItemLambda(textAreaState, onTextChange, onChange, modifier, changed, 22);
        }
    }

    /**
     * Maps a content type to an autofill type and attaches it to the modifier. EMAIL, GIVEN_NAME,
     * FAMILY_NAME and PHONE each get their own AutofillTypes entry. TEXT, ALPHA_NUMERIC, URL,
     * INTEGER and DECIMAL fall through with a null type but still receive the wrapping.
     */
    public static final ComposeModifier withAutofill(ComposeModifier modifier, InputFieldContentTypeModel dataItemTypeContent) {
        modifier.getClass();
        dataItemTypeContent.getClass();
        AutofillType contentType = null;
        switch (dataItemTypeContent) {
            case TEXT:
            case ALPHA_NUMERIC:
            case URL:
            case INTEGER:
            case DECIMAL:
                break;
            case EMAIL:
                AutofillTypeCompanion.a.getClass();
                contentType = AutofillTypes.c;
                break;
            case GIVEN_NAME:
                AutofillTypeCompanion.a.getClass();
                contentType = AutofillTypes.d;
                break;
            case FAMILY_NAME:
                AutofillTypeCompanion.a.getClass();
                contentType = AutofillTypes.e;
                break;
            case PHONE:
                AutofillTypeCompanion.a.getClass();
                contentType = AutofillTypes.f;
                break;
            // Unlisted enum values call ThrowHelper.a() and return null, so callers receive no
            // modifier for them.
            default:
                ThrowHelper.a();
                return null;
        }
        return ClickableModifiers.b(modifier, false, new ActionDispatcher4(contentType, 24));
    }

    /**
     * Returns the insertion filter for a content type. INTEGER chains LeadingZeroFilter 3 and 4.
     * DECIMAL chains a decimal-place limit with LeadingZeroFilter 4. All other types get
     * FieldValidator2(0).
     */
    public static final ListItemListener getInputFilter(InputFieldContentTypeModel dataItemTypeContent, Integer maxDecimalPlaces) {
        dataItemTypeContent.getClass();
        switch (dataItemTypeContent) {
            case INTEGER:
                LeadingZeroFilter firstFilter = new LeadingZeroFilter(3);
                LeadingZeroFilter secondFilter = new LeadingZeroFilter(4);
                return new ChainedInputFilter(firstFilter, secondFilter);
            case DECIMAL:
                // maxDecimalPlaces is passed through unchanged, including null when the field sets
                // no limit.
                DecimalPlacesFilter decimalFilter = new DecimalPlacesFilter(maxDecimalPlaces);
                LeadingZeroFilter zeroFilter = new LeadingZeroFilter(4);
                return new ChainedInputFilter(decimalFilter, zeroFilter);
            default:
                return new FieldValidator2(0);
        }
    }

    /**
     * Returns a fixed KeyboardConfig for each content type. TEXT and ALPHA_NUMERIC share one
     * configuration, as do GIVEN_NAME and FAMILY_NAME; a new content type needs its own case here
     * and in withAutofill.
     */
    public static final KeyboardConfig getKeyboardOptions(InputFieldContentTypeModel dataItemTypeContent) {
        dataItemTypeContent.getClass();
        switch (dataItemTypeContent) {
            case TEXT:
                return new KeyboardConfig(3, Boolean.TRUE, 1, 0, 120);
            case EMAIL:
                return new KeyboardConfig(0, Boolean.FALSE, 6, 0, 120);
            case GIVEN_NAME:
                return new KeyboardConfig(2, Boolean.FALSE, 12, 0, 120);
            case FAMILY_NAME:
                return new KeyboardConfig(2, Boolean.FALSE, 12, 0, 120);
            case PHONE:
                return new KeyboardConfig(0, Boolean.FALSE, 4, 0, 120);
            case ALPHA_NUMERIC:
                return new KeyboardConfig(3, Boolean.TRUE, 1, 0, 120);
            case URL:
                return new KeyboardConfig(0, Boolean.FALSE, 5, 0, 120);
            case INTEGER:
                return new KeyboardConfig(0, Boolean.FALSE, 3, 0, 120);
            case DECIMAL:
                return new KeyboardConfig(0, Boolean.FALSE, 9, 0, 120);
            // As in withAutofill, an unlisted value calls ThrowHelper.a() and returns null.
            default:
                ThrowHelper.a();
                return null;
        }
    }
}
