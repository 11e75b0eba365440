/*
 * Hosts the sold-reasons screen in Compose. It observes model.state through a value provider,
 * keeps a snackbar host state and a coroutine scope in composer slots, and starts two flow
 * collectors: one over the model's navigation events built from onNavigate, one over its snackbar
 * events built from the snackbar host and the scope. ComposeUtils3.ContentWithSlots then draws the
 * current state with a callback bound to the model. Slot reads run in a fixed order, so remembered
 * values line up between passes.
 */
package at.syrodor.reasons_new.soldreasons;

import androidx.compose.material3.a0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;
import kotlin.reflect.g;

import kotlinx.coroutines.flow.c0;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import unnamed.ChangedFlags;
import unnamed.ComposeUtils3;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CoroutineScope;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.SoldReasonsScreenState;
import unnamed.StringBuilderFactory;
import unnamed.ValueProvider;

public abstract class SoldReasonsComposeScreenHostKt {

    public static final void SoldReasonsComposeScreenHost(SoldReasonsViewModel model, n onNavigate, Composer composer, int i) {
        model.getClass();
        onNavigate.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.beginGroup(1994690541);
        // Change flags of the parameters, used to skip recomposition
        int flags = (impl.changedValue(model) ? 4 : 2) | i | (impl.changedValue(onNavigate) ? 32 : 16);
        // 19 masks bit 1 and the unchanged bits of model (2) and onNavigate (16). The result is 18
        // only when both are unchanged and the call is not forced; only then is the second
        // argument false.
        if (impl.shouldRun(flags & 1, (flags & 19) != 18)) {
            ValueProvider stateValueProvider = androidx.lifecycle.compose.a.b(model.state, impl);
            Object rememberedValue = impl.rememberedValue();
            EmptyMarker2 obj = DefaultsHolder2.DEFAULT_VALUE;
            a0 snackbarHostState = (a0) (rememberedValue == obj ? StringBuilderFactory.rememberSnackbarHostState(impl) : rememberedValue);
            Object rememberedValue2 = impl.rememberedValue();
            // The scope is created only while the slot still holds the empty marker, so every
            // later pass gets the same scope back.
            if (rememberedValue2 == obj) {
                rememberedValue2 = KeyboardUtils.rememberScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.writeSlot(rememberedValue2);
            }
            CoroutineScope rememberedCoroutineScope = (CoroutineScope) rememberedValue2;
            c0 dismissFlow = model.navigationEvents;
            Object[] arrayOfKeys = {onNavigate};
            // (flags & 112) == 32 is the changed bit of onNavigate; the collector is rebuilt then
            // so it calls the new callback.
            boolean invalidated1 = (flags & 112) == 32;
            Object rememberedValue3 = impl.rememberedValue();
            if (invalidated1 || rememberedValue3 == obj) {
                rememberedValue3 = new SoldReasonsComposeScreenHostKt$SoldReasonsComposeScreenHost$1$1(onNavigate, null);
                impl.writeSlot(rememberedValue3);
            }
            FragmentFlowEffectKt.FlowEffect(dismissFlow, arrayOfKeys, null, (n) rememberedValue3, impl, 0, 4);
            c0 snackbarFlow = model.snackbarEvents;
            // The snackbar collector captures the scope, so a different scope instance rebuilds
            // it.
            boolean invalidated2 = impl.changedValue(rememberedCoroutineScope);
            Object rememberedValue4 = impl.rememberedValue();
            if (invalidated2 || rememberedValue4 == obj) {
                rememberedValue4 = new SoldReasonsComposeScreenHostKt$SoldReasonsComposeScreenHost$2$1(snackbarHostState, rememberedCoroutineScope, null);
                impl.writeSlot(rememberedValue4);
            }
            FragmentFlowEffectKt.FlowEffect(snackbarFlow, null, null, (n) rememberedValue4, impl, 0, 6);
            SoldReasonsScreenState state = (SoldReasonsScreenState) stateValueProvider.getValue();
            // A changed model rebuilds the content callback so it stays bound to the current
            // model.
            boolean invalidated3 = (flags & 14) == 4 || impl.changedValue(model);
            Object rememberedValue5 = impl.rememberedValue();
            if (invalidated3 || rememberedValue5 == obj) {
                rememberedValue5 = new SoldReasonsComposeScreenHostKt$SoldReasonsComposeScreenHost$3$1(model);
                impl.writeSlot(rememberedValue5);
            }
            ComposeUtils3.ContentWithSlots(state, snackbarHostState, (k) (g) rememberedValue5, null, impl, 48);
        } else {
            impl.skipToEnd();
        }
        InvalidationScope groupScope = impl.finishGroup();
        if (groupScope != null) {
            groupScope.recomposeBlock = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (restartComposer, ignoredFlags) -> {
                // The restart block passes ChangedFlags.update(9) as the flags, a fixed value
                // rather than one derived from i.
                SoldReasonsComposeScreenHost(model, onNavigate, (Composer) restartComposer, ChangedFlags.update(9));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
