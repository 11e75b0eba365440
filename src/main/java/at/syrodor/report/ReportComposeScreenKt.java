package at.syrodor.report;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.node.b;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.Flow;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import unnamed.ActionDispatcher2;
import unnamed.ActionDispatcher7;
import unnamed.BlockState;
import unnamed.ComposeConstants;
import unnamed.ComposeHelpers3;
import unnamed.ComposeHelpers4;
import unnamed.CallbackLambdas;
import unnamed.ControlStyle;
import unnamed.InfoComposables;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeNodeUtils;
import unnamed.ComposeSlotLambda3;
import androidx.compose.runtime.Composer;
import unnamed.ComposerImpl;
import unnamed.ColorResolver;
import unnamed.CoroutineScope;
import unnamed.DebugClickCounter;
import unnamed.DefaultsHolder2;
import unnamed.DimensionUtils;
import unnamed.EmptyMarker2;
import unnamed.FlexAlignment;
import unnamed.FloatFlagElement;
import unnamed.FocusRequester;
import unnamed.GoodFaithCheckboxInfo2;
import unnamed.ImageRequestUtilsKt;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.LayoutMeasurePolicy;
import unnamed.ListItemLambda;
import unnamed.LogUtil;
import unnamed.MeasurePolicyNode;
import unnamed.MiscUiHelpers;
import unnamed.ModifierCompanion;
import unnamed.NodeSetters;
import unnamed.PersistentHashMap2;
import unnamed.ReasonState;
import unnamed.ReportFocusRequesters;
import unnamed.ReportFormLambda;
import unnamed.ReportReasonsSheetConfig;
import unnamed.ReportScreenState;
import unnamed.ScaffoldLayout;
import unnamed.ScrollStateImpl;
import unnamed.SemanticsTags;
import unnamed.StringBuilderFactory;
import unnamed.TextFieldState;
import unnamed.ThemeDefaults;
import unnamed.UiHelpers;
import unnamed.ValidationRules;
import unnamed.ValidationState;
import unnamed.ValueProvider;
import unnamed.SyrodorSpacing;

public abstract class ReportComposeScreenKt {

