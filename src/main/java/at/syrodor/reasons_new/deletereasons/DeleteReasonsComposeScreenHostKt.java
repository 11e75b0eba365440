/*
 * Hosts the delete-reasons screen in Compose. It observes model.state through a value provider,
 * keeps a snackbar host state and a coroutine scope in composer slots, and starts two flow
 * collectors: one over the model's navigation events built from onNavigate, one over its snackbar
 * events built from the snackbar host and the scope. The current state is then drawn by
 * HandlerRegistry.render with a callback bound to the model. Slots are read in the same order on
 * every pass, so each remembered value comes back at the same position.
 */
package at.syrodor.reasons_new.deletereasons;

import androidx.compose.material3.a0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;
import kotlin.reflect.g;

import kotlinx.coroutines.flow.c0;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import unnamed.ComposerImpl;
import unnamed.CoroutineScope;
import unnamed.DefaultsHolder2;
import unnamed.DeleteReasonsScreenState;
import unnamed.EmptyMarker2;
import unnamed.HandlerRegistry;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.Composer;
import unnamed.StringBuilderFactory;
import unnamed.ValueProvider;

public abstract class DeleteReasonsComposeScreenHostKt {

    public static final void DeleteReasonsComposeScreenHost(DeleteReasonsViewModel model, n onNavigate, Composer composer, int i) {
        model.getClass();
        onNavigate.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.beginGroup(-253843283);
        // Change flags of the parameters, used to skip recomposition
        int flags = (impl.changedValue(model) ? 4 : 2) | i | (impl.changedValue(onNavigate) ? 32 : 16);
        // Mask 19 keeps bit 1 and the unchanged bits of both parameters. It equals 18 (2 | 16)
        // only when both parameters are unchanged and the call is not forced, which is the one
        // case where the second argument is false.
        if (impl.shouldRun(flags & 1, (flags & 19) != 18)) {
            ValueProvider stateValueProvider = androidx.lifecycle.compose.a.b(model.state, impl);
            Object rememberedValue = impl.rememberedValue();
            EmptyMarker2 obj = DefaultsHolder2.DEFAULT_VALUE;
            a0 snackbarHostState = (a0) (rememberedValue == obj ? StringBuilderFactory.rememberSnackbarHostState(impl) : rememberedValue);
            Object rememberedValue2 = impl.rememberedValue();
            // On the first pass the slot holds the empty marker, so the scope is created and
            // written once; later passes reuse it.
            if (rememberedValue2 == obj) {
                rememberedValue2 = KeyboardUtils.rememberScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.writeSlot(rememberedValue2);
            }
            CoroutineScope rememberedCoroutineScope = (CoroutineScope) rememberedValue2;
            c0 navigationFlow = model.navigationEvents;
            Object[] arrayOfKeys = {onNavigate};
            // (flags & 112) == 32 means onNavigate changed, so the navigation collector is rebuilt
            // around the new callback.
            boolean invalidated1 = (flags & 112) == 32;
            Object rememberedValue3 = impl.rememberedValue();
            if (invalidated1 || rememberedValue3 == obj) {
                rememberedValue3 = new DeleteReasonsComposeScreenHostKt$DeleteReasonsComposeScreenHost$1$1(onNavigate, null);
                impl.writeSlot(rememberedValue3);
            }
            FragmentFlowEffectKt.FlowEffect(navigationFlow, arrayOfKeys, null, (n) rememberedValue3, impl, 0, 4);
            c0 snackbarFlow = model.snackbarEvents;
            // A different scope instance also rebuilds the snackbar collector.
            boolean invalidated2 = impl.changedValue(rememberedCoroutineScope);
            Object rememberedValue4 = impl.rememberedValue();
            if (invalidated2 || rememberedValue4 == obj) {
                rememberedValue4 = new DeleteReasonsComposeScreenHostKt$DeleteReasonsComposeScreenHost$2$1(snackbarHostState, rememberedCoroutineScope, null);
                impl.writeSlot(rememberedValue4);
            }
            FragmentFlowEffectKt.FlowEffect(snackbarFlow, null, null, (n) rememberedValue4, impl, 0, 6);
            DeleteReasonsScreenState state = (DeleteReasonsScreenState) stateValueProvider.getValue();
            // True when the model parameter changed; the render callback is then rebuilt around
            // the new model.
            boolean invalidated3 = (flags & 14) == 4 || impl.changedValue(model);
            Object rememberedValue5 = impl.rememberedValue();
            if (invalidated3 || rememberedValue5 == obj) {
                rememberedValue5 = new DeleteReasonsComposeScreenHostKt$DeleteReasonsComposeScreenHost$3$1(model);
                impl.writeSlot(rememberedValue5);
            }
            HandlerRegistry.render(state, snackbarHostState, (k) (g) rememberedValue5, null, impl, 48);
        } else {
            impl.skipToEnd();
        }
        InvalidationScope groupScope = impl.finishGroup();
        if (groupScope != null) {
            // The restart block reruns the function with the same model and callback, passing i |
            // 1 so bit 1, the force bit, is set.
            groupScope.recomposeBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (recomposer, forced) -> { DeleteReasonsComposeScreenHost(model, onNavigate, recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1)); return kotlin.Unit.INSTANCE; };
        }
    }
}
