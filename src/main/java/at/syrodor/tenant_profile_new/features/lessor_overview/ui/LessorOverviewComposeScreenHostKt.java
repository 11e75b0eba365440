/*
 * Composes the lessor overview screen from a LessorOverviewViewModel inside a restart group that
 * the composer may skip when neither argument changed. It reads the model's uiState through a
 * lifecycle helper into a value holder and handles model.events through
 * FlowLifecycleEffects.onEachWithLifecycle, using a remembered handler built on onBack. It then
 * passes the current LessorOverviewUiState to ComposeSupportKt.TabContent, together with a
 * remembered callback bound to the model.
 */
package at.syrodor.tenant_profile_new.features.lessor_overview.ui;

import at.syrodor.multistackscreenflow.fragment.FlowLifecycleEffects;
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.c0;

import unnamed.ComposeLambdaDispatcher2;
import unnamed.ComposeSupportKt;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.InvalidationScope;
import unnamed.LessorOverviewUiState;
import unnamed.ValueProvider;

public abstract class LessorOverviewComposeScreenHostKt {
    public static final void LessorOverviewComposeScreenHost(LessorOverviewViewModel model, Function0 onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(533292150);
        // Change flags: 2 bits per parameter (model, onBack)
        int dirty = (composerImpl.changedInstance(model) ? 4 : 2) | changed | (composerImpl.changedInstance(onBack) ? 32 : 16);
        // Mask 0x13 keeps the force bit plus the "same" bit of each argument. For example, an
        // unchanged model (2), an unchanged onBack (16) and changed = 0 give dirty & 0x13 = 18, so
        // the body may be skipped. A changed model sets 4 instead of 2, which makes the masked
        // value differ from 18 and forces execution.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ValueProvider state = androidx.lifecycle.compose.a.b(model.uiState, composerImpl);
            c0 events = model.events;
            int onBackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object eventHandler = composerImpl.rememberedValue();
            EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
            // The event handler captures onBack, so it is rebuilt only when onBack's bits read 32
            // (changed) or the slot is still empty. Otherwise the same handler instance is passed
            // on every recomposition.
            if (onBackChanged != 0 || eventHandler == empty) {
                eventHandler = new LessorOverviewComposeScreenHostKt$LessorOverviewComposeScreenHost$1$1(onBack, null);
                composerImpl.updateRememberedValue(eventHandler);
            }
            FlowLifecycleEffects.onEachWithLifecycle(events, null, null, (Function2) eventHandler, composerImpl, 0, 6);
            LessorOverviewUiState value = (LessorOverviewUiState) state.getValue();
            // The callback built below captures the model, so it is rebuilt when the model's bits
            // read 4 or changedInstance reports a new instance.
            int modelChanged = (dirty & 0xe) != 4 && !composerImpl.changedInstance(model) ? 0 : 1;
            Object onEvent = composerImpl.rememberedValue();
            if (modelChanged != 0 || onEvent == empty) {
                onEvent = new LessorOverviewComposeScreenHostKt$LessorOverviewComposeScreenHost$2$1(model);
                composerImpl.updateRememberedValue(onEvent);
            }
            ComposeSupportKt.TabContent(value, (Function1) (KFunction) onEvent, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope invalidationScope = composerImpl.endRestartGroup();
        if (invalidationScope != null) {
            // The restart scope is given a block holding the original model, onBack and caller
            // flags, so this group can be recomposed on its own later.
            invalidationScope.recomposeBlock = new ComposeLambdaDispatcher2(model, onBack, changed, 15);
        }
    }
}
