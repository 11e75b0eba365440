/*
 * Builds the job application screen in Jetpack Compose with three composables.
 * JobApplicationComposeScreenHost collects the view model's state flow and remembers a snackbar
 * host, a composition coroutine scope and two activity result launchers. It runs effects for the
 * model's navigation and snackbar event flows, then hands the current ApplicationScreenState, two
 * launch actions and an event handler to ApplicationScaffold. ApplicationScaffold draws the
 * scaffold and, when the state's flag asks for it, a confirm dialog about empty contact data.
 * JobApplicationContent lays out the scrolling form above a submit button, which stays disabled
 * while the CV or a document is pending. Form actions are wrapped as remembered callbacks around a
 * single onEvent function.
 */
package at.syrodor.job_application_new.application;

import unnamed.AppTheme2;
import unnamed.ThemeDefaults;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;
import at.syrodor.job_application_new.application.ui.JobApplicationPersonalMessageKt;
import at.syrodor.job_application_new.application.ui.contactdata.ContactDataScreenKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import unnamed.ApplicationContentState;
import unnamed.ApplicationHeader;
import unnamed.ApplicationScreenState;
import unnamed.ApplicationUiSupport;
import unnamed.BackgroundModifiers;
import unnamed.CheckboxComponents;
import unnamed.ColumnScopeSupport;
import unnamed.ComposableSupport;
import unnamed.ComposeSupport;
import unnamed.ContentStateAction;
import unnamed.CvState;
import unnamed.DialogComponents;
import unnamed.DialogText;
import unnamed.DocumentItem;
import unnamed.DocumentSectionComponents;
import unnamed.EventAction;
import unnamed.EventConsumer;
import unnamed.EventLambda;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.InsetsRegistry;
import unnamed.LaunchAction;
import unnamed.LauncherResultCallback;
import unnamed.ModifierFactory;
import unnamed.OffsetCallback;
import unnamed.PaddingModifiers;
import unnamed.PendingCvState;
import unnamed.PendingDocumentState;
import unnamed.PersonalMessageCallback;
import unnamed.PositionMap;
import unnamed.PositionRecorder;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ScaffoldComponents;
import unnamed.ScaffoldContentLambda;
import unnamed.ScaffoldSlotLambda;
import androidx.compose.foundation.ScrollState;
import unnamed.SpacedArrangement;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated.
 */
