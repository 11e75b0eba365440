/*
 * Implements a two-argument Kotlin function whose behavior is chosen by caseId, with two captured
 * objects, first and second, that each case casts to its own types. Most cases are composable
 * bodies: they take the Composer and an Integer of change flags, and either forward to one
 * composable with fixed flags or check the skip bits and then emit UI such as rental-period
 * selection groups, a toolbar button, a loading overlay or a box layout. Case 8 is not composable
 * and instead adds text classification items. The case and the captured pair are fixed at
 * construction, and each case's casts must match what the constructor received, or invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.graphics.drawable.Drawable;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState;
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel;
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.ui.TenantProfilePreviewComposeScreenHostKt;
import at.syrodor.user_data_verification.error.VerificationErrorComposeScreenHostKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.List;

// ComposeLambda10's cases that no file builds (0, 2-6, 8, 10-14 and the default; the default's 15 only
// from UiHelpersLibraryCopies, a left-out library copy; then also 1, built only by the left-out
// TenantProfilePreviewComposeScreenHostKt.java, and 7, built only by ComposeSqlHelpersUnused, with the
// constructors only they use), moved unchanged. The file stays out of the
// build (see README).
public final class ComposeLambda10Unused implements Function2 {
    /**
     * Selects the branch in invoke; it is final and set only by the constructors, so a given
     * instance always runs the same case.
     */
    public final int caseId;
    /**
     * Captured value whose type depends on caseId; for example it is a RentalPeriodUiState in case
     * 2 and an OverlayState in case 10.
     */
    public final Object first;
    /**
     * Second captured value; in most cases it is a callback or content lambda that is forwarded to
     * the composable being called.
     */
    public final Object second;
    /**
     * In every case except 8, obj is the Composer and obj2 is the Integer of change flags; case 8
     * gets a classifier and a Context instead. Every case returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Java matches case labels no matter where they appear, so placing default before cases 1
        // and 7 does not change dispatch; default receives only values with no label, such as 9 or
        // 15.
        switch (this.caseId) {
            case 0: {
                // Forwarding case: the Integer argument is cast and null-checked but never read,
                // and render always gets the flags produced by updateChangedFlags(1).
                ErrorState22 errorState = (ErrorState22) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                KeyEventUtils.render(errorState, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                RentalPeriodUiState rentalPeriodUiState = (RentalPeriodUiState) this.first;
                // Both dates are read once, up front; their withoutDate flags decide below whether
                // each date picker is emitted.
                MoveInDateState moveInDateState = rentalPeriodUiState.startDate;
                MoveInDateState moveInDateState2 = rentalPeriodUiState.endDate;
                Function1 function1 = (Function1) this.second;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                // When the low two bits equal 2, the parameters are unchanged; together with the
                // skip bit this lets composition skip the group.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i2 = intValue & 1;
                Composer composerImpl = (Composer) composer2;
                // Worked example: flags 2 give 2 & 3 == 2, so z is false, and if the composer is
                // skipping the whole column is skipped; flags 3 or 0 make z true and the column is
                // emitted; flags 2 while the composer is not skipping still emit it.
                if (!(z || !composerImpl.getSkipping())) {
                    composerImpl.skipCurrentGroup();
                } else {
                    ((SyrodorSpacing) composerImpl.consume(ThemeDefaults.labelStyle)).getClass();
                    Modifier padding = DebugClickCounter.padding(Modifier.Companion, 16.0f);
                    // Node setup runs in a fixed order: start the node, create it or reuse it,
                    // apply the setters, end it, then set the modifier. Changing this order breaks
                    // the composer's slot table.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    // The key hash, the locals map and the materialized modifier are captured
                    // before startReusableNode and then written into the node by the four update
                    // blocks below.
                    int compositeKeyHashCode = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padding);
                    composerImpl.startReusableNode();
                    // New nodes are created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // Each update block reads one slot through rememberedValue and calls apply
                    // only when inserting or when the stored value is not equal, so an unchanged
                    // measure policy costs no node write. The blocks must keep this order, because
                    // each reads the slot that follows the previous one.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxMeasure)) { composerImpl.updateRememberedValue(boxMeasure); composerImpl.apply(boxMeasure, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositionLocalMap)) { composerImpl.updateRememberedValue(currentCompositionLocalMap); composerImpl.apply(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHashCode)) { composerImpl.updateRememberedValue(compositeKeyHashCode); composerImpl.apply(compositeKeyHashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializeModifier)) { composerImpl.updateRememberedValue(materializeModifier); composerImpl.apply(materializeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    String periodLabel = UiHelpers.getStringResource(composerImpl, 2131953868);
                    // The options are all entries of the RentalPeriodState enum, and rentalPeriod
                    // is the one currently selected.
                    kotlin.enums.EnumEntries entries = TenantProfileTabState.RentalPeriodState.getEntries();
                    TenantProfileTabState.RentalPeriodState rentalPeriod = rentalPeriodUiState.rentalPeriod;
                    boolean z2 = moveInDateState2.withoutDate;
                    boolean z3 = moveInDateState.withoutDate;
                    ComposeLambda9 composeLambda9 = new ComposeLambda9(11);
                    // The changed check and the rememberedValue read that follows use consecutive
                    // slots, so the pair must stay in this order and stay unconditional on every
                    // composition.
                    boolean changed = composerImpl.changed((Object) function1);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is rebuilt only when function1 changes or nothing has been
                    // remembered yet, so the child receives a stable instance.
                    if (changed || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                        // The remembered lambda casts the picked item to RentalPeriodState,
                        // null-checks it and sends a RentalPeriodClick action through function1.
                        rememberedValue = (kotlin.jvm.functions.Function1<Object, Object>) lambdaArg -> { at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.RentalPeriodState rentalPeriodStateCopyInLambda = (at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState.RentalPeriodState) lambdaArg; rentalPeriodStateCopyInLambda.getClass(); function1.invoke(new at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel.Action.RentalPeriodClick(rentalPeriodStateCopyInLambda)); return kotlin.Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SelectionGroup.show(periodLabel, entries, rentalPeriod, composeLambda9, (Function1) rememberedValue, null, false, composerImpl, 0, 96);
                    String startLabel = UiHelpers.getStringResource(composerImpl, 2131953818);
                    // One empty list serves both the start and the end group; those groups pass no
                    // item list, only a Boolean current value.
                    List emptyList = kotlin.collections.CollectionsKt.emptyList();
                    Boolean valueOf = Boolean.valueOf(z3);
                    ComposeLambda9 composeLambda92 = new ComposeLambda9(12);
                    boolean changed2 = composerImpl.changed((Object) function1);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == DefaultsHolder2.DEFAULT_VALUE) {
                        // The argument is unboxed from Boolean, so a null value would throw
                        // NullPointerException; the result is an EarliestMoveInUnlimitedChange
                        // action.
                        rememberedValue2 = (kotlin.jvm.functions.Function1<Object, Object>) lambdaArg -> { function1.invoke(new at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel.Action.EarliestMoveInUnlimitedChange((boolean) (Boolean) lambdaArg)); return kotlin.Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // The start group gets moveInDateState.hasError, which is how a validation
                    // error on the start date reaches this group.
                    SelectionGroup.show(startLabel, emptyList, valueOf, composeLambda92, (Function1) rememberedValue2, null, moveInDateState.hasError, composerImpl, 0, 32);
                    // The start date picker appears only when the start date has not been marked
                    // as having no date.
                    if (!z3) {
                        // The replaceable groups need distinct keys in both branches so that
                        // switching branches swaps the slots and does not mix them.
                        composerImpl.startReplaceableGroup(1016332912);
                        String startPickerLabel = UiHelpers.getStringResource(composerImpl, 2131953819);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        // This is remembered with no key, so it is created once for the life of
                        // the group.
                        if (rememberedValue3 == DefaultsHolder2.DEFAULT_VALUE) {
                            // The stored callback returns Unit and does no work; it is handed to
                            // the date picker as its Function0 argument.
                            rememberedValue3 = (kotlin.jvm.functions.Function0<Object>) () -> kotlin.Unit.INSTANCE;
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }
                        SelectionGroup.showDatePicker(moveInDateState, startPickerLabel, (Function0) rememberedValue3, null, composerImpl, 392);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The empty group holds the picker's place, so later slots line up the
                        // same way whether or not the start picker is shown.
                        composerImpl.startReplaceableGroup(1016719234);
                        composerImpl.endReplaceGroup();
                    }
                    String endLabel = UiHelpers.getStringResource(composerImpl, 2131953855);
                    Boolean valueOf2 = Boolean.valueOf(z2);
                    ComposeLambda9 composeLambda93 = new ComposeLambda9(13);
                    boolean changed3 = composerImpl.changed((Object) function1);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue4 == DefaultsHolder2.DEFAULT_VALUE) {
                        // Mirrors the start-date callback but sends LatestMoveInUnlimitedChange
                        // with the unboxed Boolean.
                        rememberedValue4 = (kotlin.jvm.functions.Function1<Object, Object>) lambdaArg -> { function1.invoke(new at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel.Action.LatestMoveInUnlimitedChange((boolean) (Boolean) lambdaArg)); return kotlin.Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    // Same pattern as the start date, but for the end date and its error flag.
                    SelectionGroup.show(endLabel, emptyList, valueOf2, composeLambda93, (Function1) rememberedValue4, null, moveInDateState2.hasError, composerImpl, 0, 32);
                    // Worked example: if endDate.withoutDate is true, z2 is true, so no end picker
                    // is emitted and the empty group with key 1017927490 is opened and closed
                    // instead.
                    if (!z2) {
                        composerImpl.startReplaceableGroup(1017546934);
                        String endPickerLabel = UiHelpers.getStringResource(composerImpl, 2131953856);
                        Object rememberedValue5 = composerImpl.rememberedValue();
                        if (rememberedValue5 == DefaultsHolder2.DEFAULT_VALUE) {
                            rememberedValue5 = (kotlin.jvm.functions.Function0<Object>) () -> kotlin.Unit.INSTANCE;
                            composerImpl.updateRememberedValue(rememberedValue5);
                        }
                        SelectionGroup.showDatePicker(moveInDateState2, endPickerLabel, (Function0) rememberedValue5, null, composerImpl, 392);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(1017927490);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the node group that startReusableNode opened above.
                    composerImpl.endNode();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                // Forwarding case, like case 0: it passes the captured button data and click
                // callback to ActionButton with flags from updateChangedFlags(1), and the incoming
                // flags are not used.
                ActionButtonData actionButtonData = (ActionButtonData) this.first;
                Function0 function02 = (Function0) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers2.ActionButton(actionButtonData, function02, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 4:
                // Calls DrawDrawable on the captured logUtil instance with the captured drawable;
                // the flags come from updateChangedFlags(49), not from obj2.
                LogUtil logUtil = (LogUtil) this.first;
                Drawable drawable = (Drawable) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                logUtil.DrawDrawable(drawable, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
            case 5:
                // Forwards the captured composable lambda to slotScope.Content, with flags from
                // updateChangedFlags(7).
                SlotScope slotScope = (SlotScope) this.first;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                slotScope.Content(composableLambda, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            case 6:
                // Here first is the Function3 content and second is its ItemScope receiver, the
                // reverse of the callback-second layout in most other cases.
                Function3 function3 = (Function3) this.first;
                ItemScope itemScope = (ItemScope) this.second;
                Composer composer6 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean z4 = true;
                if ((intValue2 & 3) == 2) {
                    z4 = false;
                }
                int i3 = intValue2 & 1;
                Composer composerImpl2 = (Composer) composer6;
                // The test is written without the negation used in case 2, so the render and skip
                // branches are swapped, but the outcome is the same: content runs when z4 is true
                // or the composer is not skipping.
                if ((z4 || !composerImpl2.getSkipping())) {
                    // Forwards the composer with the fixed flag 6 and does not pass on the
                    // caller's flags.
                    function3.invoke(itemScope, (Composer) obj, 6);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                // Unlike the other cases, this one is not composable; obj is the classifier and
                // obj2 is the context.
                androidx.compose.foundation.text.input.internal.selection.c selectionState = (androidx.compose.foundation.text.input.internal.selection.c) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                TextClassificationHelper.Classifier classifier = (TextClassificationHelper.Classifier) obj;
                Context context = (Context) obj2;
                // All values are read at invoke time, so the classification items reflect the text
                // and selection as they are when the lambda runs.
                boolean z6 = selectionState.o();
                androidx.compose.foundation.text.input.internal.j textState = selectionState.a;
                CharSequence charSequence = textState.f().c;
                long j = textState.f().d;
                // The packed long is wrapped in TextRange unchanged, and the last argument is a
                // new object built from the selection state, the scope and the context on each
                // call.
                TextClassificationHelper.addTextClassificationItems(classifier, context, z6, charSequence, new TextRange(j), selectionState.f_3, new androidx.compose.foundation.text.input.internal.selection.d(selectionState, coroutineScope, context));
                return kotlin.Unit.INSTANCE;
            case 10:
                // Loading overlay case: the captured overlay state and content lambda are passed
                // to LoadingOverlay together with the shapes and typography taken from
                // ThemeDefaults.
                OverlayState overlayState = (OverlayState) this.first;
                androidx.compose.runtime.internal.ComposableLambda composableLambda3 = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                Composer composer9 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                boolean z8 = true;
                if ((intValue5 & 3) == 2) {
                    z8 = false;
                }
                int i6 = intValue5 & 1;
                Composer composerImpl5 = (Composer) composer9;
                if ((z8 || !composerImpl5.getSkipping())) {
                    LoadingOverlayKt.LoadingOverlay(overlayState, ThemeDefaults.shapes, ThemeDefaults.typography, composableLambda3, composerImpl5, 432, 0);
                } else {
                    composerImpl5.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                Function1 function12 = (Function1) this.first;
                ToolbarAction toolbarAction = (ToolbarAction) this.second;
                Composer composer10 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                boolean z9 = true;
                if ((intValue6 & 3) == 2) {
                    z9 = false;
                }
                int i7 = intValue6 & 1;
                Composer composerImpl6 = (Composer) composer10;
                if ((z9 || !composerImpl6.getSkipping())) {
                    // The toolbar action is compared by instance, while function12 goes through
                    // changed.
                    boolean changed5 = composerImpl6.changed((Object) function12) | composerImpl6.changedInstance(toolbarAction);
                    // The bitwise | runs both comparisons on every composition, which a
                    // short-circuit || would not; this keeps the composer's slot reads in the same
                    // order each time.
                    Object rememberedValue7 = composerImpl6.rememberedValue();
                    if (changed5 || rememberedValue7 == DefaultsHolder2.DEFAULT_VALUE) {
                        // The click handler is rebuilt whenever the callback or the action
                        // instance changes, so it never keeps a stale toolbarAction.
                        rememberedValue7 = new ToolbarActionLambda(function12, toolbarAction, 2);
                        composerImpl6.updateRememberedValue(rememberedValue7);
                    }
                    // The icon content is wrapped by rememberComposableLambda with a fixed key and
                    // tracking on, so the same lambda object is kept across recompositions and
                    // updated with the current toolbarAction.
                    FailureReason.show((Function0) rememberedValue7, null, false, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(359502796, true, new ToolbarActionIcon(toolbarAction, 0), composerImpl6, 54), composerImpl6, 1572864, 62);
                } else {
                    composerImpl6.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                // Here first is a MutableState passed to the placement callback, and second is the
                // content rendered inside the box.
                androidx.compose.runtime.MutableState blockState = (androidx.compose.runtime.MutableState) this.first;
                androidx.compose.runtime.internal.ComposableLambda composableLambda4 = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                Composer composer11 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                boolean z10 = true;
                if ((intValue7 & 3) == 2) {
                    z10 = false;
                }
                int i8 = intValue7 & 1;
                Composer composerImpl7 = (Composer) composer11;
                if ((z10 || !composerImpl7.getSkipping())) {
                    Object rememberedValue8 = composerImpl7.rememberedValue();
                    // Remembered without keys, so it keeps the first blockState it saw even if a
                    // later value differs.
                    if (rememberedValue8 == DefaultsHolder2.DEFAULT_VALUE) {
                        rememberedValue8 = new StateUpdateCallback(blockState, 14);
                        composerImpl7.updateRememberedValue(rememberedValue8);
                    }
                    Modifier onPlaced = ComposeNodeUtils.onPlaced(Modifier.Companion, (Function1) rememberedValue8);
                    // Box measure policy aligned to top-start, with false given as the second
                    // argument, which the library uses to decide whether minimum constraints are
                    // propagated to children.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compositeKeyHashCode3 = composerImpl7.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl7, onPlaced);
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl7.useNode();
                    }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), boxMeasurePolicy)) { composerImpl7.updateRememberedValue(boxMeasurePolicy); composerImpl7.apply(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), currentCompositionLocalMap2)) { composerImpl7.updateRememberedValue(currentCompositionLocalMap2); composerImpl7.apply(currentCompositionLocalMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), compositeKeyHashCode3)) { composerImpl7.updateRememberedValue(compositeKeyHashCode3); composerImpl7.apply(compositeKeyHashCode3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl7.rememberedValue(), materializeModifier2)) { composerImpl7.updateRememberedValue(materializeModifier2); composerImpl7.apply(materializeModifier2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
                    // The captured content is rendered inside the box node set up above through
                    // IdGenerator2.render.
                    IdGenerator2.render(0, composableLambda4, composerImpl7, true);
                } else {
                    composerImpl7.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                // Forwarding case for the verification error screen, with the captured arguments
                // and callback and flags from updateChangedFlags(1).
                VerificationErrorEntryArguments verificationErrorEntryArguments = (VerificationErrorEntryArguments) this.first;
                Function0 function04 = (Function0) this.second;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                VerificationErrorComposeScreenHostKt.VerificationErrorComposeScreenHost(verificationErrorEntryArguments, function04, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 14:
                // The list and the callback are not used directly here; both are captured by the
                // ComposeSwitchLambda content that ColorBox receives.
                ArrayList arrayList = (ArrayList) this.first;
                Function1 function13 = (Function1) this.second;
                Composer composer13 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                boolean z11 = true;
                if ((intValue8 & 3) == 2) {
                    z11 = false;
                }
                int i9 = intValue8 & 1;
                Composer composerImpl8 = (Composer) composer13;
                if ((z11 || !composerImpl8.getSkipping())) {
                    // The content lambda is remembered under a fixed key, so recomposition reuses
                    // it instead of creating a new one each pass.
                    ViewUtils2.ColorBox(SizeModifiers.weight(Modifier.Companion, 1.0f), LogUtil.FIFTEEN_PLACEHOLDER, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2019462535, true, new ComposeSwitchLambda(28, (Object) arrayList, (Object) function13), composerImpl8, 54), composerImpl8, 3126);
                } else {
                    composerImpl8.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Any unknown caseId lands here, and the casts below then fail if the captured
                // values have other types.
                LicenseRequest licenseRequest = (LicenseRequest) this.first;
                Function0 function05 = (Function0) this.second;
                Composer composer14 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                boolean z12 = true;
                if ((intValue9 & 3) == 2) {
                    z12 = false;
                }
                int i10 = intValue9 & 1;
                Composer composerImpl9 = (Composer) composer14;
                if ((z12 || !composerImpl9.getSkipping())) {
                    ButtonComposables.Button(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2104559859, true, new ToolbarActionIcon(licenseRequest, 10), composerImpl9, 54), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(23976181, true, new ComposableContent(function05, 10), composerImpl9, 54), null, 0.0f, null, null, composerImpl9, 390);
                } else {
                    composerImpl9.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Forwarding case for the tenant profile preview screen: the view model and the
                // callback go straight to the screen host with flags from updateChangedFlags(9).
                TenantProfilePreviewViewModel tenantProfilePreviewViewModel = (TenantProfilePreviewViewModel) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TenantProfilePreviewComposeScreenHostKt.TenantProfilePreviewComposeScreenHost(tenantProfilePreviewViewModel, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return kotlin.Unit.INSTANCE;
            case 7:
                // The flags are unboxed before the captured values are cast; if obj2 is null,
                // NullPointerException is thrown before any cast runs.
                int intValue3 = ((Integer) obj2).intValue();
                Function0 function03 = (Function0) this.second;
                TextFieldState textFieldState = (TextFieldState) this.first;
                Composer composer7 = (Composer) obj;
                boolean z5 = true;
                if ((intValue3 & 3) == 2) {
                    z5 = false;
                }
                int i4 = intValue3 & 1;
                Composer composerImpl3 = (Composer) composer7;
                if ((z5 || !composerImpl3.getSkipping())) {
                    // A change in either captured value rebuilds the selection lambda.
                    boolean changed4 = composerImpl3.changed((Object) textFieldState) | composerImpl3.changed((Object) function03);
                    Object rememberedValue6 = composerImpl3.rememberedValue();
                    if (changed4 || rememberedValue6 == DefaultsHolder2.DEFAULT_VALUE) {
                        // SelectionLambda captures the current text field state and callback, and
                        // the remembered instance is passed to IconContent as a plain Function0.
                        rememberedValue6 = new SelectionLambda(textFieldState, function03);
                        composerImpl3.updateRememberedValue(rememberedValue6);
                    }
                    ComposeSqlHelpers.IconContent((Function0) rememberedValue6, composerImpl3, 0);
                } else {
                    composerImpl3.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
        }
    }


    /**
     * The last int is the case; the third argument is not stored.
     */
    public ComposeLambda10Unused(Object obj, Object obj2, int i, int i2) {
        // The third int is ignored, so instances that differ only in that argument behave the
        // same; only i2 decides which branch invoke runs.
        this.caseId = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Note the swap here: first holds the text field state and second holds the callback.
     */
    public ComposeLambda10Unused(Function0 function0, TextFieldState textFieldState) {
        this.caseId = 7;
        // The callback goes into second and the state into first, which matches the casts in case
        // 7 even though the parameter order is reversed.
        this.second = function0;
        this.first = textFieldState;
    }
}
