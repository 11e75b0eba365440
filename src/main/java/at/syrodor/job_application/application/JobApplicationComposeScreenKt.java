/*
 * Builds the job-application screen as Jetpack Compose functions, each of which takes a Composer
 * and a $changed bit set. Every function works out per-parameter "dirty" flags, skips its body
 * when nothing changed and the composer allows skipping, and otherwise composes its content before
 * registering a restart lambda through endRestartGroup. JobApplicationContent holds the screen's
 * UI state through BlockingRunner.rememberSaveable: dialog visibility, validation, terms
 * acceptance, per-element form state, expansion flags and section positions. It lays out a
 * scrollable form above a submit button and drives the two error dialogs defined here. The submit
 * button runs a remembered ApplyAction and is disabled while any upload state is a TwoLineHeader.
 */
package at.syrodor.job_application.application;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import unnamed.LayoutNodeEmissionKt;
import at.syrodor.models.jobs.application.ContactDataKeyValuePairDto;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ComposableLambda;
import unnamed.FieldIdentifier;
import unnamed.BlockingRunner;
import unnamed.SyrodorSpacing;
import unnamed.JobApplicationCallbacks;
import unnamed.TextAttribute;
import unnamed.DebugClickCounter;
import unnamed.ContactDataInfoBox;
import unnamed.JobApplicationSubmissionInfo;
import unnamed.MissingCvMessageDialogAttributes;
import unnamed.FileUploadItemsMapper;
import unnamed.ScaffoldLayout;
import unnamed.DefaultsHolder2;
import unnamed.InfoBox;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.Composer;
import unnamed.ComposeHelpers;
import unnamed.SegmentedButtonFormItem;
import unnamed.ContactDataSegmentedButtonInfo;
import unnamed.FormScreensKt;
import unnamed.ToggleFormItem;
import unnamed.TextFieldItem;
import unnamed.ContactDataSwitchInfo;
import unnamed.FormItem;
import unnamed.SpacedArrangement;
import unnamed.ThemeDefaults;
import unnamed.ContactDataTextFieldInfo;
import unnamed.TextFieldValidator;
import unnamed.UiHelpers;
import unnamed.JobApplicationContentLambda;
import androidx.compose.foundation.ScrollState;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ErrorDialog;
import androidx.compose.foundation.text.input.TextFieldState;
import unnamed.TwoLineHeader;
import unnamed.FloatValueUpdater;
import unnamed.UploadState;
import unnamed.ComposableLambdaWrapper5;
import unnamed.TextFieldStates;
import unnamed.ComposableContentLambda3;

/**
 * Static holder for the composables; each of its methods must open and close exactly one restart
 * group on every path so that the slot table stays aligned.
 */