public abstract class JobApplicationComposeKt {
    /**
     * Draws the scaffold for one ApplicationScreenState and, over it, the empty contact data
     * dialog when state.showEmptyContactDataDialog is set. changed carries what the caller already
     * knows about each parameter: bit 0 forces the body to run, and parameter k owns the three
     * bits that start at bit 3k+1.
     */
    public static final void ApplicationScaffold(ApplicationScreenState state, SnackbarHostState hostState, kotlin.jvm.functions.Function0 launchFirst,
            kotlin.jvm.functions.Function0 launchSecond, Function1 onEvent, Modifier modifier, Composer composer, int changed) {
        // Each getClass() call is a null check, so a null argument fails with NullPointerException
        // before any composer group is opened.
        state.getClass();
        hostState.getClass();
        launchFirst.getClass();
        launchSecond.getClass();
        onEvent.getClass();
        Composer comp = (Composer) composer;
        // Opens the restart group that endRestartGroup closes at the end; every path through the
        // body has to leave the groups balanced between these two calls.
        comp.startRestartGroup(1895026456);
        // state has no guard on changed, so the composer is always asked about it: 4 marks it
        // different from the last run and 2 marks it the same. The next three parameters are
        // checked only when the caller left their slot in changed at zero.
        int dirty = (comp.changedInstance(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(hostState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(launchFirst) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(launchSecond) ? 2048 : 1024;
        }
        // onEvent's slot gets 16384 or 8192 in the same way, and 0x30000 fills the modifier slot
        // (bits 16–17) as static, so the modifier can never stop a skip.
        int dirtyFlags = ((changed & 0x6000) == 0 ? dirty | (comp.changedInstance(onEvent) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier usedModifier;
        // A skip needs bit 0 clear and the 'same' bit of each of the six slots set:
        // 2+16+128+1024+8192+65536 = 74898. One different parameter, a force bit, or a composer
        // that does not allow skipping makes the body run.
        if (((dirtyFlags & 0x12493) != 74898 || !comp.getSkipping())) {
            // When the body runs, the modifier is taken as Modifier.Companion. That value, not the
            // argument, is what the restart lambda passes on.
            usedModifier = Modifier.Companion;
            Modifier scaffoldModifier = ModifierFactory.insetsPadding(usedModifier);
            WeakHashMap insetViews = InsetsRegistry.views;
            // The three slot lambdas are remembered under fixed keys with 54 as flags, so each key
            // keeps one ComposableLambda across recompositions. The background color comes from
            // the MaterialTheme color scheme, passed through AppTheme2.background.
            ScaffoldComponents.scaffold(BackgroundModifiers.background(scaffoldModifier, AppTheme2.background(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(comp, androidx.compose.material3.MaterialTheme.$stable))),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1205094444, true, new EventLambda(11, onEvent), comp, 54), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1313797778, true, new ScaffoldSlotLambda(hostState, 8), comp, 54), null, 0, 0L, 0L, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(723194921, true,
                            new ScaffoldContentLambda(state, onEvent, launchFirst, launchSecond, 1), comp, 54),
                    comp, 805309488, 500);
            // Each branch opens its own replace group with its own key, so turning the dialog on
            // or off swaps a whole group instead of shifting the remembered slots that follow. The
            // empty else group keeps both branches parallel.
            if (state.showEmptyContactDataDialog) {
                comp.startReplaceGroup(1685754055);
                // The title, message and two button labels are read from string resources on each
                // composition in which the dialog shows. The message is wrapped in DialogText.
                String contactDataEmptyTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953119, comp, 0);
                DialogText contactDataEmptyMessage = new DialogText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131953117, comp, 0));
                String contactDataEmptyAccept = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952148, comp, 0);
                String contactDataEmptyNotAtm = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952147, comp, 0);
                // True only when onEvent's slot holds 16384, the value set when changedInstance
                // reported a new onEvent. In that case all three dialog callbacks are rebuilt
                // around it.
                boolean eventChanged = (dirtyFlags & 0xe000) == 16384;
                // Remembered values are positional. Each rememberedValue call reads the next slot,
                // and updateRememberedValue writes the slot just read, so these three reads must
                // keep their order.
                Object rememberedAccept = comp.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The empty sentinel means the slot was never filled, as on the first composition
                // of this group. In that case the callback is created even if onEvent did not
                // change.
                if (eventChanged || rememberedAccept == empty) {
                    rememberedAccept = new EventAction(20, onEvent);
                    comp.updateRememberedValue(rememberedAccept);
                }
                kotlin.jvm.functions.Function0 onAccept = (kotlin.jvm.functions.Function0) rememberedAccept;
                Object rememberedDismiss = comp.rememberedValue();
                if (eventChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new EventAction(21, onEvent);
                    comp.updateRememberedValue(rememberedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                Object rememberedNotNow = comp.rememberedValue();
                if (eventChanged || rememberedNotNow == empty) {
                    rememberedNotNow = new EventAction(22, onEvent);
                    comp.updateRememberedValue(rememberedNotNow);
                }
                // Passing the remembered callbacks instead of fresh EventAction objects keeps
                // their identity stable across recompositions while onEvent stays the same.
                DialogComponents.confirmDialog(onAccept, contactDataEmptyAccept, onDismiss, contactDataEmptyMessage, null,
                        contactDataEmptyNotAtm, (kotlin.jvm.functions.Function0) rememberedNotNow, contactDataEmptyTitle, comp, 0, 144);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1686470186);
                comp.endReplaceGroup();
            }
        } else {
            // This is the skip path. The composer jumps past the recorded group, and the incoming
            // modifier is kept for the restart lambda.
            comp.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup gives back a scope when this group can be invalidated. The lambda stored
        // in that scope reruns this function with the same arguments.
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = usedModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // changed | 1 sets bit 0, the force bit, so the 74898 skip test at the top fails
                // and the body runs again.
                ApplicationScaffold(state, hostState, launchFirst, launchSecond, onEvent, restartModifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Connects a JobApplicationViewModel to ApplicationScaffold. onClose, onNavigate and onAction
     * are used only inside the navigation event effect. The model supplies the state flow, both
     * event flows, and the targets of the launcher callbacks, launch actions and event handler.
     */
    public static final void JobApplicationComposeScreenHost(JobApplicationViewModel model, kotlin.jvm.functions.Function0 onClose, Function2 onNavigate,
            Function1 onAction, Composer composer, int changed) {
        model.getClass();
        onClose.getClass();
        onNavigate.getClass();
        onAction.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(1254600646);
        // All four parameters are checked on every call, without consulting the caller's bits. The
        // skip test needs each 'same' bit, 2+16+128+1024 = 1170, against mask 0x493.
        int dirty = changed | (comp.changedInstance(model) ? 4 : 2) | (comp.changedInstance(onClose) ? 32 : 16)
                | (comp.changedInstance(onNavigate) ? 256 : 128) | (comp.changedInstance(onAction) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !comp.getSkipping())) {
            // Collects the model's state flow in a lifecycle-aware way, with the owner, minimum
            // state and context left at their defaults. The returned State is read further down.
            androidx.compose.runtime.State scaffoldState$delegate = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.stateFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, comp, 0, 7);
            Object rememberedHostState = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The host state is created only on the first composition and never replaced, so the
            // same SnackbarHostState survives recompositions and is shared by the scaffold and the
            // snackbar effect.
            if (rememberedHostState == empty) {
                rememberedHostState = new SnackbarHostState();
                comp.updateRememberedValue(rememberedHostState);
            }
            SnackbarHostState scaffoldState = (SnackbarHostState) rememberedHostState;
            Object rememberedScope = comp.rememberedValue();
            // The scope is created once and wrapped in a canceller, which cancels its coroutines
            // when the remembered value leaves the composition. Work started in it ends with this
            // screen.
            if (rememberedScope == empty) {
                rememberedScope = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, comp));
                comp.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            ResultContract firstContract = new ResultContract(2);
            int modelBits = dirty & 0xe;
            // modelBits == 4 means the model's slot was found different above. Otherwise
            // changedInstance is asked again, in a slot of its own, so each remembered object
            // keyed on the model has its own comparison.
            boolean firstCallbackChanged = modelBits == 4 || comp.changedInstance(model);
            Object rememberedFirstCallback = comp.rememberedValue();
            if (firstCallbackChanged || rememberedFirstCallback == empty) {
                // LauncherResultCallback receives the model with 0 for the first launcher and 1
                // for the second, and is rebuilt only when the model instance changes.
                rememberedFirstCallback = new LauncherResultCallback(model, 0);
                comp.updateRememberedValue(rememberedFirstCallback);
            }
            ResultLauncher launcher1 = ApplicationUiSupport.rememberResultLauncher(firstContract, (Function1) rememberedFirstCallback, comp, 0);
            ResultContract secondContract = new ResultContract(3);
            boolean secondCallbackChanged = modelBits == 4 || comp.changedInstance(model);
            Object rememberedSecondCallback = comp.rememberedValue();
            if (secondCallbackChanged || rememberedSecondCallback == empty) {
                rememberedSecondCallback = new LauncherResultCallback(model, 1);
                comp.updateRememberedValue(rememberedSecondCallback);
            }
            // The second launcher is set up exactly like the first, with ResultContract(3) and
            // callback variant 1.
            ResultLauncher launcher2 = ApplicationUiSupport.rememberResultLauncher(secondContract, (Function1) rememberedSecondCallback, comp, 0);
            Flow navigationEvents = model.navigationEvents;
            // The navigation effect captures all three callbacks, so it is rebuilt when any of
            // their slots reports a change: onNavigate with 256, onClose with 32, onAction with
            // 2048.
            boolean navigationHandlersChanged = (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object rememberedNavigationEffect = comp.rememberedValue();
            if (navigationHandlersChanged || rememberedNavigationEffect == empty) {
                rememberedNavigationEffect = new JobApplicationComposeScreenHostKt$JobApplicationComposeScreenHost$1$1(onClose, onNavigate, onAction, null);
                comp.updateRememberedValue(rememberedNavigationEffect);
            }
            // The final 4 is a defaults mask: the lifecycle state takes its default.
            FragmentFlowEffectKt.FlowEffect(navigationEvents, null, null, (Function2) rememberedNavigationEffect, comp, 0, 4);
            Flow messageEvents = model.snackbarEvents;
            // The snackbar effect captures the host state and the coroutine scope. Only the scope
            // is checked, because the host state is remembered once and keeps its identity.
            boolean scopeChanged = comp.changedInstance(coroutineScope);
            Object rememberedMessageEffect = comp.rememberedValue();
            if (scopeChanged || rememberedMessageEffect == empty) {
                rememberedMessageEffect = new JobApplicationComposeScreenHostKt$JobApplicationComposeScreenHost$2$1(scaffoldState, coroutineScope, null);
                comp.updateRememberedValue(rememberedMessageEffect);
            }
            FragmentFlowEffectKt.FlowEffect(messageEvents, null, null, (Function2) rememberedMessageEffect, comp, 0, 4);
            // Reading the State's value here subscribes this restart group to it, so each new
            // ApplicationScreenState from the flow recomposes the host and passes the new state
            // down.
            ApplicationScreenState screenState = (ApplicationScreenState) scaffoldState$delegate.getValue();
            boolean modelChangedForFirst = modelBits == 4 || comp.changedInstance(model);
            // A launch action pairs the model with one launcher, so it is rebuilt when either of
            // them changes. The launcher returned by rememberResultLauncher is compared by
            // instance.
            boolean firstLaunchChanged = comp.changedInstance(launcher1) | modelChangedForFirst;
            Object rememberedFirstLaunch = comp.rememberedValue();
            if (firstLaunchChanged || rememberedFirstLaunch == empty) {
                rememberedFirstLaunch = new LaunchAction(model, launcher1, 0);
                comp.updateRememberedValue(rememberedFirstLaunch);
            }
            kotlin.jvm.functions.Function0 launchFirst = (kotlin.jvm.functions.Function0) rememberedFirstLaunch;
            boolean secondLaunchChanged = (modelBits == 4 || comp.changedInstance(model)) | comp.changedInstance(launcher2);
            Object rememberedSecondLaunch = comp.rememberedValue();
            if (secondLaunchChanged || rememberedSecondLaunch == empty) {
                rememberedSecondLaunch = new LaunchAction(model, launcher2, 1);
                comp.updateRememberedValue(rememberedSecondLaunch);
            }
            kotlin.jvm.functions.Function0 launchSecond = (kotlin.jvm.functions.Function0) rememberedSecondLaunch;
            // The event handler that ApplicationScaffold receives as onEvent wraps only the model.
            // It is rebuilt only when the model changes, which keeps one instance for the
            // scaffold's own onEvent checks.
            boolean eventHandlerChanged = modelBits == 4 || comp.changedInstance(model);
            Object rememberedEventHandler = comp.rememberedValue();
            if (eventHandlerChanged || rememberedEventHandler == empty) {
                rememberedEventHandler = new JobApplicationComposeScreenHostKt$JobApplicationComposeScreenHost$5$1(model);
                comp.updateRememberedValue(rememberedEventHandler);
            }
            // 56 sets bits 3–5, the hostState slot, so ApplicationScaffold does not call changed
            // on hostState. That holds here because hostState is the instance remembered once. The
            // null modifier is replaced by Modifier.Companion in the callee whenever its body
            // runs.
            ApplicationScaffold(screenState, scaffoldState, launchFirst, launchSecond, (Function1) rememberedEventHandler, null, comp, 56);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // Reruns the host with the same four arguments and bit 0 set, so its skip test
                // fails and the body runs.
                JobApplicationComposeScreenHost(model, onClose, onNavigate, onAction, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the scrolling application form and its submit button. It owns the scroll state, two
     * remembered float offsets, a map of field positions and one focus requester per contact data
     * field. These feed two launched effects, one keyed on scrollToField and one on
     * showValidation. Change bits for its thirteen parameters are split across changed (ten slots)
     * and dirty1 (three).
     */
    public static final void JobApplicationContent(ApplicationContentState content, CvState cvState, List documents, String personalMessage,
            boolean messageVisible, boolean showValidation, boolean consentChecked, boolean loading, Integer scrollToField,
            kotlin.jvm.functions.Function0 onUploadCv, kotlin.jvm.functions.Function0 onAddDocument, Function1 onEvent, Modifier modifier, Composer composer,
            int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(283521668);
        // Every parameter is checked on each call. Slot k adds 2 for same or 4 for different,
        // shifted left by 3k, so onUploadCv in slot 9 adds 268435456 or 536870912. The caller's
        // changed is ORed in, not used to skip checks.
        int dirty = changed | (comp.changedInstance(content) ? 4 : 2) | (comp.changedInstance(cvState) ? 32 : 16)
                | (comp.changed(documents) ? 256 : 128) | (comp.changed(personalMessage) ? 2048 : 1024)
                | (comp.changed(messageVisible) ? 16384 : 8192) | (comp.changed(showValidation) ? 131072 : 65536)
                | (comp.changed(consentChecked) ? 1048576 : 524288) | (comp.changed(loading) ? 8388608 : 4194304)
                | (comp.changed(scrollToField) ? 67108864 : 33554432) | (comp.changedInstance(onUploadCv) ? 536870912 : 268435456);
        // dirty1 holds the last three slots: onAddDocument, onEvent and the modifier. 0x180 marks
        // the modifier slot as static, so it never blocks a skip.
        int dirty1 = (comp.changedInstance(onAddDocument) ? 4 : 2) | (comp.changedInstance(onEvent) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // A skip requires the 'same' bit of all ten slots in dirty (0x12492492 = 306783378) with
        // bit 0 clear. It also requires onAddDocument, onEvent and the static modifier in dirty1
        // (2+16+128 = 146).
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146 || !comp.getSkipping())) {
            // The scroll state is remembered here and shared by the scroll modifier, both effects
            // and the submit button.
            ScrollState contentScrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, comp, 0, 1);
            // Submitting is blocked while the CV or any document is still pending.
            boolean submitBlocked;
            if (!(cvState instanceof PendingCvState)) {
                submitBlocked = false;
                // An empty list skips the scan and leaves the flag false. Otherwise the loop stops
                // at the first pending document. Example: a non-pending CV with documents [ready,
                // pending, ready] gives true at the second item.
                if (documents == null || !documents.isEmpty()) {
                    Iterator iterator = documents.iterator();
                    while (iterator.hasNext()) {
                        if (((DocumentItem) iterator.next()).state instanceof PendingDocumentState) {
                            submitBlocked = true;
                            break;
                        }
                    }
                }
            } else {
                submitBlocked = true;
            }
            Object rememberedPrimaryOffset = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedPrimaryOffset == empty) {
                // Starts at 0 and is created only once. The scroll column's positioned callback is
                // given it, and both effects receive it.
                rememberedPrimaryOffset = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                comp.updateRememberedValue(rememberedPrimaryOffset);
            }
            MutableFloatState primaryOffset = (MutableFloatState) rememberedPrimaryOffset;
            Object rememberedPositions = comp.rememberedValue();
            if (rememberedPositions == empty) {
                // Created once and never reset. The contact field position recorder writes into
                // it, and the scroll effect is given it.
                rememberedPositions = new PositionMap();
                comp.updateRememberedValue(rememberedPositions);
            }
            PositionMap positions = (PositionMap) rememberedPositions;
            // Keyed on the number of contact data fields, not on the fields themselves. Going from
            // 3 to 4 fields replaces the list with 4 new FocusRequesters, while a different set of
            // the same size keeps the old ones.
            boolean fieldCountChanged = comp.changed(content.contactDataFields.size());
            Object rememberedRequesters = comp.rememberedValue();
            if (fieldCountChanged || rememberedRequesters == empty) {
                int size = content.contactDataFields.size();
                ArrayList requesters = new ArrayList<>(size);
                rememberedRequesters = requesters;
                for (int index = 0; index < size; index++) {
                    requesters.add(new FocusRequester());
                }
                comp.updateRememberedValue(rememberedRequesters);
            }
            List focusRequesters = (List) rememberedRequesters;
            Object rememberedSecondaryOffset = comp.rememberedValue();
            if (rememberedSecondaryOffset == empty) {
                // A second float state, given to the positioned callback of the AnimatedVisibility
                // below and handed to the validation effect.
                rememberedSecondaryOffset = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                comp.updateRememberedValue(rememberedSecondaryOffset);
            }
            MutableFloatState secondaryOffset = (MutableFloatState) rememberedSecondaryOffset;
            // The scroll effect lambda is rebuilt when scrollToField's slot holds 67108864
            // (different), when the scroll state changes, or when the focus requester list is
            // replaced.
            boolean scrollEffectChanged = (dirty & 0xe000000) == 67108864 | comp.changed(contentScrollState)
                    | comp.changedInstance(focusRequesters);
            Object rememberedScrollEffect = comp.rememberedValue();
            if (scrollEffectChanged || rememberedScrollEffect == empty) {
                rememberedScrollEffect = new JobApplicationComposeScreenKt$JobApplicationContent$1$1(scrollToField, positions, focusRequesters,
                        contentScrollState, primaryOffset, null);
                comp.updateRememberedValue(rememberedScrollEffect);
            }
            // LaunchedEffect restarts its coroutine only when scrollToField changes. A rebuilt
            // lambda with the same key does not restart a running effect; it is used the next time
            // the key changes.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(scrollToField, (Function2) rememberedScrollEffect, comp, 0);
            // showValidation is boxed to serve as the effect key, so switching validation on or
            // off starts the validation effect anew.
            Boolean validationKey = showValidation;
            boolean validationEffectChanged = (dirty & 0x70000) == 131072 | comp.changed(contentScrollState);
            Object rememberedValidationEffect = comp.rememberedValue();
            if (validationEffectChanged || rememberedValidationEffect == empty) {
                rememberedValidationEffect = new JobApplicationComposeScreenKt$JobApplicationContent$2$1(showValidation, contentScrollState,
                        secondaryOffset, primaryOffset, null);
                comp.updateRememberedValue(rememberedValidationEffect);
            }
            Function2 validationEffect = (Function2) rememberedValidationEffect;
            // Shifts consentChecked's change bits (19–21) toward bits 4–6. The & 0x70 that
            // completes the move is applied where labeledCheckbox is called.
            int dirtyShifted15 = dirty >> 15;
            androidx.compose.runtime.EffectsKt.LaunchedEffect(validationKey, validationEffect, comp, 0);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            // The outer column places children from the top and aligns them to the start edge. The
            // scroll column uses the same arrangement and alignment.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, comp, 0);
            int compositeKeyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = comp.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, root);
            // Opens the outer column node. It stays open until the last endNode, after the submit
            // button, so the button is a child of this column.
            comp.startNode();
            boolean inserting = comp.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition a new layout node is created from the ComposeUiNode
            // constructor; on later ones the existing node is reused.
            if (inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is applied only when inserting or when the remembered copy
            // differs, so an unchanged measure policy, locals map, key hash or modifier is not
            // pushed to the node again.
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), columnMeasurePolicy)) {
                comp.updateRememberedValue(columnMeasurePolicy);
                comp.apply(columnMeasurePolicy, setMeasurePolicy);
            }
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), currentCompositionLocalMap)) {
                comp.updateRememberedValue(currentCompositionLocalMap);
                comp.apply(currentCompositionLocalMap, setLocalMap);
            }
            Integer compositeKey = compositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), compositeKey)) {
                comp.updateRememberedValue(compositeKey);
                comp.apply(compositeKey, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            // The materialized outer modifier goes through ColumnScopeSupport.weighted with 1.0
            // and true, and is then made vertically scrollable with the shared scroll state.
            Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(
                    ColumnScopeSupport.weighted(comp, columnModifier, setModifier, 1.0F, true), contentScrollState, true, null, false);
            Object rememberedPrimaryCallback = comp.rememberedValue();
            if (rememberedPrimaryCallback == empty) {
                // Remembered once with no key, which works because primaryOffset itself is
                // remembered once and never changes identity.
                rememberedPrimaryCallback = new OffsetCallback(primaryOffset, 0);
                comp.updateRememberedValue(rememberedPrimaryCallback);
            }
            Modifier scrollContentModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(scrollModifier, (Function1) rememberedPrimaryCallback);
            MeasurePolicy scrollMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, comp, 0);
            int scrollKeyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap scrollLocalMap = comp.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, scrollContentModifier);
            // Opens the scroll column node. It is built with the same steps as the outer node, but
            // with its own policy, locals, hash and materialized modifier.
            comp.startNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), scrollMeasurePolicy)) {
                comp.updateRememberedValue(scrollMeasurePolicy);
                comp.apply(scrollMeasurePolicy, setMeasurePolicy);
            }
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), scrollLocalMap)) {
                comp.updateRememberedValue(scrollLocalMap);
                comp.apply(scrollLocalMap, setLocalMap);
            }
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), Integer.valueOf(scrollKeyHash))) {
                comp.updateRememberedValue(Integer.valueOf(scrollKeyHash));
                comp.apply(Integer.valueOf(scrollKeyHash), setCompositeKeyHash);
            }
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), scrollMaterialized)) {
                comp.updateRememberedValue(scrollMaterialized);
                comp.apply(scrollMaterialized, setModifier);
            }
            // The header is the first child of the scroll column and sits above the section
            // column.
            ApplicationHeader.header(content.headerTitle, content.headerSubtitle, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F), comp, 384);
            androidx.compose.runtime.CompositionLocal spacingKey = ThemeDefaults.labelStyle;
            // The section column uses PaddingModifiers.padding with 16, full width, and children
            // spaced 16 apart. It holds the contact data, the animated block tied to
            // showValidation, the personal message, CV, attachments, consent and optional action
            // card.
            Modifier sectionModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingModifiers.padding(root, 16.0F), 1.0F);
            MeasurePolicy sectionMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(16.0F), horizontalAlignment, comp, 0);
            int sectionKeyHash = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap sectionLocalMap = comp.getCurrentCompositionLocalMap();
            Modifier sectionMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(comp, sectionModifier);
            comp.startNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), sectionMeasurePolicy)) {
                comp.updateRememberedValue(sectionMeasurePolicy);
                comp.apply(sectionMeasurePolicy, setMeasurePolicy);
            }
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), sectionLocalMap)) {
                comp.updateRememberedValue(sectionLocalMap);
                comp.apply(sectionLocalMap, setLocalMap);
            }
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), Integer.valueOf(sectionKeyHash))) {
                comp.updateRememberedValue(Integer.valueOf(sectionKeyHash));
                comp.apply(Integer.valueOf(sectionKeyHash), setCompositeKeyHash);
            }
            if (comp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(comp.rememberedValue(), sectionMaterialized)) {
                comp.updateRememberedValue(sectionMaterialized);
                comp.apply(sectionMaterialized, setModifier);
            }
            boolean contactDataEditable = content.contactDataEditable;
            List contactDataFields = content.contactDataFields;
            List contactDataOptions = content.contactDataOptions;
            // True when onEvent's slot in dirty1 holds 32 (different). Every callback below that
            // wraps onEvent shares this flag, so a new onEvent rebuilds all of them in the same
            // composition.
            boolean eventChanged = (dirty1 & 0x70) == 32;
            Object rememberedEditContactData = comp.rememberedValue();
            if (eventChanged || rememberedEditContactData == empty) {
                rememberedEditContactData = new EventAction(18, onEvent);
                comp.updateRememberedValue(rememberedEditContactData);
            }
            kotlin.jvm.functions.Function0 onEditContactData = (kotlin.jvm.functions.Function0) rememberedEditContactData;
            Object rememberedFieldChange = comp.rememberedValue();
            if (eventChanged || rememberedFieldChange == empty) {
                rememberedFieldChange = new EventLambda(12, onEvent);
                comp.updateRememberedValue(rememberedFieldChange);
            }
            Function2 onContactFieldChange = (Function2) rememberedFieldChange;
            Object rememberedOptionSelect = comp.rememberedValue();
            if (eventChanged || rememberedOptionSelect == empty) {
                rememberedOptionSelect = new EventConsumer(29, onEvent);
                comp.updateRememberedValue(rememberedOptionSelect);
            }
            Function1 onContactOptionSelect = (Function1) rememberedOptionSelect;
            Object rememberedFieldFocus = comp.rememberedValue();
            if (eventChanged || rememberedFieldFocus == empty) {
                rememberedFieldFocus = new EventLambda(13, onEvent);
                comp.updateRememberedValue(rememberedFieldFocus);
            }
            Function2 onContactFieldFocus = (Function2) rememberedFieldFocus;
            Object rememberedFieldDone = comp.rememberedValue();
            if (eventChanged || rememberedFieldDone == empty) {
                rememberedFieldDone = new EventLambda(14, onEvent);
                comp.updateRememberedValue(rememberedFieldDone);
            }
            Function2 onContactFieldDone = (Function2) rememberedFieldDone;
            Object rememberedFieldPositioned = comp.rememberedValue();
            if (rememberedFieldPositioned == empty) {
                // The position recorder needs only the positions map, which is remembered once, so
                // it is created once with no key.
                rememberedFieldPositioned = new PositionRecorder(positions, 7);
                comp.updateRememberedValue(rememberedFieldPositioned);
            }
            // ContactDataScreen receives the fields, options, focus requesters and callbacks.
            // 100663296 sets bits 25–26, the slot of its ninth argument, the position recorder.
            ContactDataScreenKt.ContactDataScreen(contactDataEditable, contactDataFields, contactDataOptions, onEditContactData,
                    onContactFieldChange, onContactOptionSelect, onContactFieldFocus, onContactFieldDone, (Function2) rememberedFieldPositioned,
                    focusRequesters, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F), comp, 100663296);
            Object rememberedSecondaryCallback = comp.rememberedValue();
            if (rememberedSecondaryCallback == empty) {
                rememberedSecondaryCallback = new OffsetCallback(secondaryOffset, 1);
                comp.updateRememberedValue(rememberedSecondaryCallback);
            }
            // The secondary offset callback is attached to the AnimatedVisibility that shows
            // ApplicationHeader.animatedContent while showValidation is true.
            Modifier animatedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(root, (Function1) rememberedSecondaryCallback);
            androidx.compose.runtime.internal.ComposableLambda animatedContent = ApplicationHeader.animatedContent;
            // Moves showValidation's change bits (16–18) to bits 4–6. The value is reused in the
            // flags for AnimatedVisibility and cvSection.
            int validationFlags = dirty >> 12 & 0x70;
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(showValidation, animatedModifier, null, null, null, (kotlin.jvm.functions.Function3) animatedContent, comp, 0x180186 | validationFlags, 28);
            Object rememberedMessageChange = comp.rememberedValue();
            if (eventChanged || rememberedMessageChange == empty) {
                rememberedMessageChange = new PersonalMessageCallback(0, onEvent);
                comp.updateRememberedValue(rememberedMessageChange);
            }
            Function1 onMessageChange = (Function1) rememberedMessageChange;
            Object rememberedMessageToggle = comp.rememberedValue();
            if (eventChanged || rememberedMessageToggle == empty) {
                rememberedMessageToggle = new EventAction(19, onEvent);
                comp.updateRememberedValue(rememberedMessageToggle);
            }
            kotlin.jvm.functions.Function0 onMessageToggle = (kotlin.jvm.functions.Function0) rememberedMessageToggle;
            Modifier messageModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F);
            // After >> 9, personalMessage (bits 10–12), messageVisible (13–15) and showValidation
            // (16–18) land in bits 1–3, 4–6 and 7–9. Those are the slots of
            // JobApplicationPersonalMessage's first three arguments, and 0x30000 marks its sixth,
            // the modifier, as static.
            int dirtyShifted9 = dirty >> 9;
            JobApplicationPersonalMessageKt.JobApplicationPersonalMessage(personalMessage, messageVisible, showValidation, onMessageChange,
                    onMessageToggle, messageModifier, comp, dirtyShifted9 & 0xe | 0x30000 | dirtyShifted9 & 0x70 | dirtyShifted9 & 0x380);
            Object rememberedCvRemove = comp.rememberedValue();
            if (eventChanged || rememberedCvRemove == empty) {
                rememberedCvRemove = new EventAction(15, onEvent);
                comp.updateRememberedValue(rememberedCvRemove);
            }
            kotlin.jvm.functions.Function0 onCvRemove = (kotlin.jvm.functions.Function0) rememberedCvRemove;
            Object rememberedCvSelect = comp.rememberedValue();
            if (eventChanged || rememberedCvSelect == empty) {
                rememberedCvSelect = new EventConsumer(25, onEvent);
                comp.updateRememberedValue(rememberedCvSelect);
            }
            Function1 onCvSelect = (Function1) rememberedCvSelect;
            Object rememberedCvPreview = comp.rememberedValue();
            if (eventChanged || rememberedCvPreview == empty) {
                rememberedCvPreview = new EventAction(16, onEvent);
                comp.updateRememberedValue(rememberedCvPreview);
            }
            // cvState's bits move from 4–6 to 1–3 (>> 3) and onUploadCv's from 28–30 to 7–9 (>>
            // 21), matching cvSection's first and third arguments. validationFlags fills the
            // second, showValidation.
            DocumentSectionComponents.cvSection(cvState, showValidation, onUploadCv, onCvRemove, onCvSelect,
                    (kotlin.jvm.functions.Function0) rememberedCvPreview, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F), comp,
                    dirty >> 3 & 0xe | 0x180008 | validationFlags | dirty >> 21 & 0x380, 0);
            Object rememberedDocumentRemove = comp.rememberedValue();
            if (eventChanged || rememberedDocumentRemove == empty) {
                rememberedDocumentRemove = new EventConsumer(26, onEvent);
                comp.updateRememberedValue(rememberedDocumentRemove);
            }
            Function1 onDocumentRemove = (Function1) rememberedDocumentRemove;
            Object rememberedDocumentOpen = comp.rememberedValue();
            if (eventChanged || rememberedDocumentOpen == empty) {
                rememberedDocumentOpen = new EventConsumer(27, onEvent);
                comp.updateRememberedValue(rememberedDocumentOpen);
            }
            Function1 onDocumentOpen = (Function1) rememberedDocumentOpen;
            Modifier documentsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F);
            // dirty >> 6 brings documents from bits 7–9 to 1–3. Below, dirty1 << 3 lifts
            // onAddDocument from 1–3 to 4–6, matching attachmentsSection's first two arguments,
            // and 0x6000 marks its modifier slot as static.
            int dirtyShifted6 = dirty >> 6;
            ComposableSupport.attachmentsSection(documents, onAddDocument, onDocumentRemove, onDocumentOpen, documentsModifier, comp,
                    dirtyShifted6 & 0xe | 0x6000 | dirty1 << 3 & 0x70, 0);
            String consentLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951725, comp, 0);
            Object rememberedConsentChange = comp.rememberedValue();
            if (eventChanged || rememberedConsentChange == empty) {
                rememberedConsentChange = new EventConsumer(28, onEvent);
                comp.updateRememberedValue(rememberedConsentChange);
            }
            // dirtyShifted15 & 0x70 hands consentChecked's change bits to labeledCheckbox in bits
            // 4–6.
            CheckboxComponents.labeledCheckbox(dirtyShifted15 & 0x70, comp, null, consentLabel, (Function1) rememberedConsentChange, consentChecked, false);
            // The action card needs both a hint and an action. If either is null, an empty replace
            // group with a different key is composed instead.
            if (content.proactiveHint != null && content.proactiveAction != null) {
                comp.startReplaceGroup(-155678824);
                int contentBits = dirty & 0xe;
                // contentBits == 4 means content was reported different. Both card callbacks
                // capture content as well as onEvent, so a change in either rebuilds them.
                boolean primaryChanged = (contentBits == 4 || comp.changedInstance(content)) | eventChanged;
                Object rememberedPrimary = comp.rememberedValue();
                if (primaryChanged || rememberedPrimary == empty) {
                    rememberedPrimary = new ContentStateAction(onEvent, content, 0);
                    comp.updateRememberedValue(rememberedPrimary);
                }
                kotlin.jvm.functions.Function0 onProactivePrimary = (kotlin.jvm.functions.Function0) rememberedPrimary;
                boolean secondaryChanged = (contentBits == 4 || comp.changedInstance(content)) | eventChanged;
                Object rememberedSecondary = comp.rememberedValue();
                if (secondaryChanged || rememberedSecondary == empty) {
                    rememberedSecondary = new ContentStateAction(onEvent, content, 1);
                    comp.updateRememberedValue(rememberedSecondary);
                }
                ApplicationUiSupport.actionCard(onProactivePrimary, (kotlin.jvm.functions.Function0) rememberedSecondary,
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F), comp, 384);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-155025344);
                comp.endReplaceGroup();
            }
            // These two endNode calls close the section column and then the scroll column, so what
            // follows is placed in the outer column, below the scrolling area.
            comp.endNode();
            comp.endNode();
            String submitLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131951724, comp, 0);
            // Submit stays disabled while submitBlocked is true. The loading flag is passed to the
            // button separately.
            boolean submitEnabled = !submitBlocked;
            Modifier submitModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F);
            Object rememberedSubmit = comp.rememberedValue();
            if (eventChanged || rememberedSubmit == empty) {
                rememberedSubmit = new EventAction(17, onEvent);
                comp.updateRememberedValue(rememberedSubmit);
            }
            // dirtyShifted6 & 0x70000 brings loading's bits 22–24 to 16–18, the slot of
            // primaryButton's sixth argument, and 0xc00 marks its fourth, the modifier, as static.
            // The button also receives the shared scroll state.
            ComposeSupport.primaryButton((kotlin.jvm.functions.Function0) rememberedSubmit, submitLabel, contentScrollState, submitModifier,
                    submitEnabled, loading, null, comp, dirtyShifted6 & 0x70000 | 0xc00, 64);
            // Closes the outer column, balancing the three startNode calls.
            comp.endNode();
            // When the body runs, the modifier is Modifier.Companion, and the restart lambda
            // passes that on.
            usedModifier = root;
        } else {
            comp.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier2 = usedModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // Reruns with all thirteen arguments and bit 0 set, which fails the 306783378 skip
                // test so the body runs again.
                JobApplicationContent(content, cvState, documents, personalMessage, messageVisible, showValidation, consentChecked, loading, scrollToField, onUploadCv, onAddDocument, onEvent, restartModifier2, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
