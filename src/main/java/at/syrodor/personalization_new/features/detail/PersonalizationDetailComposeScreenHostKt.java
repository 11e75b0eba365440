/*
 * Hosts the detail screen in Compose. The view model's stateFlow becomes a ValueProvider whose
 * current PersonalizationDetailScreenState is drawn by ContentBlockAlt.render, along with a host
 * value and a remembered CoroutineScope. backEvents go to FlowEffect with a collector built on
 * onBack, snackbarEvents with one holding host and scope, and UI events from the content to a
 * lambda built on the view model. A ComposeLambdaDispatcher2 holding the same arguments becomes
 * the recomposeBlock of the scope endRestartGroup returns, if any.
 */
package at.syrodor.personalization_new.features.detail;

import androidx.compose.material3.a0;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;
import kotlin.reflect.g;

import kotlinx.coroutines.flow.c0;

import unnamed.ComposeLambdaDispatcher2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentBlockAlt;
import unnamed.CoroutineScope;
import unnamed.EmptyMarker2;
import unnamed.EmptySentinel;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.PersonalizationDetailScreenState;
import unnamed.StringBuilderFactory;
import unnamed.ValueProvider;

public abstract class PersonalizationDetailComposeScreenHostKt {
    public static final void PersonalizationDetailComposeScreenHost(PersonalizationDetailViewModel personalizationDetailViewModel, kotlin.jvm.functions.a onBack, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2050144627);
        // change flags of the parameters
        int dirty = (composerImpl.h(personalizationDetailViewModel) ? 4 : 2) | i
                | (composerImpl.h(onBack) ? 32 : 16);
        // Each parameter adds 4 or 2 and 32 or 16 from its h check, so both unchanged give 2 | 16
        // = 18; mask 19 adds bit 1, making the second argument false only with bit 1 clear and
        // both unchanged, and then the else branch skips the body.
        if (composerImpl.R(dirty & 1, (dirty & 19) != 18)) {
            ValueProvider stateHolder = androidx.lifecycle.compose.a.b(personalizationDetailViewModel.stateFlow, composerImpl);
            Object rememberedHost = composerImpl.rememberedValue();
            EmptySentinel empty = EmptyMarker2.DEFAULT_VALUE;
            // The sentinel from rememberedValue means nothing is stored yet, so a new host state
            // is made; otherwise the stored one is reused.
            a0 host = (a0) (rememberedHost == empty ? StringBuilderFactory.createHostState(composerImpl) : rememberedHost);
            Object rememberedScope = composerImpl.rememberedValue();
            // Created once and stored, so later recompositions get the same CoroutineScope.
            if (rememberedScope == empty) {
                rememberedScope = KeyboardUtils.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            c0 backEvents = personalizationDetailViewModel.backEvents;
            // 1 only when onBack's bits, masked by 112, read 32; the back collector is rebuilt
            // then or when none is stored.
            int onBackChanged = (dirty & 112) == 32 ? 1 : 0;
            Object backCollector = composerImpl.rememberedValue();
            if (onBackChanged != 0 || backCollector == empty) {
                backCollector = new PersonalizationDetailComposeScreenHostKt$PersonalizationDetailComposeScreenHost$1$1(onBack, null);
                composerImpl.updateRememberedValue(backCollector);
            }
            FragmentFlowEffectKt.FlowEffect(backEvents, null, null,
                    (n) backCollector, composerImpl, 0, 6);
            c0 snackbarEvents = personalizationDetailViewModel.snackbarEvents;
            boolean scopeChanged = composerImpl.h(coroutineScope);
            Object snackbarCollector = composerImpl.rememberedValue();
            // The snackbar collector is rebuilt when h(coroutineScope) is true or nothing is
            // stored; the host is passed as it stands.
            if (scopeChanged || snackbarCollector == empty) {
                snackbarCollector = new PersonalizationDetailComposeScreenHostKt$PersonalizationDetailComposeScreenHost$2$1(host, coroutineScope,
                        null);
                composerImpl.updateRememberedValue(snackbarCollector);
            }
            FragmentFlowEffectKt.FlowEffect(snackbarEvents, null, null, (n) snackbarCollector, composerImpl, 0,
                    6);
            PersonalizationDetailScreenState personalizationDetailScreenState =
                    (PersonalizationDetailScreenState) stateHolder.getValue();
            // 1 when the view-model bits masked by 14 equal 4 or h on the view model is true; 0
            // only when both fail, keeping the stored event lambda.
            int viewModelChanged = (dirty & 14) != 4 && !composerImpl.h(personalizationDetailViewModel) ? 0 : 1;
            Object onEvent = composerImpl.rememberedValue();
            if (viewModelChanged != 0 || onEvent == empty) {
                onEvent = new PersonalizationDetailComposeScreenHostKt$PersonalizationDetailComposeScreenHost$3$1(personalizationDetailViewModel);
                composerImpl.updateRememberedValue(onEvent);
            }
            ContentBlockAlt.render(personalizationDetailScreenState, host, (k) (g) onEvent, null, composerImpl,
                    48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The dispatcher keeps the view model, onBack and the caller's i, not dirty, so a
            // rerun computes its flags afresh.
            endRestartGroup.recomposeBlock = new ComposeLambdaDispatcher2(personalizationDetailViewModel,
                    onBack, i, 28);
        }
    }
}
