/*
 * Hosts the job-application success screen. It reads the view model's uiState as a value provider
 * and remembers a host state and a coroutine scope. Two FlowEffect collectors are attached:
 * navigationEvents goes to a collector holding the three navigation callbacks, and snackbarEvents
 * goes to one holding the host state and scope. The current JobApplicationSuccessUiState, the host
 * state and a callback built from the view model are then passed to JobApplicationSuccessScreen.
 */
package at.syrodor.job_application_new.applicationsuccess;

import androidx.compose.material3.a0;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;
import kotlin.reflect.g;

import kotlinx.coroutines.flow.c0;

import unnamed.AnkoViewUtil;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposeSlotLambda3;
import unnamed.CoroutineScope;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.InvalidationScope;
import unnamed.JobApplicationSuccessUiState;
import unnamed.KeyboardUtils;
import unnamed.StringBuilderFactory;
import unnamed.ValueProvider;

public abstract class JobApplicationSuccessComposeScreenHostKt {
    public static final void JobApplicationSuccessComposeScreenHost(JobApplicationSuccessViewModel jobApplicationSuccessViewModel, kotlin.jvm.functions.a onBack, k onNavigateToAdDetails, n onNavigateToDiary, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2059774950);
        // Unlike a conditional per-parameter check, every argument is compared here and its bit
        // ORed onto changed: 4/2 for the view model, 32/16 for onBack, 256/128 and 2048/1024 for
        // the other two callbacks.
        int dirty = changed | (composerImpl.changedInstance(jobApplicationSuccessViewModel) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16) | (composerImpl.changedInstance(onNavigateToAdDetails) ? 256 : 128) | (composerImpl.changedInstance(onNavigateToDiary) ? 2048 : 1024);
        // 1171 masks the force bit and each parameter's 'same' bit. A masked value of 1170 means
        // all four arguments are unchanged with no force bit set, and that is the only case
        // offered as skippable to shouldExecute.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ValueProvider uiStateProvider = androidx.lifecycle.compose.a.b(jobApplicationSuccessViewModel.uiState, composerImpl);
            EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
            Object hostStateValue = composerImpl.rememberedValue();
            if (hostStateValue == empty) {
                hostStateValue = StringBuilderFactory.rememberHostState(composerImpl);
            }
            a0 hostState = (a0) hostStateValue;
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = KeyboardUtils.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            c0 navigationEvents = jobApplicationSuccessViewModel.navigationEvents;
            // Each test picks one parameter's three-bit field and checks for its 'changed' value.
            // For example, dirty & 112 == 32 means onBack differs from the last composition.
            boolean onBackChanged = (dirty & 112) == 32;
            boolean onAdDetailsChanged = (dirty & 896) == 256;
            boolean onDiaryChanged = (dirty & 7168) == 2048;
            Object navigationCollector = composerImpl.rememberedValue();
            // The navigation collector is rebuilt whenever any of the three callbacks changes, so
            // events are never routed to a stale callback.
            if (onBackChanged || onAdDetailsChanged || onDiaryChanged || navigationCollector == empty) {
                navigationCollector = new JobApplicationSuccessComposeScreenHostKt$JobApplicationSuccessComposeScreenHost$1$1(onBack, onNavigateToAdDetails, onNavigateToDiary, null);
                composerImpl.updateRememberedValue(navigationCollector);
            }
            FragmentFlowEffectKt.FlowEffect(navigationEvents, null, null, (n) navigationCollector, composerImpl, 0, 6);
            c0 snackbarEvents = jobApplicationSuccessViewModel.snackbarEvents;
            boolean h = composerImpl.changedInstance(coroutineScope);
            Object snackbarCollector = composerImpl.rememberedValue();
            // The scope is itself remembered, so this collector is rebuilt only on first use or if
            // a different scope instance appears.
            if (h || snackbarCollector == empty) {
                snackbarCollector = new JobApplicationSuccessComposeScreenHostKt$JobApplicationSuccessComposeScreenHost$2$1(hostState, coroutineScope, null);
                composerImpl.updateRememberedValue(snackbarCollector);
            }
            FragmentFlowEffectKt.FlowEffect(snackbarEvents, null, null, (n) snackbarCollector, composerImpl, 0, 6);
            JobApplicationSuccessUiState jobApplicationSuccessUiState = (JobApplicationSuccessUiState) uiStateProvider.getValue();
            // The view model counts as changed either through its dirty bits (4) or through a
            // direct instance comparison, so the screen callback always captures the current view
            // model.
            boolean viewModelChanged = (dirty & 14) == 4 || composerImpl.changedInstance(jobApplicationSuccessViewModel);
            Object screenCallback = composerImpl.rememberedValue();
            if (viewModelChanged || screenCallback == empty) {
                screenCallback = new JobApplicationSuccessComposeScreenHostKt$JobApplicationSuccessComposeScreenHost$3$1(jobApplicationSuccessViewModel);
                composerImpl.updateRememberedValue(screenCallback);
            }
            AnkoViewUtil.JobApplicationSuccessScreen(jobApplicationSuccessUiState, hostState, (k) ((g) screenCallback), null, composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The stored ComposeSlotLambda3 keeps the original arguments and changed value, so the
            // scope can rerun this host by itself.
            scope.recomposeBlock = new ComposeSlotLambda3(jobApplicationSuccessViewModel, onBack, onNavigateToAdDetails, onNavigateToDiary, changed, 18);
        }
    }
}