public abstract class JobApplicationComposeScreenKt {
    public static final void ShowSubmitErrorDialog(MissingCvMessageDialogAttributes errorDialogAttributes,
            kotlin.jvm.functions.Function0 showNotFoundErrorMessageDialogSubmit, Composer $composer, int $changed) {
        Composer composer = $composer;
        // The integer is this function's group key; endRestartGroup further down closes the group
        // on both the skip path and the compose path.
        composer.startRestartGroup(1973505162);
        int dirty;
        // Slot 0 (bits 1 to 3) belongs to errorDialogAttributes. When the caller left it
        // uncertain, it is compared here, by changed() or by changedInstance() when bit 3 marks it
        // unstable, and stored as 4 (different) or 2 (same).
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(errorDialogAttributes)
                    : composer.changedInstance(errorDialogAttributes)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Slot 1 (bits 4 to 6) belongs to the callback, which is compared by instance only and
        // stored as 32 (different) or 16 (same).
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(showNotFoundErrorMessageDialogSubmit) ? 32 : 16;
        }
        int changedFlag = 1;
        // Mask 0x13 covers the force bit 0 and the "same" bits of both slots. For example, dirty =
        // 2 | 16 = 18 means both arguments are unchanged and no restart is forced, so the body is
        // skipped if the composer is skipping.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            // The saved dialog state is keyed on the attributes' uuid, or on a single null key
            // when there are no attributes.
            Object[] keys = {errorDialogAttributes != null ? errorDialogAttributes.getUuid() : null};
            // Evaluates to 1 when slot 0 reports "different" (4), or when the value is unstable
            // and its instance changed; this makes the initializer lambda below be rebuilt.
            int attributesChanged = (dirty & 0xe) != 4
                    && ((dirty & 8) == 0 || !composer.changedInstance(errorDialogAttributes)) ? 0 : changedFlag;
            Object initializer = composer.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (attributesChanged != 0 || initializer == empty) {
                // The dialog starts visible exactly when attributes are present; with null
                // attributes the state starts false and only the empty replace group is composed.
                initializer = (kotlin.jvm.functions.Function0<Object>) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(errorDialogAttributes != null), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(initializer);
            }
            androidx.compose.runtime.MutableState showDialogState = (androidx.compose.runtime.MutableState) BlockingRunner.rememberSaveable(keys,
                    (kotlin.jvm.functions.Function0) initializer, composer, 0);
            // Both branches open a replace group with a distinct key, so the slots of the shown
            // dialog never get mixed up with those of the hidden one.
            if ((Boolean) showDialogState.getValue()) {
                composer.startReplaceGroup(-1114686569);
                // The hide callback is remembered and rebuilt only when the state object changes,
                // so the dialog receives a stable lambda across recompositions.
                boolean stateChanged = composer.changed(showDialogState);
                Object dismissValue = composer.rememberedValue();
                if (stateChanged || dismissValue == empty) {
                    dismissValue = (kotlin.jvm.functions.Function0) () -> {
                        showDialogState.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                String confirmText = UiHelpers.getStringResource(composer, 2131952148);
                androidx.compose.ui.text.AnnotatedString text = new androidx.compose.ui.text.AnnotatedString(UiHelpers.getStringResource(composer, 2131953117), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                String dismissText = UiHelpers.getStringResource(composer, 2131952147);
                // A second hide lambda with its own changed() check and remembered slot serves the
                // secondary button; each changed() call consumes a slot, so the two lambdas cannot
                // share a single check.
                boolean stateChanged1 = composer.changed(showDialogState);
                Object secondaryValue = composer.rememberedValue();
                if (stateChanged1 || secondaryValue == empty) {
                    secondaryValue = (kotlin.jvm.functions.Function0) () -> {
                        showDialogState.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(secondaryValue);
                }
                // The confirm button submits again; the dismiss button and a dismiss request hide the dialog.
                JobApplicationFormParts.showDialog(onDismiss, confirmText, showNotFoundErrorMessageDialogSubmit, text, null, dismissText,
                        (kotlin.jvm.functions.Function0) secondaryValue, UiHelpers.getStringResource(composer, 2131953119),
                        composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1114132072);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previously composed dialog is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the body read snapshot state. The lambda re-invokes this function
        // with the same arguments, and the OR with 1 sets the force bit so that the rerun is not
        // skipped.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                ShowSubmitErrorDialog(errorDialogAttributes, showNotFoundErrorMessageDialogSubmit, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void ShowErrorMessageDialog(ErrorDialog error, Composer $composer,
            int $changed) {
        Composer composer = $composer;
        // Same protocol as ShowSubmitErrorDialog, but with a single slot for the error.
        composer.startRestartGroup(1010264133);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(error) : composer.changedInstance(error)) ? 4 : 2)
                    | $changed;
        } else {
            dirty = $changed;
        }
        int changedFlag = 1;
        // Mask 3 covers the force bit and the "same" bit of slot 0; dirty == 2 means the error is
        // unchanged and the call may be skipped.
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            // The saved visibility is keyed on the error's id, so a different error id becomes a
            // different key for the saved flag.
            Object[] keys = {error != null ? error.getId() : null};
            int errorChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(error)) ? 0
                    : changedFlag;
            Object initializer = composer.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (errorChanged != 0 || initializer == empty) {
                // Visible from the start when there is an error; a null error gives false.
                initializer = (kotlin.jvm.functions.Function0<Object>) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(error != null), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(initializer);
            }
            androidx.compose.runtime.MutableState showDialogState = (androidx.compose.runtime.MutableState) BlockingRunner.rememberSaveable(keys,
                    (kotlin.jvm.functions.Function0) initializer, composer, 0);
            // The null check also guards the dereferences below, because the saved flag may still
            // be true when the error is null.
            if ((Boolean) showDialogState.getValue() && error != null) {
                composer.startReplaceGroup(1943219839);
                boolean stateChanged = composer.changed(showDialogState);
                Object dismissValue = composer.rememberedValue();
                if (stateChanged || dismissValue == empty) {
                    dismissValue = (kotlin.jvm.functions.Function0) () -> {
                        showDialogState.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(dismissValue);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                // The title, text, message, dismiss lambda and close-screen flag all come from the
                // error; dismissing only flips the local flag to false.
                ComposeHelpers.ConfirmDialog(0, composer, null, error.getTitle(), error.getText(),
                        error.getErrorMessage(), onDismiss, error.getCloseScreenAfterDismiss());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1943525437);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the same error and the caller's original flags.
            scope.updateScope(new ComposableLambdaWrapper5(error, $changed, 0));
        }
    }

    public static final void ShowTextInputField(int $changed, Composer $composer, Modifier modifier,
            String titleText, String descriptionText, String inputTextValue, kotlin.jvm.functions.Function0 onTextChange,
            boolean isShortTextInput) {
        Composer composer = $composer;
        composer.startRestartGroup(217312502);
        // Every argument is compared here, whatever the caller reported. The slot order is title,
        // description, isShortTextInput, inputTextValue, onTextChange, modifier, not the order of
        // the Java parameters, so a caller's $changed bits must follow the slot order.
        int dirty = (composer.changed(titleText) ? 4 : 2) | $changed | (composer.changed(descriptionText) ? 32 : 16)
                | (composer.changed(isShortTextInput) ? 256 : 128)
                | (composer.changed(inputTextValue) ? 2048 : 1024)
                | (composer.changedInstance(onTextChange) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536);
        // 0x12493 is the force bit plus the "same" bit of six slots; 74898 (0x12492) means all six
        // arguments are unchanged and no restart is forced.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            // The short variant gets no title or description, only the modifier, the value and the
            // callback.
            if (isShortTextInput) {
                composer.startReplaceGroup(1441224367);
                JobApplicationFormParts.shortTextInputField(composer, modifier, inputTextValue, onTextChange);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1441387551);
                JobApplicationFormParts.longTextInputField(composer, modifier, titleText, descriptionText, inputTextValue,
                        onTextChange);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart arguments are passed in slot order, the same as the dirty computation.
            scope.updateScope(new ComposableContentLambda3(titleText, descriptionText, isShortTextInput, inputTextValue,
                    onTextChange, modifier, $changed));
        }
    }

