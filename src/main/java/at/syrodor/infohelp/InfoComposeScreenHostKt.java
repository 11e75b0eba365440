/*
 * Hosts the info screen in Compose. It collects the view model's state flow into a value and runs
 * a flow effect on the view model's event flow, using a block built from the back and close
 * callbacks plus the current context and resources. It shows a search bar with a text field only
 * while the state marks it visible, then renders the state's content with a callback bound to the
 * view model. Every callback is cached in the composer's remembered slots and rebuilt only when a
 * value it captures changes.
 */
package at.syrodor.infohelp;

import android.content.Context;
import android.content.res.Resources;

import at.syrodor.multistackscreenflow.fragment.FlowEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.c0;

import unnamed.InfoViewModelEventAction;
import unnamed.ComposerImpl;
import unnamed.ComposeUiUtils;
import unnamed.ValueProvider;
import unnamed.BuiltinSerializers;
import unnamed.InvalidationScope;
import unnamed.DefaultsHolder2;
import unnamed.Composer;
import unnamed.InfoScreenState;
import unnamed.UiHelpers;
import unnamed.EmptyMarker2;
import unnamed.DimensionUtils;
import unnamed.TextFieldState;
import unnamed.ActionThunk;
import unnamed.CompositionLocals;

public abstract class InfoComposeScreenHostKt {
    public static final void InfoComposeScreenHost(InfoViewModel infoViewModel, Function0 onBack, Function0 onClose, Composer composer, int changed) {
        infoViewModel.getClass();
        onBack.getClass();
        onClose.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1742682662);
        // Change flags for the view model (bits 1-3), onBack (bits 4-6) and onClose (bits 7-9)
        int flags = changed | (composerImpl.changedInstance(infoViewModel) ? 4 : 2)
                | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onClose) ? 256 : 128);
        // Bit 0 and the three argument fields are masked with 147. When none of the arguments
        // changed and the caller passed 0, flags is 2|16|128 = 146, the test yields false, and the
        // composer may skip to the group's end instead of running the body.
        if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
            ValueProvider screenState = androidx.lifecycle.compose.a.b(infoViewModel.state, composerImpl);
            Context context = (Context) composerImpl.consume(CompositionLocals.localContext);
            Resources resources = (Resources) composerImpl.consume(CompositionLocals.localResources);
            c0 eventFlow = infoViewModel.eventFlow;
            // The effect block captures onBack, onClose, context and resources, so it is rebuilt
            // when any of them changes. (flags & 112) == 32 marks a changed onBack and (flags &
            // 896) == 256 a changed onClose; the view model is not part of this key.
            boolean effectChanged = (flags & 112) == 32 | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(resources) | (flags & 896) == 256;
            Object effectBlock = composerImpl.rememberedValue();
            EmptyMarker2 emptyValue = DefaultsHolder2.empty;
            if (effectChanged || effectBlock == emptyValue) {
                InfoComposeScreenHostKt$InfoComposeScreenHost$1$1 newEffectBlock = new InfoComposeScreenHostKt$InfoComposeScreenHost$1$1(onBack,
                        context, onClose, resources, null);
                composerImpl.updateRememberedValue(newEffectBlock);
                effectBlock = newEffectBlock;
            }
            // Reusing the cached block keeps the argument handed to FlowEffect identical across
            // recompositions unless one of its captured values changed.
            FlowEffectKt.FlowEffect(eventFlow, null, null, (Function2) effectBlock, composerImpl, 0, 6);
            if (((InfoScreenState) screenState.getValue()).searchBarVisible) {
                // Both branches open a replace group with its own key. Toggling visibility
                // therefore swaps out the search bar's slots instead of misaligning the remembered
                // values read after it.
                composerImpl.startReplaceGroup(-1303167822);
                TextFieldState textFieldState = DimensionUtils.rememberTextFieldState(null, composerImpl, 0, 3);
                // flags & 14 is the view model's field. A value of 4 means the caller already
                // reported a change; otherwise changedInstance checks the instance directly.
                int modelFlags = flags & 14;
                boolean backChanged = modelFlags == 4 || composerImpl.changedInstance(infoViewModel);
                Object backAction = composerImpl.rememberedValue();
                if (backChanged || backAction == emptyValue) {
                    backAction = new InfoViewModelEventAction(infoViewModel, 0);
                    composerImpl.updateRememberedValue(backAction);
                }
                Function0 onSearchBack = (Function0) backAction;
                String backLabel = UiHelpers.getStringResource(composerImpl, R.string.info_search_back);
                // The clear action also captures the text field state, so it is rebuilt as well
                // when that state object changes.
                boolean clearChanged = (modelFlags == 4 || composerImpl.changedInstance(infoViewModel)) | composerImpl.changed(textFieldState);
                Object clearAction = composerImpl.rememberedValue();
                if (clearChanged || clearAction == emptyValue) {
                    clearAction = new ActionThunk(24, infoViewModel, textFieldState);
                    composerImpl.updateRememberedValue(clearAction);
                }
                Function0 onSearchClear = (Function0) clearAction;
                String searchLabel = UiHelpers.getStringResource(composerImpl, R.string.info_search_search);
                boolean searchChanged = modelFlags == 4 || composerImpl.changedInstance(infoViewModel);
                Object searchAction = composerImpl.rememberedValue();
                if (searchChanged || searchAction == emptyValue) {
                    searchAction = new InfoViewModelEventAction(infoViewModel, 1);
                    composerImpl.updateRememberedValue(searchAction);
                }
                ComposeUiUtils.IconMenu(onSearchBack, backLabel, onSearchClear, textFieldState, null, searchLabel, (Function0) searchAction, composerImpl, 221184);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1302481668);
                composerImpl.end(false);
            }
            InfoScreenState value = (InfoScreenState) screenState.getValue();
            boolean contentChanged = (flags & 14) == 4 || composerImpl.changedInstance(infoViewModel);
            Object contentCallback = composerImpl.rememberedValue();
            if (contentChanged || contentCallback == emptyValue) {
                // The callback wraps the view model and is passed on as a function reference. It
                // is recreated only when the view model changes.
                contentCallback = new InfoComposeScreenHostKt$InfoComposeScreenHost$5$1(infoViewModel);
                composerImpl.updateRememberedValue(contentCallback);
            }
            BuiltinSerializers.renderCompositeContent(value, (Function1) (KFunction) contentCallback, null, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-enters this function with the same arguments. Setting bit 1
            // through changed | 1 forces the body to run instead of being skipped.
            scope.updateBlock = (Function2<Object, Object, Object>) (restartComposer, ignored) -> {
                InfoComposeScreenHost(infoViewModel, onBack, onClose, (Composer) restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
