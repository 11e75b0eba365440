/*
 * Runs a composable side effect that collects a flow while the current lifecycle owner is at least
 * in a given state. FlowEffect records which arguments changed in a bit mask and fills in defaults
 * for the keys and the minimum state. It then launches a remembered effect keyed on the flow, the
 * lifecycle, the block and the extra keys, and registers itself to run again on recomposition.
 */
package at.syrodor.multistackscreenflow.fragment;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import kotlin.jvm.functions.n;
import kotlin.v;

import unnamed.BackPressOwner;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DefaultsHolder2;
import unnamed.Flow2;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.ServiceLocator2;

public abstract class FragmentFlowEffectKt {
    public static final void FlowEffect(Flow2 flow, Object[] keys, Lifecycle.State minActiveState, n block, Composer composer, int $changed, int $default) {
        flow.getClass();
        block.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1003736089);
        // Each argument gets its own bits: flow in 0x0e (4 changed, 2 same), keys in 0x70 (32 or
        // 16), minActiveState fixed at 0x180, and block in 0x1c00 (2048 or 1024).
        int dirty = $changed | (composerImpl.changed(flow) ? 4 : 2) | (($default & 2) == 0 && composerImpl.changedInstance(keys) ? 32 : 16) | 0x180 | (composerImpl.changed(block) ? 2048 : 1024);
        Lifecycle.State state;
        // The body is skipped only when the masked bits read exactly 1170 (2 + 16 + 128 + 1024),
        // which is the value when flow, keys and block all report unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (($default & 2) != 0) {
                    dirty &= ~0x70;
                }
                state = minActiveState;
            } else {
                if (($default & 2) != 0) {
                    // Bit 2 of $default means no keys were passed, so the keys array becomes one
                    // fixed element and its change bits are cleared.
                    keys = new Object[]{v.a};
                    dirty &= ~0x70;
                }
                state = ($default & 4) != 0 ? Lifecycle.State.STARTED : minActiveState;
            }
            composerImpl.endDefaults();
            BackPressOwner owner = (BackPressOwner) composerImpl.consume(ServiceLocator2.localLifecycleOwner);
            io.reactivex.internal.functions.a spread = new io.reactivex.internal.functions.a(4);
            ArrayList list = (ArrayList) spread.b;
            spread.F(flow);
            spread.F(owner.getLifecycle());
            spread.F(block);
            spread.G(keys);
            Object[] effectKeys = list.toArray(new Object[list.size()]);
            // The remembered effect is rebuilt when flow changed (bits read 4), when the lifecycle
            // owner is a different instance, or when block changed (bits read 2048); a change to
            // keys alone only alters the launch keys.
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.changedInstance(owner) | (dirty & 0x1c00) == 2048;
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == DefaultsHolder2.empty) {
                ComposeUtilsKt$FlowEffect$1$1 newEffect = new ComposeUtilsKt$FlowEffect$1$1(owner, state, flow, block, null);
                composerImpl.updateRememberedValue(newEffect);
                effect = newEffect;
            }
            KeyboardUtils.launchEffect(effectKeys, (n) effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
            state = minActiveState;
        }
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final var restartFlow = flow;
            final var restartKeys = keys;
            final var restartMinActiveState = state;
            final var restartBlock = block;
            final int restartChanged = $changed;
            final int restartDefaults1 = $default;
            // On recomposition FlowEffect is called again with the captured arguments and the low
            // changed bit set.
            scope.recomposeBlock = (kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                FlowEffect(restartFlow, restartKeys, restartMinActiveState, restartBlock, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1), restartDefaults1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