    public static final void JobApplicationScaffold(JobApplicationCallbacks actions, ApplicationState state,
            UploadState uploadState, FileUploadItemsMapper fileUploadItems, ErrorDialog errorDialog,
            MissingCvMessageDialogAttributes submitErrorDialog, boolean isLoading, Modifier modifier,
            Composer $composer, int $changed) {
        // Each getClass() call is an explicit null check: a null for any of these four arguments
        // throws NullPointerException before any group is opened.
        actions.getClass();
        state.getClass();
        uploadState.getClass();
        fileUploadItems.getClass();
        Composer composer = $composer;
        composer.startRestartGroup(1264374333);
        int dirty;
        // Slots 0 to 5 (actions, state, uploadState, fileUploadItems, errorDialog,
        // submitErrorDialog) follow one pattern. Each is compared only when the caller left its
        // two low bits clear, by changed() or, when the slot's unstable bit is set, by
        // changedInstance().
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 4 : 2)
                    | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= (($changed & 0x200) == 0 ? composer.changed(uploadState) : composer.changedInstance(uploadState))
                    ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= (($changed & 0x1000) == 0 ? composer.changed(fileUploadItems)
                    : composer.changedInstance(fileUploadItems)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= ((0x8000 & $changed) == 0 ? composer.changed(errorDialog) : composer.changedInstance(errorDialog))
                    ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= ((0x40000 & $changed) == 0 ? composer.changed(submitErrorDialog)
                    : composer.changedInstance(submitErrorDialog)) ? 131072 : 65536;
        }
        // The modifier slot starts at bit 22 and is compared like the others unless the caller
        // already reported it.
        int dirty2 = ((0x180000 & $changed) == 0 ? dirty | (composer.changed(isLoading) ? 1048576 : 524288)
                : dirty);
        if ((0xc00000 & $changed) == 0) {
            dirty2 |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        Modifier usedModifier;
        // 0x492493 covers the force bit and the "same" bit of all eight slots; 4793490 (0x492492)
        // means every argument is unchanged.
        if (((0x492493 & dirty2) != 4793490 || !composer.getSkipping())) {
            // The top bar is a remembered composable lambda built from the actions. The content
            // lambda below captures the remaining arguments, so updated inputs reach the content
            // through these remembered lambdas.
            androidx.compose.runtime.internal.ComposableLambda topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(924247297, true, JobApplicationFormParts.topBar(actions), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1710246324, true, new JobApplicationContentLambda(state, actions, uploadState, fileUploadItems, isLoading,
                            errorDialog, submitErrorDialog, 1), composer, 54);
            Modifier modifierCompanion = Modifier.Companion;
            // The flags move the modifier slot from bits 22 to 24 down to bits 1 to 3, which is
            // slot 0 of the scaffold. 0x30000030 sets slots 1 and 9, the top bar and the content,
            // to 0b011, and the set bits 2 to 8 of 508 line up with the seven placeholder
            // arguments in between.
            ScaffoldLayout.scaffold(modifier, (kotlin.jvm.functions.Function2) topBar, null, null, null, 0, 0L, 0L, null, (kotlin.jvm.functions.Function3) content, composer,
                    dirty2 >> 21 & 0xe | 0x30000030, 508);
            // The scaffold is laid out with the caller's modifier, and that is also what is
            // recorded for the restart.
            usedModifier = modifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // Restarting re-runs the scaffold with the same arguments and the recorded modifier.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda(actions, state, uploadState, fileUploadItems, errorDialog,
                    submitErrorDialog, isLoading, usedModifier, $changed));
        }
    }

    public static final void JobApplicationContent(JobApplicationCallbacks actions, ApplicationState.LoadedData loadedData,
            UploadState uploadState, FileUploadItemsMapper fileUploadItems, boolean isLoading,
            boolean scrollToContactData, boolean highlightPersonalMessage, Modifier modifier,
            ErrorDialog errorDialog, MissingCvMessageDialogAttributes submitErrorDialog,
            Composer $composer, int $changed) {
        Composer composer = $composer;
        composer.startRestartGroup(2070815735);
        int dirty;
        // Slots follow the parameter order: actions 0, loadedData 1, uploadState 2,
        // fileUploadItems 3, isLoading 4, scrollToContactData 5, highlightPersonalMessage 6,
        // modifier 7, errorDialog 8, submitErrorDialog 9.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 4 : 2)
                    | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer.changed(loadedData) : composer.changedInstance(loadedData))
                    ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= (($changed & 0x200) == 0 ? composer.changed(uploadState) : composer.changedInstance(uploadState))
                    ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= (($changed & 0x1000) == 0 ? composer.changed(fileUploadItems)
                    : composer.changedInstance(fileUploadItems)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(isLoading) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changed(scrollToContactData) ? 131072 : 65536;
        }
        // The modifier slot (bits 22 to 24) is set to 0b011 unconditionally, so the modifier is
        // never compared by this function.
        int dirty2 = ((0x180000 & $changed) == 0
                ? dirty | (composer.changed(highlightPersonalMessage) ? 1048576 : 524288)
                : dirty) | 0xc00000;
        if ((0x6000000 & $changed) == 0) {
            dirty2 |= ((0x8000000 & $changed) == 0 ? composer.changed(errorDialog)
                    : composer.changedInstance(errorDialog)) ? 67108864 : 33554432;
        }
        // submitErrorDialog takes slot 9 (bits 28 to 30): 536870912 marks it different and
        // 268435456 the same.
        int dirty3 = (0x30000000 & $changed) == 0
                ? dirty2 | (((0x40000000 & $changed) == 0 ? composer.changed(submitErrorDialog)
                        : composer.changedInstance(submitErrorDialog)) ? 536870912 : 268435456)
                : dirty2;
        Modifier usedModifier;
        // The mask covers the force bit and the "same" bit of all ten slots; 306783378
        // (0x12492492) means every argument is unchanged.
        if (((dirty3 & 0x12492493) != 306783378 || !composer.getSkipping())) {
            // A single scroll state, starting at offset 0, is shared by the scroll column, the
            // scroll effects, the button and ApplyAction.
            ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            Object scopeValue = composer.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            // The coroutine scope is created once and remembered, so the scroll effects and
            // ApplyAction all use the same composition-bound scope.
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object[] noKeys = new Object[0];
            Object validationInitializer = composer.rememberedValue();
            if (validationInitializer == empty) {
                // Validation display starts off. The flag is read below as showValidation for
                // segmented items and is also handed to ApplyAction.
                validationInitializer = (kotlin.jvm.functions.Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(validationInitializer);
            }
            androidx.compose.runtime.MutableState validationState = (androidx.compose.runtime.MutableState) BlockingRunner.rememberSaveable(noKeys,
                    (kotlin.jvm.functions.Function0) validationInitializer, composer, 48);
            Object[] noKeys1 = new Object[0];
            Object termsInitializer = composer.rememberedValue();
            if (termsInitializer == empty) {
                // The terms checkbox starts unchecked. Its value feeds both submissionInfo and the
                // checkbox.
                termsInitializer = (kotlin.jvm.functions.Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(termsInitializer);
            }
            androidx.compose.runtime.MutableState termsAcceptedState = (androidx.compose.runtime.MutableState) BlockingRunner.rememberSaveable(noKeys1,
                    (kotlin.jvm.functions.Function0) termsInitializer, composer, 48);
            TextFieldState loadedMessageState = loadedData.getPersonalMessageTextState();
            if (loadedMessageState == null) {
                // The exception is only recorded as a non-fatal report to Crashlytics and never
                // thrown, so composition continues.
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("loadedData.personalMessageTextState is null but this state should never happen."));
                // Fall back to an empty text state so the screen can still render
                loadedMessageState = TextFieldStates.textFieldState(null);
            }
            TextFieldState personalMessageTextState = loadedMessageState;
            // submissionInfo is rebuilt on every composition from the current message text and
            // terms flag. Callbacks that capture it compare it with changed(), so a new message or
            // a changed checkbox produces fresh callbacks.
            String personalMessage = personalMessageTextState.getText().toString();
            boolean termsAccepted = (Boolean) termsAcceptedState.getValue();
            JobApplicationSubmissionInfo submissionInfo = new JobApplicationSubmissionInfo(personalMessage,
                    termsAccepted);
            Iterable formElementsInfo = loadedData.getFormElementsInfo();
            boolean showValidation = (Boolean) validationState.getValue();
            formElementsInfo.getClass();
            composer.startReplaceGroup(2080685506);
            // collectionSizeOrDefault uses the real size for a Collection and 10 for any other
            // Iterable, only to size the list.
            int formItemsSize = kotlin.collections.CollectionsKt.collectionSizeOrDefault(formElementsInfo, 10);
            ArrayList formItems = new ArrayList<>(formItemsSize);
            // Map each form element description to a form item with its own saved state
            for (FieldIdentifier element : (Iterable<FieldIdentifier>) formElementsInfo) {
                FormItem formItem;
                // Each element kind gets its own replace group key, so the state of one kind is
                // never read back as the state of another when the element list changes.
                if (element instanceof ContactDataSegmentedButtonInfo) {
                    composer.startReplaceGroup(-1960055307);
                    ContactDataSegmentedButtonInfo segmentedButtonInfo = (ContactDataSegmentedButtonInfo) element;
                    Object[] elementKeys = new Object[0];
                    boolean elementChanged = composer.changedInstance(element);
                    Object elementInitializer = composer.rememberedValue();
                    if (elementChanged || elementInitializer == empty) {
                        // The selection starts at the element's pre-selected index; a new element
                        // instance rebuilds this initializer.
                        elementInitializer = (kotlin.jvm.functions.Function0) () -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(segmentedButtonInfo.getPreSelectedIndex());
                        composer.updateRememberedValue(elementInitializer);
                    }
                    androidx.compose.runtime.MutableIntState selectionState = (androidx.compose.runtime.MutableIntState) BlockingRunner.rememberSaveable(elementKeys,
                            (kotlin.jvm.functions.Function0) elementInitializer, composer, 0);
                    formItem = new SegmentedButtonFormItem(segmentedButtonInfo, selectionState, showValidation);
                    composer.endReplaceGroup();
                } else if (element instanceof ContactDataTextFieldInfo) {
                    composer.startReplaceGroup(-1959703457);
                    ContactDataTextFieldInfo textFieldInfo = (ContactDataTextFieldInfo) element;
                    // The $stable value of ContactDataTextFieldInfo stands in for a change-flag
                    // slot. For example, with $stable == 0, (0 & 0xe) ^ 6 = 6 > 4 lets
                    // changedInstance(textFieldInfo) decide, and (0 & 0x70) ^ 0x30 = 48 > 32 lets
                    // changed(textState) decide.
                    int stableFlags = ContactDataTextFieldInfo.$stable;
                    TextFieldState textState = JobApplicationFormParts.rememberTextFieldState(textFieldInfo.getInitialText(),
                            composer);
                    Object[] elementKeys = new Object[0];
                    // The validator goes through a Saver of its own, because a TextFieldValidator
                    // holds text state and an error state rather than a plain value.
                    androidx.compose.runtime.saveable.Saver saver = JobApplicationFormParts.validatorSaver;
                    int inputsChanged = ((stableFlags & 0xe ^ 6) > 4 && composer.changedInstance(textFieldInfo)
                            || (stableFlags & 6) == 4 ? 1 : 0)
                            | ((stableFlags & 0x70 ^ 0x30) > 32 && composer.changed(textState)
                                    || (stableFlags & 0x30) == 32 ? 1 : 0);
                    Object elementInitializer = composer.rememberedValue();
                    if (inputsChanged != 0 || elementInitializer == empty) {
                        // A new validator wraps the element, its text state and an error state
                        // that starts at null.
                        elementInitializer = (kotlin.jvm.functions.Function0<Object>) () -> new TextFieldValidator(textFieldInfo, textState, androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
                        composer.updateRememberedValue(elementInitializer);
                    }
                    TextFieldValidator validator = (TextFieldValidator) BlockingRunner.rememberSaveable(
                            elementKeys, saver, (kotlin.jvm.functions.Function0) elementInitializer, composer, 48);
                    formItem = new TextFieldItem(textFieldInfo, validator);
                    composer.endReplaceGroup();
                } else if (element instanceof ContactDataSwitchInfo) {
                    composer.startReplaceGroup(-1959456170);
                    ContactDataSwitchInfo toggleInfo = (ContactDataSwitchInfo) element;
                    Object[] elementKeys = new Object[0];
                    boolean elementChanged = composer.changedInstance(element);
                    Object elementInitializer = composer.rememberedValue();
                    if (elementChanged || elementInitializer == empty) {
                        // The switch starts at the element's checked value and is rebuilt when the
                        // element instance changes.
                        elementInitializer = (kotlin.jvm.functions.Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(toggleInfo.isChecked()), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(elementInitializer);
                    }
                    androidx.compose.runtime.MutableState toggleState = (androidx.compose.runtime.MutableState) BlockingRunner.rememberSaveable(elementKeys,
                            (kotlin.jvm.functions.Function0) elementInitializer, composer, 0);
                    formItem = new ToggleFormItem(toggleInfo, toggleState);
                    composer.endReplaceGroup();
                } else {
                    // The four known kinds are handled; any other element type ends composition
                    // with NoWhenBranchMatchedException.
                    if (!(element instanceof ContactDataInfoBox)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // An info box holds no state, so its group is empty and the item only wraps
                    // the element.
                    composer.startReplaceGroup(-478841390);
                    composer.endReplaceGroup();
                    ContactDataInfoBox infoBox = (ContactDataInfoBox) element;
                    formItem = new InfoBox(infoBox);
                }
                // formItems keeps the order of formElementsInfo, and it is the same list that is
                // passed to the contact data form, the submit callbacks and ApplyAction.
                formItems.add(formItem);
            }
            composer.endReplaceGroup();
            // Shifting dirty3 right by 24 moves the errorDialog slot from bits 25 to 27 down to
            // bits 1 to 3, slot 0 of ShowErrorMessageDialog.
            ShowErrorMessageDialog(errorDialog, composer, ErrorDialog.$stable | dirty3 >> 24 & 0xe);
            int actionsDirty = dirty3 & 0xe;
            // The non-short-circuit | makes every changed() call run on every composition; each
            // call consumes a slot, so skipping one would misalign the slots that follow.
            boolean submitInputsChanged = (actionsDirty == 4 || (dirty3 & 8) != 0 && composer.changedInstance(actions))
                    | composer.changed(submissionInfo) | composer.changedInstance(formItems);
            // This resubmit callback is rebuilt when the actions, submissionInfo or formItems
            // change, so it always submits the current values.
            Object submitNotFoundValue = composer.rememberedValue();
            if (submitInputsChanged || submitNotFoundValue == empty) {
                // Submits again with the missing CV confirmed.
                submitNotFoundValue = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                    actions.getOnSubmit().invoke(submissionInfo, formItems, true);
                    return kotlin.Unit.INSTANCE;
                };
                composer.updateRememberedValue(submitNotFoundValue);
            }
            // Shifting right by 27 moves the submitErrorDialog slot from bits 28 to 30 down to
            // bits 1 to 3, slot 0 of ShowSubmitErrorDialog.
            ShowSubmitErrorDialog(submitErrorDialog, (kotlin.jvm.functions.Function0) submitNotFoundValue, composer,
                    MissingCvMessageDialogAttributes.$stable | dirty3 >> 27 & 0xe);
            Modifier modifierCompanion = Modifier.Companion;
            // The outer column is padded for the system bars; it holds the scrollable form
            // followed by the submit button.
            Modifier outerModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(modifierCompanion);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            ComposeUiNode.Companion.getClass();
            LayoutNodeEmissionKt.emitLayoutNode(composer, outerModifier, outerPolicy, nodeComposer1 -> {
                Object[] noKeys2 = new Object[0];
                Object messagePositionInitializer = composer.rememberedValue();
                if (messagePositionInitializer == empty) {
                    // The position of the personal message section, starting at 0. A
                    // FloatValueUpdater updates it on layout, and the highlight effect and
                    // ApplyAction read it.
                    messagePositionInitializer = (kotlin.jvm.functions.Function0) () -> androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                    composer.updateRememberedValue(messagePositionInitializer);
                }
                MutableFloatState personalMessagePosition = (MutableFloatState) BlockingRunner.rememberSaveable(noKeys2,
                        (kotlin.jvm.functions.Function0) messagePositionInitializer, composer, 48);
                Object[] noKeys3 = new Object[0];
                Object contactPositionInitializer = composer.rememberedValue();
                if (contactPositionInitializer == empty) {
                    // The position of the contact data section, filled in the same way and read by
                    // the contact data effect and ApplyAction.
                    contactPositionInitializer = (kotlin.jvm.functions.Function0) () -> androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                    composer.updateRememberedValue(contactPositionInitializer);
                }
                MutableFloatState contactDataPosition = (MutableFloatState) BlockingRunner.rememberSaveable(noKeys3,
                        (kotlin.jvm.functions.Function0) contactPositionInitializer, composer, 48);
                // Weight 1 with fill lets the scrollable column take the height that is left after
                // the button, so the button stays below the form.
                Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(modifierCompanion, scrollState, true, null, false)
                        .then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
                MeasurePolicy scrollPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                LayoutNodeEmissionKt.emitLayoutNode(composer, scrollModifier, scrollPolicy, nodeComposer2 -> {
                    // The header shows the advert's title and contact person at full width.
                    JobApplicationFormParts.advertInformationHeader(loadedData.getAdvertInformation().getTitle(),
                            loadedData.getAdvertInformation().getContactPerson(),
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), composer);
                    // The spacing value read from the composition local is only null-checked; the
                    // paddings below use fixed numbers.
                    androidx.compose.runtime.CompositionLocal localSpacing = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composer.consume(localSpacing)).getClass();
                    Modifier formModifier = DebugClickCounter.padding(modifierCompanion, 16.0F, 0.0F);
                    ((SyrodorSpacing) composer.consume(localSpacing)).getClass();
                    MeasurePolicy formPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(16.0F), horizontalAlignment, composer, 0);
                    LayoutNodeEmissionKt.emitLayoutNode(composer, formModifier, formPolicy, nodeComposer3 -> {
                        Object[] noKeys4 = new Object[0];
                        // Evaluates to 1 when loadedData is reported different, or when it is
                        // unstable with a new instance, which rebuilds the initializer for the
                        // contact data state.
                        int loadedDataChanged = (dirty3 & 0x70) != 32
                                && ((dirty3 & 0x40) == 0 || !composer.changedInstance(loadedData)) ? 0 : 1;
                        Object collapsedInitializer = composer.rememberedValue();
                        if (loadedDataChanged != 0 || collapsedInitializer == empty) {
                            // True means open: the state is seeded from getContactDataExpanded,
                            // and the toggle reports opening when it flips the value to true.
                            collapsedInitializer = (kotlin.jvm.functions.Function0<Object>) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(loadedData.getContactDataExpanded()), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(collapsedInitializer);
                        }
                        androidx.compose.runtime.MutableState contactDataCollapsedState = (androidx.compose.runtime.MutableState) BlockingRunner.rememberSaveable(noKeys4,
                                (kotlin.jvm.functions.Function0) collapsedInitializer, composer, 0);
                        boolean contactDataCollapsed = (Boolean) contactDataCollapsedState.getValue();
                        // The toggle is rebuilt when its state object or the actions change.
                        boolean toggleInputsChanged = composer.changed(contactDataCollapsedState)
                                | (actionsDirty == 4 || (dirty3 & 8) != 0 && composer.changedInstance(actions));
                        Object toggleValue = composer.rememberedValue();
                        if (toggleInputsChanged || toggleValue == empty) {
                            // Opens or closes the contact data; opening it is reported to the callbacks.
                            toggleValue = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                                boolean expand = !(Boolean) contactDataCollapsedState.getValue();
                                contactDataCollapsedState.setValue(expand);
                                if (expand) {
                                    actions.getOnContactDataExpand().invoke();
                                }
                                return kotlin.Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(toggleValue);
                        }
                        kotlin.jvm.functions.Function0 onToggleContactData = (kotlin.jvm.functions.Function0) toggleValue;
                        // Each key/value DTO becomes a TextAttribute, in the original order, for
                        // the contact data summary.
                        Iterable collapsedContactData = loadedData.getCollapsedContactData();
                        int contactDataSize = kotlin.collections.CollectionsKt.collectionSizeOrDefault(collapsedContactData, 10);
                        ArrayList contactDataAttributes = new ArrayList<>(contactDataSize);
                        for (ContactDataKeyValuePairDto dto : (Iterable<ContactDataKeyValuePairDto>) collapsedContactData) {
                            String key = dto.getKey();
                            String value = dto.getValue();
                            contactDataAttributes.add(new TextAttribute(key, value));
                        }
                        ((SyrodorSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
                        Modifier contactDataModifier = DebugClickCounter.padding(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F);
                        // The position callback is rebuilt only when the scroll state or the
                        // target float state changes.
                        boolean contactPositionInputsChanged = composer.changed(scrollState) | composer.changed(contactDataPosition);
                        Object contactPositionCallback = composer.rememberedValue();
                        if (contactPositionInputsChanged || contactPositionCallback == empty) {
                            contactPositionCallback = new FloatValueUpdater(scrollState, contactDataPosition, 0);
                            composer.updateRememberedValue(contactPositionCallback);
                        }
                        // Shifting the actions slot left by 12 moves it from bits 1 to 3 to bits
                        // 13 to 15, slot 4, which matches actions as the fifth argument of
                        // contactDataForm.
                        FormScreensKt.contactDataForm(contactDataCollapsed, onToggleContactData, formItems, contactDataAttributes,
                                actions,
                                androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(contactDataModifier,
                                        (kotlin.jvm.functions.Function1) contactPositionCallback),
                                composer, dirty3 << 12 & 0xe000);
                        // With a constant key, the effect starts when this branch enters
                        // composition and does not restart on recomposition, even if a new effect
                        // block is remembered; it runs again only after the flag turns false and
                        // then true again.
                        if (scrollToContactData) {
                            composer.startReplaceGroup(816839423);
                            Boolean effectKey = Boolean.TRUE;
                            boolean effectInputsChanged = composer.changedInstance(coroutineScope) | composer.changed(scrollState)
                                    | composer.changed(contactDataPosition);
                            Object effect = composer.rememberedValue();
                            if (effectInputsChanged || effect == empty) {
                                effect = JobApplicationScrollingKt.scrollToSectionEffect(coroutineScope, scrollState, contactDataPosition);
                                composer.updateRememberedValue(effect);
                            }
                            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, (kotlin.jvm.functions.Function2) effect, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(817068141);
                            composer.endReplaceGroup();
                        }
                        // The hint carries a position callback, so the highlight effect can work
                        // with the personal message's measured position.
                        if (highlightPersonalMessage) {
                            composer.startReplaceGroup(817168116);
                            String hintTitle = UiHelpers.getStringResource(composer, 2131952665);
                            String hintText = UiHelpers.getStringResource(composer, 2131952666);
                            boolean messagePositionInputsChanged = composer.changed(scrollState)
                                    | composer.changed(personalMessagePosition);
                            Object messagePositionCallback = composer.rememberedValue();
                            if (messagePositionInputsChanged || messagePositionCallback == empty) {
                                messagePositionCallback = new FloatValueUpdater(scrollState, personalMessagePosition, 1);
                                composer.updateRememberedValue(messagePositionCallback);
                            }
                            JobApplicationFormParts.infoHint(hintTitle,
                                    androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion,
                                            (kotlin.jvm.functions.Function1) messagePositionCallback),
                                    hintText, (kotlin.jvm.functions.Function2) JobApplicationComposables.contentLambda, composer);
                            // This effect also uses the constant key TRUE, but it lives in its own
                            // replace group and so does not share a slot with the contact data
                            // effect.
                            Boolean effectKey = Boolean.TRUE;
                            boolean effectInputsChanged = composer.changedInstance(coroutineScope) | composer.changed(scrollState)
                                    | composer.changed(personalMessagePosition);
                            Object effect = composer.rememberedValue();
                            if (effectInputsChanged || effect == empty) {
                                effect = JobApplicationScrollingKt.scrollToSectionEffect(coroutineScope, scrollState, personalMessagePosition);
                                composer.updateRememberedValue(effect);
                            }
                            androidx.compose.runtime.EffectsKt.LaunchedEffect(effectKey, (kotlin.jvm.functions.Function2) effect, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(818545229);
                            composer.endReplaceGroup();
                        }
                        Object[] noKeys5 = new Object[0];
                        Object messageExpandedInitializer = composer.rememberedValue();
                        if (messageExpandedInitializer == empty) {
                            // The personal message section starts closed.
                            messageExpandedInitializer = (kotlin.jvm.functions.Function0) () -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(messageExpandedInitializer);
                        }
                        androidx.compose.runtime.MutableState personalMessageExpandedState = (androidx.compose.runtime.MutableState) BlockingRunner.rememberSaveable(noKeys5,
                                (kotlin.jvm.functions.Function0) messageExpandedInitializer, composer, 48);
                        // While highlightPersonalMessage is true, every composition writes true
                        // here, so the section stays open.
                        if (highlightPersonalMessage) {
                            personalMessageExpandedState.setValue(Boolean.TRUE);
                        }
                        // The message is flagged as missing only when highlighting is requested
                        // and the text is empty; for example, highlight true with the text "Hi"
                        // gives false.
                        boolean personalMessageMissing = highlightPersonalMessage
                                && personalMessageTextState.getText().length() == 0;
                        boolean personalMessageExpanded = (Boolean) personalMessageExpandedState.getValue();
                        // The toggle is rebuilt when the actions or the expansion state object
                        // change.
                        boolean expandInputsChanged = (actionsDirty == 4 || (dirty3 & 8) != 0 && composer.changedInstance(actions))
                                | composer.changed(personalMessageExpandedState);
                        Object expandValue = composer.rememberedValue();
                        if (expandInputsChanged || expandValue == empty) {
                            // Opens or closes the personal message; opening it is reported to the callbacks.
                            expandValue = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
                                boolean expand = !(Boolean) personalMessageExpandedState.getValue();
                                personalMessageExpandedState.setValue(expand);
                                if (expand) {
                                    actions.getOnPersonalMessageExpand().invoke();
                                }
                                return kotlin.Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(expandValue);
                        }
                        kotlin.jvm.functions.Function0 onExpandPersonalMessage = (kotlin.jvm.functions.Function0) expandValue;
                        // The last argument is a null modifier, the same as for the upload views
                        // below.
                        JobApplicationFormParts.personalMessageField(personalMessageTextState, personalMessageMissing,
                                personalMessageExpanded, onExpandPersonalMessage, null, composer);
                        JobApplicationFormParts.uploadStateView(uploadState, null, composer);
                        JobApplicationFormParts.fileUploadSection(fileUploadItems, null, composer);
                        // The checkbox appears only when both URLs are present; if either is null,
                        // only the empty group is composed.
                        if (loadedData.getPrivacyPolicyUrl() != null && loadedData.getTermsAndConditionsUrl() != null) {
                            composer.startReplaceGroup(819354825);
                            String termsAndConditionsUrl = loadedData.getTermsAndConditionsUrl();
                            String privacyPolicyUrl = loadedData.getPrivacyPolicyUrl();
                            boolean termsChecked = (Boolean) termsAcceptedState.getValue();
                            // The callback is rebuilt when the checkbox state object or the
                            // actions change.
                            boolean termsInputsChanged = composer.changed(termsAcceptedState)
                                    | (actionsDirty == 4 || (dirty3 & 8) != 0 && composer.changedInstance(actions));
                            Object termsCallback = composer.rememberedValue();
                            if (termsInputsChanged || termsCallback == empty) {
                                // The checked value is stored locally and forwarded to the
                                // actions. Because the stored flag feeds submissionInfo, the
                                // submit callbacks are rebuilt on the next composition.
                                termsCallback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) value -> {
                                    termsAcceptedState.setValue(value);
                                    actions.getOnSendCopyCheckedChange().invoke(value);
                                    return kotlin.Unit.INSTANCE;
                                };
                                composer.updateRememberedValue(termsCallback);
                            }
                            JobApplicationFormParts.termsAndPrivacyCheckbox(termsAndConditionsUrl, privacyPolicyUrl, actions, termsChecked,
                                    (kotlin.jvm.functions.Function1) termsCallback, null, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(819881453);
                            composer.endReplaceGroup();
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                });
                // Submitting stays disabled while the current or any file upload state is a TwoLineHeader
                boolean hasPendingUpload;
                // A TwoLineHeader as the current upload state settles the answer at once, without
                // looking at the file items.
                if (uploadState instanceof TwoLineHeader) {
                    composer.startReplaceGroup(608490021);
                    composer.endReplaceGroup();
                    hasPendingUpload = true;
                } else {
                    composer.startReplaceGroup(-673104915);
                    ArrayList extraStates = fileUploadItems.extraStates;
                    // The file items and extraStates are joined into one list in that order and
                    // then searched for the first TwoLineHeader.
                    java.util.List allStates = kotlin.collections.CollectionsKt.plus((java.util.Collection) fileUploadItems.getFileItems(), (Iterable) extraStates);
                    searchStates: {
                        checkStates: {
                            // An empty list, or an iterator that runs out, leaves through
                            // checkStates to false. A match leaves through searchStates with true;
                            // for example, states [a, TwoLineHeader, b] stop at the second item.
                            if (!allStates.isEmpty()) {
                                Iterator iterator = allStates.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkStates;
                                    }
                                } while (!((UploadState) iterator.next() instanceof TwoLineHeader));
                                hasPendingUpload = true;
                                break searchStates;
                            }
                        }
                        hasPendingUpload = false;
                    }
                    composer.endReplaceGroup();
                }
                String submitLabel = UiHelpers.getStringResource(composer, 2131951724);
                // The button spans the full width and is padded for the navigation bar.
                Modifier buttonModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
                        .navigationBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F));
                boolean submitEnabled = !hasPendingUpload;
                // (dirty3 & 0x380000) == 1048576 means slot 6 (highlightPersonalMessage) is
                // different, and (dirty3 & 0x70000) == 131072 means slot 5 (scrollToContactData)
                // is different; every other input is compared with changed() or changedInstance().
                boolean submitActionInputsChanged = composer.changed(validationState)
                        | (actionsDirty == 4 || (dirty3 & 8) != 0 && composer.changedInstance(actions))
                        | composer.changed(submissionInfo) | composer.changedInstance(formItems)
                        | (dirty3 & 0x380000) == 1048576 | composer.changedInstance(coroutineScope)
                        | composer.changed(scrollState) | composer.changed(personalMessagePosition)
                        | (dirty3 & 0x70000) == 131072 | composer.changed(contactDataPosition);
                Object submitAction = composer.rememberedValue();
                if (submitActionInputsChanged || submitAction == empty) {
                    // ApplyAction receives all the state it may use: the callbacks, the submission
                    // data, the form items, both flags, the scope, the validation state, the
                    // scroll state and both section positions.
                    ApplyAction action = new ApplyAction(actions, submissionInfo, formItems,
                            highlightPersonalMessage, coroutineScope, scrollToContactData, validationState, scrollState,
                            personalMessagePosition, contactDataPosition);
                    composer.updateRememberedValue(action);
                    submitAction = action;
                }
                // The button is disabled during a pending upload and shows loading while isLoading is
                // true.
                JobApplicationFormParts.primaryButton((kotlin.jvm.functions.Function0) submitAction, submitLabel, scrollState,
                        buttonModifier, submitEnabled, isLoading, composer);
                return kotlin.Unit.INSTANCE;
            });
            // On the compose path the restart lambda records Modifier.Companion as the modifier.
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is passed through unchanged.
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda needs an effectively final copy, because usedModifier is assigned in two
            // branches.
            final Modifier restartModifier = usedModifier;
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // The rerun receives the same arguments, and the force bit set by the OR with 1
                // keeps the rerun from being skipped.
                JobApplicationContent(actions, loadedData, uploadState, fileUploadItems, isLoading, scrollToContactData, highlightPersonalMessage, restartModifier, errorDialog, submitErrorDialog, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
