/*
 * Hosts the list screen in Compose. PersonalizationListScreenState is read from the view model's
 * state through a ValueProvider and drawn by ListContentBlock.render, along with a host value and
 * a remembered CoroutineScope. navigationEvents go to FlowEffect with one collector holding
 * onBack, onItemClick and onToggle, snackbarEvents with one holding scope and host, and UI events
 * to a lambda built on the view model. A ComposeSlotLambda3 holding all four arguments and i
 * becomes the recomposeBlock of the scope endRestartGroup returns, if any.
 */
package at.syrodor.personalization_new.features.list;

import androidx.compose.material3.a0;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;
import kotlin.jvm.functions.o;
import kotlin.reflect.g;

import kotlinx.coroutines.flow.c0;

import unnamed.ComposeSlotLambda3;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CoroutineScope;
import unnamed.EmptyMarker2;
import unnamed.EmptySentinel;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.ListContentBlock;
import unnamed.PersonalizationListScreenState;
import unnamed.StringBuilderFactory;
import unnamed.ValueProvider;

public abstract class PersonalizationListComposeScreenHostKt {
    public static final void PersonalizationListComposeScreenHost(PersonalizationListViewModel personalizationListViewModel, kotlin.jvm.functions.a onBack, o onItemClick, k onToggle, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-114479375);
        // change flags of the parameters
        int dirty = i | (composerImpl.h(personalizationListViewModel) ? 4 : 2)
                | (composerImpl.h(onBack) ? 32 : 16)
                | (composerImpl.h(onItemClick) ? 256 : 128)
                | (composerImpl.h(onToggle) ? 2048 : 1024);
        // Flags per parameter are 4/2, 32/16, 256/128 and 2048/1024, so all unchanged give
        // 2+16+128+1024 = 1170; 1171 adds bit 1, so the second argument is false only with bit 1
        // clear and all four unchanged, and the else branch then skips.
        if (composerImpl.R(dirty & 1, (dirty & 1171) != 1170)) {
            ValueProvider stateHolder = androidx.lifecycle.compose.a.b(personalizationListViewModel.state, composerImpl);
            Object rememberedHost = composerImpl.rememberedValue();
            EmptySentinel empty = EmptyMarker2.DEFAULT_VALUE;
            // Host state is made only when rememberedValue returns the sentinel.
            a0 host = (a0) (rememberedHost == empty ? StringBuilderFactory.createHostState(composerImpl) : rememberedHost);
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                // Stored on first composition so each later pass reuses it.
                rememberedScope = KeyboardUtils.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            c0 navigationEvents = personalizationListViewModel.navigationEvents;
            // Masks 112, 896 and 7168 each cover the three flag bits of onBack, onItemClick and
            // onToggle; any one reading its changed value 32, 256 or 2048 makes this 1, and then
            // one shared collector is rebuilt with all three callbacks.
            int callbacksChanged = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0)
                    | ((dirty & 7168) == 2048 ? 1 : 0);
            Object navigationCollector = composerImpl.rememberedValue();
            if (callbacksChanged != 0 || navigationCollector == empty) {
                navigationCollector = new PersonalizationListComposeScreenHostKt$PersonalizationListComposeScreenHost$1$1(onBack, onItemClick, onToggle,
                        null);
                composerImpl.updateRememberedValue(navigationCollector);
            }
            FragmentFlowEffectKt.FlowEffect(navigationEvents, null, null,
                    (n) navigationCollector, composerImpl, 0, 6);
            c0 snackbarEvents = personalizationListViewModel.snackbarEvents;
            boolean scopeChanged = composerImpl.h(coroutineScope);
            Object snackbarCollector = composerImpl.rememberedValue();
            // Rebuilt when h(coroutineScope) is true or nothing is stored; no check is made on
            // host.
            if (scopeChanged || snackbarCollector == empty) {
                snackbarCollector = new PersonalizationListComposeScreenHostKt$PersonalizationListComposeScreenHost$2$1(coroutineScope, host, null);
                composerImpl.updateRememberedValue(snackbarCollector);
            }
            FragmentFlowEffectKt.FlowEffect(snackbarEvents, null, null, (n) snackbarCollector, composerImpl, 0,
                    6);
            PersonalizationListScreenState personalizationListScreenState = (PersonalizationListScreenState) stateHolder
                    .getValue();
            // 1 when the view-model bits masked by 14 equal 4 or h on the view model is true; then
            // a new lambda replaces the stored one.
            int viewModelChanged = (dirty & 14) != 4 && !composerImpl.h(personalizationListViewModel) ? 0 : 1;
            Object onUiEvent = composerImpl.rememberedValue();
            if (viewModelChanged != 0 || onUiEvent == empty) {
                onUiEvent = new PersonalizationListComposeScreenHostKt$PersonalizationListComposeScreenHost$3$1(personalizationListViewModel);
                composerImpl.updateRememberedValue(onUiEvent);
            }
            ListContentBlock.render(personalizationListScreenState, host, (k) (g) onUiEvent, null, composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds i rather than dirty, so a rerun recomputes its flags from the caller's bits.
            endRestartGroup.recomposeBlock = new ComposeSlotLambda3(personalizationListViewModel,
                    onBack, onItemClick, onToggle, i,
                    24);
        }
    }
}
