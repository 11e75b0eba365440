/*
 * Draws a report form in Compose and wires it to a ReportViewModel. ReportComposeScreenHost
 * collects the model state, keeps a snackbar host state, a coroutine scope and three focus
 * requesters across passes, starts collectors over the model's actions and effects, and launches a
 * focus effect keyed on the state's focus target. It then calls ReportContent with an action
 * handler bound to the model. ReportContent lays out a scaffold from ReportFormParts pieces plus,
 * while the state asks for it, a bottom sheet of reasons. ReportFormContainer keeps one text field
 * state per field and lays out the scrolling form card above the submit button.
 */
package at.syrodor.report;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import at.syrodor.job_application.application.JobApplicationFormParts;
import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import unnamed.ActionDispatcher2;
import unnamed.ComposeHelpers4;
import unnamed.DefaultsHolder2;
import unnamed.GoodFaithCheckboxInfo;
import unnamed.LayoutNodeEmissionKt;
import unnamed.ReasonState;
import unnamed.ReportFocusRequesters;
import unnamed.ReportReasonsSheetConfig;
import unnamed.ReportScreenState;
import unnamed.ScaffoldLayout;
import unnamed.UiHelpers;
import unnamed.ValidationState;

public abstract class ReportComposeScreenKt {

    /**
     * Each parameter owns two bits of the change flags: 2/4 for reportState, 16/32 for the
     * snackbar host, 128/256 for the focus requesters, 1024/2048 for onAction and 8192/16384 for
     * the modifier. The lower bit means unchanged and the higher one changed.
     */
    public static final void ReportContent(ReportScreenState reportState, SnackbarHostState snackbarHostState, ReportFocusRequesters focusRequesters, Function1 onAction, Modifier modifier, Composer composer, int i) {
        reportState.getClass();
        snackbarHostState.getClass();
        focusRequesters.getClass();
        onAction.getClass();
        Composer impl = composer;
        impl.startRestartGroup(-163777473);
        // Change flags of the parameters, used to skip recomposition
        int flags = i | (impl.changed(reportState) ? 4 : 2);
        // When the caller already set bits in 48 for the snackbar host, its change state is taken
        // from i without a fresh comparison; the host passes 56, so the comparison is skipped on
        // that path.
        if ((i & 48) == 0) {
            flags |= impl.changedInstance(snackbarHostState) ? 32 : 16;
        }
        flags |= impl.changedInstance(focusRequesters) ? 256 : 128;
        // The same holds for onAction: bits already set in 3072 by the caller are kept as they
        // are.
        if ((i & 3072) == 0) {
            flags |= impl.changed(onAction) ? 2048 : 1024;
        }
        // 24576 is 8192 | 16384, so both modifier bits are set outright and the modifier is never
        // compared.
        flags |= 24576;
        Modifier resultModifier = modifier;
        // 9363 is bit 1 plus the lower bit of each slot (1 + 2 + 16 + 128 + 1024 + 8192). The body
        // is skipped only when the result is 9362, meaning no force bit and every slot unchanged,
        // and the composer also reports that it may skip.
        if ((flags & 9363) != 9362 || !impl.getSkipping()) {
            // The top bar's back button sends the back click.
            Object topBarLambda = ReportFormParts.topBar(reportState.getTitle(), onAction);
            Object snackbarLambda = ReportFormParts.snackbarHost(snackbarHostState);
            // ReportFormParts gives composable lambdas already: they are handed on as they are, a new one
            // with each state, so the scaffold compares them (no parameter is passed as unchanged).
            Object contentLambda = ReportFormParts.content(reportState, onAction, focusRequesters);
            Modifier modifierCompanion = Modifier.Companion;
            ScaffoldLayout.scaffold(modifierCompanion, (Function2) topBarLambda, null, (Function2) snackbarLambda, null, 0, 0L, 0L, null, (Function3) contentLambda, impl, 0, 500);
            // The replace groups with distinct keys keep slot positions stable when the sheet
            // toggles between shown and hidden.
            if (reportState.isReasonSheetVisible()) {
                impl.startReplaceGroup(-9784479);
                List<ReasonState> reasons = reportState.getReasons();
                Integer selectedReasonIndex = reportState.getSelectedReasonIndex();
                // 7168 masks onAction's bits (1024, 2048, 4096); a result of 2048 means onAction
                // changed, which rebuilds both sheet callbacks around the new onAction.
                boolean invalidated1 = (flags & 7168) == 2048;
                Object rememberedValue = impl.rememberedValue();
                Object empty = DefaultsHolder2.DEFAULT_VALUE;
                if (invalidated1 || rememberedValue == empty) {
                    rememberedValue = new ActionDispatcher2(25, onAction);
                    impl.updateRememberedValue(rememberedValue);
                }
                boolean invalidated2 = (flags & 7168) == 2048;
                Object rememberedValue2 = impl.rememberedValue();
                if (invalidated2 || rememberedValue2 == empty) {
                    // Dismissing the sheet sends OnReasonSheetClick(false), the counterpart of the
                    // true sent when the reason field is tapped.
                    rememberedValue2 = (Function0<Unit>) () -> { onAction.invoke(new ReportViewModel.Action.OnReasonSheetClick(false)); return Unit.INSTANCE; };
                    impl.updateRememberedValue(rememberedValue2);
                }
                // A tap on a reason selects it with its index (the dispatcher's two arguments).
                Function2 selectReason = (Function2) rememberedValue;
                // This lambda is not remembered: it is rebuilt on each pass and reads from this
                // pass's reasons list, so an index outside that list makes List.get throw.
                Function1<Integer, Unit> onReasonClick = index -> { selectReason.invoke(index, reasons.get(index)); return Unit.INSTANCE; };
                ComposeHelpers4.BottomSheetHost(new ReportReasonsSheetConfig(reasons, selectedReasonIndex, onReasonClick, (Function0<Unit>) rememberedValue2), null, impl, 8);
                impl.endReplaceGroup();
            } else {
                // The hidden branch still opens an empty group under its own key, so both branches
                // take one group each.
                impl.startReplaceGroup(-9290525);
                impl.endReplaceGroup();
            }
            // After a full pass the restart block gets Modifier.Companion; on a skipped pass it
            // keeps the caller's modifier.
            resultModifier = modifierCompanion;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope groupScope = impl.endRestartGroup();
        if (groupScope != null) {
            final var restartReportState = reportState;
            final var restartSnackbarHostState = snackbarHostState;
            final var restartFocusRequesters = focusRequesters;
            final var restartOnAction = onAction;
            final var restartModifier = resultModifier;
            final int restartChanged = i;
            // The restart block calls ReportContent again with the captured arguments and i | 1,
            // the force bit, so the restarted pass runs the body.
            groupScope.updateScope((recomposer, forced) -> {
                ReportContent(restartReportState, restartSnackbarHostState, restartFocusRequesters, restartOnAction, restartModifier, recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void ReportComposeScreenHost(ReportViewModel model, Function0 onBack, Function1 onAction, Composer composer, int i) {
        model.getClass();
        onBack.getClass();
        onAction.getClass();
        Composer impl = composer;
        impl.startRestartGroup(-1784710052);
        // Change flags of the parameters, used to skip recomposition
        int flags = i | (impl.changed(model) ? 4 : 2) | (impl.changed(onBack) ? 32 : 16) | (impl.changed(onAction) ? 256 : 128);
        // Slots are 2/4 for model, 16/32 for onBack and 128/256 for onAction. 147 is bit 1 plus
        // their lower bits, so 146 means all three are unchanged and the call is not forced.
        if ((flags & 147) != 146 || !impl.getSkipping()) {
            State<ReportScreenState> stateValueProvider = ReportFormParts.collectState(model.state, impl);
            Object rememberedValue = impl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            // The snackbar host state and the focus requester holder are created only while their
            // slot holds the empty marker, so the same instances are passed down on every later
            // pass.
            if (rememberedValue == empty) {
                rememberedValue = new SnackbarHostState();
                impl.updateRememberedValue(rememberedValue);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) rememberedValue;
            CoroutineScope rememberedCoroutineScope = ReportFormParts.rememberScope(impl);
            Object rememberedValue3 = impl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ReportFocusRequesters(new FocusRequester(), new FocusRequester(), new FocusRequester());
                impl.updateRememberedValue(rememberedValue3);
            }
            ReportFocusRequesters focusRequesters = (ReportFocusRequesters) rememberedValue3;
            // (flags & 112) == 32 means onBack changed, so the actions collector is rebuilt around
            // the new onBack.
            boolean invalidated1 = (flags & 112) == 32;
            Object rememberedValue4 = impl.rememberedValue();
            if (invalidated1 || rememberedValue4 == empty) {
                rememberedValue4 = ReportFormParts.eventCollector(onBack);
                impl.updateRememberedValue(rememberedValue4);
            }
            FragmentFlowEffectKt.FlowEffect(model.getActions(), null, null, (Function2) rememberedValue4, impl, 0, 6);
            // The focus target is the LaunchedEffect key: a different target cancels the running
            // focus effect and starts it again.
            FocusTarget focusTarget = stateValueProvider.getValue().getFocusTarget();
            // The non-short-circuit | makes both changed calls run on every pass, so each keeps
            // its slot. The focus block is rebuilt when the state holder, the requesters or the
            // model change.
            boolean invalidated2 = impl.changed(stateValueProvider) | impl.changed(focusRequesters);
            boolean invalidated3 = (flags & 14) == 4 || impl.changed(model);
            Object rememberedValue5 = impl.rememberedValue();
            if (invalidated2 || invalidated3 || rememberedValue5 == empty) {
                rememberedValue5 = ReportFormParts.focusEffect(focusRequesters, model, stateValueProvider);
                impl.updateRememberedValue(rememberedValue5);
            }
            EffectsKt.LaunchedEffect(focusTarget, (Function2) rememberedValue5, impl, 0);
            // 896 masks onAction's bits, and 256 means it changed. Either that or a new scope
            // rebuilds the effects collector that receives onAction.
            boolean invalidated4 = (flags & 896) == 256 | impl.changed(rememberedCoroutineScope);
            Object rememberedValue6 = impl.rememberedValue();
            if (invalidated4 || rememberedValue6 == empty) {
                rememberedValue6 = ReportFormParts.effectCollector(snackbarHostState, rememberedCoroutineScope, onAction);
                impl.updateRememberedValue(rememberedValue6);
            }
            FragmentFlowEffectKt.FlowEffect(model.getEffects(), null, null, (Function2) rememberedValue6, impl, 0, 6);
            ReportScreenState state = stateValueProvider.getValue();
            boolean invalidated5 = (flags & 14) == 4 || impl.changed(model);
            Object rememberedValue7 = impl.rememberedValue();
            // A changed model gets a new ReportActionHandler, so actions from the content reach
            // the current model.
            if (invalidated5 || rememberedValue7 == empty) {
                rememberedValue7 = new ReportActionHandler(model);
                impl.updateRememberedValue(rememberedValue7);
            }
            // 56 contains 16 | 32, both snackbar-host bits, so ReportContent takes that slot from
            // here without comparing. The modifier is passed as null.
            ReportContent(state, snackbarHostState, focusRequesters, (Function1) rememberedValue7, null, impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope groupScope = impl.endRestartGroup();
        if (groupScope != null) {
            // The restart block reruns the host with its original arguments and i | 1, the force
            // bit.
            groupScope.updateScope((restartComposer, ignored) -> {
                ReportComposeScreenHost(model, onBack, onAction, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void ReportFormContainer(ReportScreenState reportState, ReportFocusRequesters focusRequesters, Function1 onAction, Modifier modifier, Composer composer, int i) {
        Composer impl = composer;
        impl.startRestartGroup(1444798982);
        // Change flags of the parameters, used to skip recomposition
        int flags = i | (impl.changed(reportState) ? 4 : 2) | (impl.changedInstance(focusRequesters) ? 32 : 16) | (impl.changed(onAction) ? 256 : 128) | 3072;
        Modifier resultModifier = modifier;
        // Slots are 2/4 for reportState, 16/32 for the requesters, 128/256 for onAction and
        // 1024/2048 for the modifier, both of which 3072 sets. The body is skipped only if the
        // mask 1171 (1 + 2 + 16 + 128 + 1024) gives 1170 and the composer may skip.
        if ((flags & 1171) != 1170 || !impl.getSkipping()) {
            ScrollState tabScrollState = ScrollKt.rememberScrollState(0, impl, 0, 1);
            // currentOnAction is a remembered State that is refreshed with the latest onAction on
            // each pass, so the field effects can reach a new callback without being rebuilt.
            State currentOnAction = SnapshotStateKt.rememberUpdatedState(onAction, impl, 0);
            // One TextFieldState per field, each seeded from the matching text in reportState.
            TextFieldState firstNameField = JobApplicationFormParts.rememberTextFieldState(reportState.getFirstNameText(), impl);
            TextFieldState lastNameField = JobApplicationFormParts.rememberTextFieldState(reportState.getLastNameText(), impl);
            TextFieldState emailField = JobApplicationFormParts.rememberTextFieldState(reportState.getEmailText(), impl);
            TextFieldState messageField = JobApplicationFormParts.rememberTextFieldState(reportState.getMessageText(), impl);
            boolean changed1 = impl.changedInstance(firstNameField);
            boolean invalidated1 = impl.changedInstance(currentOnAction);
            Object rememberedValue = impl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            // The block is rebuilt when the field state or the State holder is a different
            // instance. The LaunchedEffect below restarts only when the field state changes, since
            // that is its sole key; the same pattern repeats for the other three fields.
            if (changed1 | invalidated1 || rememberedValue == empty) {
                rememberedValue = new FirstNameEffect(firstNameField, currentOnAction);
                impl.updateRememberedValue(rememberedValue);
            }
            EffectsKt.LaunchedEffect(firstNameField, (Function2) rememberedValue, impl, 0);
            boolean changed2 = impl.changedInstance(lastNameField);
            boolean invalidated2 = impl.changedInstance(currentOnAction);
            Object rememberedValue2 = impl.rememberedValue();
            if (changed2 | invalidated2 || rememberedValue2 == empty) {
                rememberedValue2 = new LastNameEffect(lastNameField, currentOnAction);
                impl.updateRememberedValue(rememberedValue2);
            }
            EffectsKt.LaunchedEffect(lastNameField, (Function2) rememberedValue2, impl, 0);
            boolean changed3 = impl.changedInstance(emailField);
            boolean invalidated3 = impl.changedInstance(currentOnAction);
            Object rememberedValue3 = impl.rememberedValue();
            if (changed3 | invalidated3 || rememberedValue3 == empty) {
                rememberedValue3 = new EmailEffect(emailField, currentOnAction);
                impl.updateRememberedValue(rememberedValue3);
            }
            EffectsKt.LaunchedEffect(emailField, (Function2) rememberedValue3, impl, 0);
            boolean changed4 = impl.changedInstance(messageField);
            boolean invalidated4 = impl.changedInstance(currentOnAction);
            Object rememberedValue4 = impl.rememberedValue();
            if (changed4 | invalidated4 || rememberedValue4 == empty) {
                rememberedValue4 = new MessageEffect(messageField, currentOnAction);
                impl.updateRememberedValue(rememberedValue4);
            }
            EffectsKt.LaunchedEffect(messageField, (Function2) rememberedValue4, impl, 0);
            String subTitle = reportState.getSubTitle();
            ReasonState selectedReason = reportState.getSelectedReason();
            ValidationState validationState = reportState.getValidationState();
            GoodFaithCheckboxInfo goodFaithCheckboxInfo = reportState.getGoodFaithCheckboxInfo();
            boolean isGoodFaithChecked = reportState.isGoodFaithChecked();
            // The email field is editable only when the email did not come from the session.
            boolean emailEditable = !reportState.isEmailFromSession();
            String emailError = reportState.getEmailError();
            // (flags & 896) == 256 means onAction changed; the three click callbacks below are
            // then rebuilt together, otherwise the remembered ones are reused.
            boolean invalidated5 = (flags & 896) == 256;
            Object rememberedValue5 = impl.rememberedValue();
            if (invalidated5 || rememberedValue5 == empty) {
                // A tap on the reason opens the reasons sheet.
                rememberedValue5 = (Function0<Unit>) () -> { onAction.invoke(new ReportViewModel.Action.OnReasonSheetClick(true)); return Unit.INSTANCE; };
                impl.updateRememberedValue(rememberedValue5);
            }
            boolean invalidated6 = (flags & 896) == 256;
            Object rememberedValue6 = impl.rememberedValue();
            if (invalidated6 || rememberedValue6 == empty) {
                // formCard gets this as the callback for the email field losing focus, and it
                // sends OnEmailFocusLost.
                rememberedValue6 = (Function0<Unit>) () -> { onAction.invoke(ReportViewModel.Action.OnEmailFocusLost.INSTANCE); return Unit.INSTANCE; };
                impl.updateRememberedValue(rememberedValue6);
            }
            boolean invalidated7 = (flags & 896) == 256;
            Object rememberedValue7 = impl.rememberedValue();
            if (invalidated7 || rememberedValue7 == empty) {
                rememberedValue7 = (Function0<Unit>) () -> { onAction.invoke(ReportViewModel.Action.OnSubmitClick.INSTANCE); return Unit.INSTANCE; };
                impl.updateRememberedValue(rememberedValue7);
            }
            Object onReasonClick = rememberedValue5;
            Object onEmailFocusLost = rememberedValue6;
            Object onSubmit = rememberedValue7;
            String title = reportState.getTitle();
            boolean isSubmitting = reportState.isSubmitting();
            // The button label is read from a string resource through the composer.
            String submitText = UiHelpers.getStringResource(impl, 2131953537);
            // Column node holding the form card, which takes the rest of the height and scrolls,
            // and the submit button under it.
            LayoutNodeEmissionKt.emitColumnNode(impl, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (ColumnScope column, Composer columnComposer) -> {
                // weight with fill set to true gives the card all the height left over after the
                // button. verticalScroll uses tabScrollState with scrolling enabled, the default
                // fling and no reversal.
                Modifier cardModifier = ScrollKt.verticalScroll(column.weight(Modifier.Companion, 1.0F, true), tabScrollState, true, null, false);
                ReportFormParts.formCard(subTitle, selectedReason, validationState, goodFaithCheckboxInfo, isGoodFaithChecked, emailEditable, firstNameField, lastNameField, emailField, emailError, messageField, focusRequesters,
                        (Function0<Unit>) onReasonClick, (Function0<Unit>) onEmailFocusLost, onAction, cardModifier, columnComposer);
                Modifier submitModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // The button also receives the scroll state and the title; its modifier spans the
                // full width under the card.
                ReportFormParts.submitButton((Function0<Unit>) onSubmit, title, tabScrollState, submitModifier, isSubmitting, submitText, columnComposer);
                return Unit.INSTANCE;
            });
            // After a full pass the restart block gets Modifier.Companion instead of the caller's
            // modifier.
            resultModifier = Modifier.Companion;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope groupScope = impl.endRestartGroup();
        if (groupScope != null) {
            final Modifier restartModifier = resultModifier;
            // The restart block reruns the container with i | 1, setting the force bit so the
            // restarted pass is not skipped.
            groupScope.updateScope((restartComposer, ignored) -> {
                ReportFormContainer(reportState, focusRequesters, onAction, restartModifier, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