    /**
     * Lays out the report scaffold with top bar, snackbar host and form, and overlays the reason
     * bottom sheet while it is visible.
     */
    public static final void ReportContent(ReportScreenState reportState, SnackbarHostState snackbarHostState, ReportFocusRequesters focusRequesters, Function1 onAction, ComposeModifier modifier, Composer composer, int i) {
        reportState.getClass();
        snackbarHostState.getClass();
        focusRequesters.getClass();
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.beginGroup(-163777473);
        // Change flags of the parameters, used to skip recomposition
        int flags = i | (impl.changedValue(reportState) ? 4 : 2);
        // Snackbar state is compared only when the caller left its flag bits (48) unset.
        if ((i & 48) == 0) {
            flags |= impl.changedRef(snackbarHostState) ? 32 : 16;
        }
        flags |= impl.changedRef(focusRequesters) ? 256 : 128;
        // onAction is compared only when the caller left its flag bits (3072) unset.
        if ((i & 3072) == 0) {
            flags |= impl.changedValue(onAction) ? 2048 : 1024;
        }
        // The modifier's bits are forced to "unchanged", since the passed modifier is never used
        // and the companion is recorded instead.
        flags |= 24576;
        ComposeModifier resultModifier = modifier;
        // 9362 is the all-unchanged pattern for the five parameters; any differing bit forces the
        // body to run.
        if (impl.shouldRun(flags & 1, (flags & 9363) != 9362)) {
            androidx.compose.runtime.internal.a topBarLambda = MiscUiHelpers.rememberComposableLambda(-896779517, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (barComposer, barFlags) -> {
                ComposerImpl barImpl = (ComposerImpl) barComposer;
                int barChanged = (Integer) barFlags;
                if (barImpl.shouldRun(barChanged & 1, (barChanged & 3) != 2)) {
                    // The callback is rebuilt only when onAction changed or the slot was never
                    // filled, so recompositions with the same onAction keep the same instance.
                    boolean changed = barImpl.changedRef(onAction);
                    Object callback = barImpl.rememberedValue();
                    if (changed || callback == DefaultsHolder2.DEFAULT_VALUE) {
                        callback = new CallbackLambdas(3, onAction);
                        barImpl.writeSlot(callback);
                    }
                    InfoComposables.infoRow(reportState.title, null, new ControlStyle(3), (kotlin.jvm.functions.Function0) callback, null, barImpl, 0, 18);
                } else {
                    barImpl.skipToEnd();
                }
                return kotlin.Unit.INSTANCE;
            }, impl);
            androidx.compose.runtime.internal.a snackbarLambda = MiscUiHelpers.rememberComposableLambda(-369385467, new ListItemLambda(snackbarHostState, 14), impl);
            androidx.compose.runtime.internal.a contentLambda = MiscUiHelpers.rememberComposableLambda(110644046, new ReportFormLambda(reportState, onAction, focusRequesters, 1), impl);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            ScaffoldLayout.Layout(modifierCompanion, topBarLambda, null, snackbarLambda, null, 0, 0L, 0L, null, contentLambda, impl, 805309494, 500);
            // The loose groups with distinct keys keep slot positions stable when the sheet
            // toggles between shown and hidden.
            if (reportState.isReasonSheetVisible) {
                impl.beginLoose(-9784479);
                List reasons = reportState.reasons;
                Integer selectedReasonIndex = reportState.selectedReasonIndex;
                // Both sheet callbacks depend only on onAction, so they are rebuilt only when bit
                // 2048 says it changed.
                boolean invalidated1 = (flags & 7168) == 2048;
                Object rememberedValue = impl.rememberedValue();
                EmptyMarker2 obj = DefaultsHolder2.DEFAULT_VALUE;
                if (invalidated1 || rememberedValue == obj) {
                    rememberedValue = new ActionDispatcher2(25, onAction);
                    impl.writeSlot(rememberedValue);
                }
                boolean invalidated2 = (flags & 7168) == 2048;
                Object rememberedValue2 = impl.rememberedValue();
                if (invalidated2 || rememberedValue2 == obj) {
                    rememberedValue2 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) onAction).invoke(new at.syrodor.report.ReportViewModel.Action.OnReasonSheetClick(false)); return kotlin.Unit.INSTANCE; };
                    impl.writeSlot(rememberedValue2);
                }
                ComposeHelpers4.BottomSheetHost(new ReportReasonsSheetConfig(reasons, selectedReasonIndex, (Function2) rememberedValue, (kotlin.jvm.functions.Function0) rememberedValue2), null, impl, 8);
                impl.endLoose(false);
            } else {
                impl.beginLoose(-9290525);
                impl.endLoose(false);
            }
            resultModifier = modifierCompanion;
        } else {
            impl.skipToEnd();
        }
        InvalidationScope groupScope = impl.finishGroup();
        if (groupScope != null) {
            final var restartReportState = reportState;
            final var restartSnackbarHostState = snackbarHostState;
            final var restartFocusRequesters = focusRequesters;
            final var restartOnAction = onAction;
            final var restartModifier = resultModifier;
            final int restartChanged = i;
            groupScope.recomposeBlock = (kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                ReportContent(restartReportState, restartSnackbarHostState, restartFocusRequesters, restartOnAction, restartModifier, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Screen host for reporting: wires the model's state, action and effect flows, focus handling
     * and snackbars into ReportContent.
     */
    public static final void ReportComposeScreenHost(ReportViewModel model, kotlin.jvm.functions.Function0 onBack, Function1 onAction, Composer composer, int i) {
        model.getClass();
        onBack.getClass();
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.beginGroup(-1784710052);
        // Change flags of the parameters, used to skip recomposition
        int flags = i | (impl.changedValue(model) ? 4 : 2) | (impl.changedValue(onBack) ? 32 : 16) | (impl.changedValue(onAction) ? 256 : 128);
        // 146 is the all-unchanged pattern for three parameters; if it matches, the body is
        // skipped.
        if (impl.shouldRun(flags & 1, (flags & 147) != 146)) {
            ValueProvider stateValueProvider = androidx.lifecycle.compose.a.b(model.state, impl);
            Object rememberedValue = impl.rememberedValue();
            EmptyMarker2 obj = DefaultsHolder2.DEFAULT_VALUE;
            SnackbarHostState snackbarHostState = (SnackbarHostState) (rememberedValue == obj ? StringBuilderFactory.rememberSnackbarHostState(impl) : rememberedValue);
            Object rememberedValue2 = impl.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = KeyboardUtils.rememberScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.writeSlot(rememberedValue2);
            }
            CoroutineScope rememberedCoroutineScope = (CoroutineScope) rememberedValue2;
            Object rememberedValue3 = impl.rememberedValue();
            if (rememberedValue3 == obj) {
                // Three focus requesters are created once and kept for the lifetime of this slot
                // so focus targets stay stable.
                rememberedValue3 = new ReportFocusRequesters(new FocusRequester(), new FocusRequester(), new FocusRequester());
                impl.writeSlot(rememberedValue3);
            }
            ReportFocusRequesters focusRequesters = (ReportFocusRequesters) rememberedValue3;
            Flow eventsFlow = model.actions;
            // Bit 32 means onBack changed, so the actions collector is rebuilt around the new
            // callback.
            boolean invalidated1 = (flags & 112) == 32;
            Object rememberedValue4 = impl.rememberedValue();
            if (invalidated1 || rememberedValue4 == obj) {
                rememberedValue4 = new ReportComposeScreenHostKt$ReportComposeScreenHost$1$1(onBack, null);
                impl.writeSlot(rememberedValue4);
            }
            FragmentFlowEffectKt.FlowEffect(eventsFlow, null, null, (Function2) rememberedValue4, impl, 0, 6);
            // The effect is keyed on the current focus target, so it reruns each time the state
            // requests a different field.
            FocusTarget focusTarget = ((ReportScreenState) stateValueProvider.getValue()).focusTarget;
            boolean invalidated2 = impl.changedRef(stateValueProvider) | impl.changedValue(focusRequesters);
            boolean invalidated3 = (flags & 14) == 4 || impl.changedValue(model);
            Object rememberedValue5 = impl.rememberedValue();
            if (invalidated2 || invalidated3 || rememberedValue5 == obj) {
                rememberedValue5 = new ReportComposeScreenHostKt$ReportComposeScreenHost$2$1(focusRequesters, model, stateValueProvider, null);
                impl.writeSlot(rememberedValue5);
            }
            KeyboardUtils.runEffect(impl, focusTarget, (Function2) rememberedValue5);
            // The effects collector uses onAction and the scope, so a change to either rebuilds
            // it.
            boolean invalidated4 = (flags & 896) == 256 | impl.changedValue(rememberedCoroutineScope);
            Object rememberedValue6 = impl.rememberedValue();
            if (invalidated4 || rememberedValue6 == obj) {
                rememberedValue6 = new ReportComposeScreenHostKt$ReportComposeScreenHost$3$1(snackbarHostState, rememberedCoroutineScope, onAction, null);
                impl.writeSlot(rememberedValue6);
            }
            FragmentFlowEffectKt.FlowEffect(model.effects, null, null, (Function2) rememberedValue6, impl, 0, 6);
            ReportScreenState state = (ReportScreenState) stateValueProvider.getValue();
            // The action handler is rebuilt when the model changes, either by flag 4 or by a fresh
            // comparison.
            boolean invalidated5 = (flags & 14) == 4 || impl.changedValue(model);
            Object rememberedValue7 = impl.rememberedValue();
            if (invalidated5 || rememberedValue7 == obj) {
                rememberedValue7 = new ReportComposeScreenHostKt$ReportComposeScreenHost$4$1(model);
                impl.writeSlot(rememberedValue7);
            }
            // 56 passes the snackbar state and focus requesters as already settled, so
            // ReportContent does not compare them.
            ReportContent(state, snackbarHostState, focusRequesters, (Function1) (KFunction) rememberedValue7, null, impl, 56);
        } else {
            impl.skipToEnd();
        }
        InvalidationScope groupScope = impl.finishGroup();
        if (groupScope != null) {
            groupScope.recomposeBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                ReportComposeScreenHost(model, onBack, onAction, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds the scrollable form column with four text fields and a submit button, forwarding text
     * changes to onAction.
     */
    public static final void ReportFormContainer(ReportScreenState reportState, ReportFocusRequesters focusRequesters, Function1 onAction, ComposeModifier modifier, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.beginGroup(1444798982);
        // Change flags of the parameters, used to skip recomposition
        int flags = i | (impl.changedValue(reportState) ? 4 : 2) | (impl.changedRef(focusRequesters) ? 32 : 16) | (impl.changedValue(onAction) ? 256 : 128) | 3072;
        ComposeModifier resultModifier = modifier;
        // 1170 is the all-unchanged pattern for the first three parameters.
        if (impl.shouldRun(flags & 1, (flags & 1171) != 1170)) {
            ScrollStateImpl tabScrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, impl, 0, 1);
            // onAction is held in state so running field effects always call the latest callback
            // without restarting.
            BlockState currentOnAction = ImageRequestUtilsKt.rememberStateOf(onAction, impl);
            TextFieldState firstNameField = DimensionUtils.rememberTextField(reportState.firstNameText, impl, 0, 2);
            TextFieldState lastNameField = DimensionUtils.rememberTextField(reportState.lastNameText, impl, 0, 2);
            TextFieldState emailField = DimensionUtils.rememberTextField(reportState.emailText, impl, 0, 2);
            TextFieldState messageField = DimensionUtils.rememberTextField(reportState.messageText, impl, 0, 2);
            // Each field effect restarts only when its field state or the held callback reference
            // changes.
            boolean changed1 = impl.changedRef(firstNameField);
            boolean invalidated1 = impl.changedRef(currentOnAction);
            Object rememberedValue = impl.rememberedValue();
            EmptyMarker2 obj = DefaultsHolder2.DEFAULT_VALUE;
            if (changed1 | invalidated1 || rememberedValue == obj) {
                rememberedValue = new ReportComposeScreenKt$ReportFormContainer$1$1(firstNameField, currentOnAction, null);
                impl.writeSlot(rememberedValue);
            }
            // Keyed on the field state, so a new state for the first name field restarts its
            // collector.
            KeyboardUtils.runEffect(impl, firstNameField, (Function2) rememberedValue);
            boolean changed2 = impl.changedRef(lastNameField);
            boolean invalidated2 = impl.changedRef(currentOnAction);
            Object rememberedValue2 = impl.rememberedValue();
            if (changed2 | invalidated2 || rememberedValue2 == obj) {
                rememberedValue2 = new ReportComposeScreenKt$ReportFormContainer$2$1(lastNameField, currentOnAction, null);
                impl.writeSlot(rememberedValue2);
            }
            KeyboardUtils.runEffect(impl, lastNameField, (Function2) rememberedValue2);
            boolean changed3 = impl.changedRef(emailField);
            boolean invalidated3 = impl.changedRef(currentOnAction);
            Object rememberedValue3 = impl.rememberedValue();
            if (changed3 | invalidated3 || rememberedValue3 == obj) {
                rememberedValue3 = new ReportComposeScreenKt$ReportFormContainer$3$1(emailField, currentOnAction, null);
                impl.writeSlot(rememberedValue3);
            }
            KeyboardUtils.runEffect(impl, emailField, (Function2) rememberedValue3);
            boolean changed4 = impl.changedRef(messageField);
            boolean invalidated4 = impl.changedRef(currentOnAction);
            Object rememberedValue4 = impl.rememberedValue();
            if (changed4 | invalidated4 || rememberedValue4 == obj) {
                rememberedValue4 = new ReportComposeScreenKt$ReportFormContainer$4$1(messageField, currentOnAction, null);
                impl.writeSlot(rememberedValue4);
            }
            KeyboardUtils.runEffect(impl, messageField, (Function2) rememberedValue4);
            // Column node holding the form fields and the submit button
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            ComposeModifier modifier$iv$iv = ComposeNodeUtils.toModifier(modifierCompanion);
            MeasurePolicyNode verticalArrangement$iv$iv = LayoutMeasurePolicy.measure(FlexAlignment.topAlignment, LogUtil.OFFSET_START, impl, 0);
            int compositeKeyHash$iv$iv = Long.hashCode(impl.keyHash);
            PersistentHashMap2 localMap$iv$iv = impl.captureScope();
            ComposeModifier modifier2 = ComposeNodeUtils.resolveModifier(impl, modifier$iv$iv);
            ComposeConstants.ROOT_NODE.getClass();
            impl.beginNode();
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused and only updated.
            if (impl.inserting) {
                impl.createNode(b.S);
            } else {
                impl.useNode();
            }
            ComposeNodeUpdater.set(impl, verticalArrangement$iv$iv, NodeSetters.setMeasurePolicy);
            ComposeNodeUpdater.set(impl, localMap$iv$iv, NodeSetters.setCompositionLocals);
            ComposeNodeUpdater.set(impl, compositeKeyHash$iv$iv, NodeSetters.setCompositeKeyHash);
            // The modifier is set after finish so the node already has its measure policy and
            // locals.
            ComposeNodeUpdater.finish(impl);
            ComposeNodeUpdater.set(impl, modifier2, NodeSetters.setModifier);
            String subTitle = reportState.subTitle;
            ReasonState selectedReason = reportState.selectedReason;
            ValidationState validationState = reportState.validationState;
            GoodFaithCheckboxInfo2 goodFaithCheckboxInfo = reportState.goodFaithCheckboxInfo;
            boolean isGoodFaithChecked = reportState.isGoodFaithChecked;
            ValidationRules validationRules = reportState.validationRules;
            // The email can be edited only when it did not come from the session.
            boolean emailEditable = !reportState.isEmailFromSession;
            String emailError = reportState.emailError;
            // These form callbacks depend only on onAction and are rebuilt only when bit 256
            // reports a change.
            boolean invalidated5 = (flags & 896) == 256;
            Object rememberedValue5 = impl.rememberedValue();
            if (invalidated5 || rememberedValue5 == obj) {
                rememberedValue5 = new ActionDispatcher7(29, onAction);
                impl.writeSlot(rememberedValue5);
            }
            boolean invalidated6 = (flags & 896) == 256;
            Object rememberedValue6 = impl.rememberedValue();
            if (invalidated6 || rememberedValue6 == obj) {
                rememberedValue6 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) onAction).invoke(at.syrodor.report.ReportViewModel.Action.OnEmailFocusLost.INSTANCE); return kotlin.Unit.INSTANCE; };
                impl.writeSlot(rememberedValue6);
            }
            // The shifts move the focus requesters and onAction change bits into the positions the
            // callee expects.
            ComposeHelpers3.PromoCard(subTitle, selectedReason, validationState, goodFaithCheckboxInfo, isGoodFaithChecked, validationRules, emailEditable, firstNameField, lastNameField, emailField, emailError, messageField, focusRequesters, (kotlin.jvm.functions.Function0) rememberedValue5, (kotlin.jvm.functions.Function0) rememberedValue6, onAction,
                    androidx.compose.foundation.ScrollKt.horizontalScroll(new FloatFlagElement(1.0F, true), tabScrollState, true, null, false), impl, 0, (flags << 3 & 896) | (flags << 9 & 458752));
            String title = reportState.title;
            boolean isSubmitting = reportState.isSubmitting;
            String submitText = UiHelpers.getStringResource(impl, 2131953537);
            ComposeModifier submitModifier = ColorResolver.testTag(SemanticsTags.weight(modifierCompanion, 1.0F), "report_submit_button");
            ((SyrodorSpacing) impl.consumeLocal(ThemeDefaults.labelStyle)).getClass();
            // Only the top padding is set to 16; mask 13 keeps the other three sides at their
            // defaults.
            ComposeModifier paddedModifier = DebugClickCounter.withPadding(submitModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            boolean invalidated7 = (flags & 896) == 256;
            Object rememberedValue7 = impl.rememberedValue();
            if (invalidated7 || rememberedValue7 == obj) {
                rememberedValue7 = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) onAction).invoke(at.syrodor.report.ReportViewModel.Action.OnSubmitClick.INSTANCE); return kotlin.Unit.INSTANCE; };
                impl.writeSlot(rememberedValue7);
            }
            ComposeNodeUpdater.SubmitButton((kotlin.jvm.functions.Function0) rememberedValue7, title, tabScrollState, paddedModifier, false, isSubmitting, submitText, impl, 0, 16);
            // Closes the column node opened by beginNode above; this call must stay paired with
            // it.
            impl.endLoose(true);
            resultModifier = modifierCompanion;
        } else {
            impl.skipToEnd();
        }
        InvalidationScope groupScope = impl.finishGroup();
        if (groupScope != null) {
            groupScope.recomposeBlock = new ComposeSlotLambda3(reportState, focusRequesters, onAction, resultModifier, i, 28);
        }
    }
}
