/*
 * Connects three view models for the tenant profile to TenantProfileScreen inside one restart
 * group. It reads each model's uiState through a lifecycle helper, keeps a host state and a
 * coroutine scope in composer slots, and reads the Android Context from a composition local. It
 * then handles five streams with FlowLifecycleEffects.onEachWithLifecycle: the screen and tab
 * events, the tab messages, and the exchanges tab events and messages. Each handler is remembered
 * and rebuilt only when a value it captures changes. Navigation and deletion callbacks reach only
 * these event handlers. The screen itself gets the three current states, one callback bound to
 * each model, and the host state.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui;

import android.content.Context;

import androidx.compose.material3.a0;

import at.syrodor.multistackscreenflow.fragment.FlowLifecycleEffects;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.c0;

import unnamed.AndroidLocals;
import unnamed.ComposeContentLambda12;
import unnamed.ComposeEffects;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionCoroutineScope;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.HostStates;
import unnamed.InvalidationScope;
import unnamed.TenantProfileExchangesTabState;
import unnamed.TenantProfileScreenKt;
import unnamed.TenantProfileScreenState;
import unnamed.TenantProfileTabUiState;
import unnamed.ValueProvider;

public abstract class TenantProfileComposeScreenHostKt {
    public static final void TenantProfileComposeScreenHost(TenantProfileViewModel model, TenantProfileTabViewModel tabModel,
            TenantProfileExchangesTabViewModel exchangesTabModel, Function0 onLessorOverviewClick, Function2 onShareProfileClick, Function1 onNavigationResult, Function2 onDeleteCreditCheckClick, Function2 onDeleteProfileClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(954156258);
        // Change flags: 3 bits per parameter, in parameter order
        int dirty = changed | (composerImpl.changedInstance(model) ? 4 : 2) | (composerImpl.changedInstance(tabModel) ? 32 : 16) | (composerImpl.changedInstance(exchangesTabModel) ? 256 : 128)
                | (composerImpl.changedInstance(onLessorOverviewClick) ? 2048 : 1024) | (composerImpl.changedInstance(onShareProfileClick) ? 16384 : 8192) | (composerImpl.changedInstance(onNavigationResult) ? 131072 : 65536)
                | (composerImpl.changedInstance(onDeleteCreditCheckClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onDeleteProfileClick) ? 8388608 : 4194304);
        int unchanged = 0;
        // The mask 0x492493 keeps the force bit plus the "same" bit of all eight arguments, whose
        // sum is 4793490. If every argument reports the same value and changed is 0, the masked
        // value equals 4793490 and the body may be skipped. Any argument reporting "changed"
        // clears its "same" bit and forces execution.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            ValueProvider screenState = androidx.lifecycle.compose.a.b(model.uiState, composerImpl);
            ValueProvider tabState = androidx.lifecycle.compose.a.b(tabModel.uiState, composerImpl);
            ValueProvider exchangesTabState = androidx.lifecycle.compose.a.b(exchangesTabModel.uiState, composerImpl);
            Object rememberedHostState = composerImpl.rememberedValue();
            EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
            // An existing slot value is used as is; only an empty slot makes
            // HostStates.rememberHostState supply the host state.
            a0 hostState = (a0) (rememberedHostState == empty ? HostStates.rememberHostState(composerImpl) : rememberedHostState);
            Object rememberedScope = composerImpl.rememberedValue();
            // The scope is created only once, on first composition, and kept afterwards. Both
            // message handlers capture it along with the host state.
            if (rememberedScope == empty) {
                rememberedScope = ComposeEffects.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CompositionCoroutineScope scope = (CompositionCoroutineScope) rememberedScope;
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            c0 screenEvents = model.events;
            int onLessorOverviewClickBits = dirty & 0x1c00;
            // Bits 0x1c00 belong to onLessorOverviewClick; the value 2048 means the caller
            // reported it as changed.
            int onLessorOverviewClickChanged = onLessorOverviewClickBits == 2048 ? 1 : 0;
            Object screenEventHandler = composerImpl.rememberedValue();
            if (onLessorOverviewClickChanged != 0 || screenEventHandler == empty) {
                screenEventHandler = new TenantProfileComposeScreenHostKt$TenantProfileComposeScreenHost$1$1(onLessorOverviewClick, null);
                composerImpl.updateRememberedValue(screenEventHandler);
            }
            FlowLifecycleEffects.onEachWithLifecycle(screenEvents, null, null, (Function2) screenEventHandler, composerImpl, 0, 6);
            c0 tabEvents = tabModel.events;
            boolean contextChanged = onLessorOverviewClickBits == 2048 | composerImpl.changedInstance(context);
            int onShareProfileClickBits = dirty & 0xe000;
            // The tab event handler captures onLessorOverviewClick, context, onShareProfileClick
            // and onNavigationResult, whose bits 0x70000 == 131072 mean changed. A change to any
            // of these four values rebuilds it.
            boolean tabKeysChanged = (dirty & 0x70000) == 131072 | (contextChanged | onShareProfileClickBits == 16384);
            Object tabEventHandler = composerImpl.rememberedValue();
            if (tabKeysChanged || tabEventHandler == empty) {
                TenantProfileComposeScreenHostKt$TenantProfileComposeScreenHost$2$1 newTabEventHandler = new TenantProfileComposeScreenHostKt$TenantProfileComposeScreenHost$2$1(onLessorOverviewClick,
                        context, onShareProfileClick, onNavigationResult, null);
                composerImpl.updateRememberedValue(newTabEventHandler);
                tabEventHandler = newTabEventHandler;
            }
            FlowLifecycleEffects.onEachWithLifecycle(tabEvents, null, null, (Function2) tabEventHandler, composerImpl, 0, 6);
            c0 tabMessages = tabModel.messages;
            boolean scopeChanged = composerImpl.changedInstance(scope);
            Object tabMessageHandler = composerImpl.rememberedValue();
            // The handler captures both hostState and scope but is keyed only on scope. Because
            // the scope is created once, the handler is in practice built on first composition.
            if (scopeChanged || tabMessageHandler == empty) {
                tabMessageHandler = new TenantProfileComposeScreenHostKt$TenantProfileComposeScreenHost$3$1(hostState, scope, null);
                composerImpl.updateRememberedValue(tabMessageHandler);
            }
            FlowLifecycleEffects.onEachWithLifecycle(tabMessages, null, null, (Function2) tabMessageHandler, composerImpl, 0, 6);
            c0 exchangesEvents = exchangesTabModel.events;
            int modelBits = dirty & 0xe;
            // These keys match the five values the exchanges handler captures:
            // onLessorOverviewClick, onDeleteCreditCheckClick (0x380000 == 1048576),
            // onDeleteProfileClick (0x1c00000 == 8388608), onShareProfileClick, and the model,
            // checked by its bits or by changedInstance.
            int exchangesKeysChanged = (onLessorOverviewClickBits == 2048 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | (onShareProfileClickBits == 16384 ? 1 : 0) | (modelBits != 4 && !composerImpl.changedInstance(model) ? 0 : 1);
            Object exchangesEventHandler = composerImpl.rememberedValue();
            if (exchangesKeysChanged != 0 || exchangesEventHandler == empty) {
                exchangesEventHandler = new TenantProfileComposeScreenHostKt$TenantProfileComposeScreenHost$4$1(onLessorOverviewClick, onDeleteCreditCheckClick, onDeleteProfileClick, onShareProfileClick, model,
                        null);
                composerImpl.updateRememberedValue(exchangesEventHandler);
            }
            FlowLifecycleEffects.onEachWithLifecycle(exchangesEvents, null, null, (Function2) exchangesEventHandler, composerImpl, 0, 6);
            c0 exchangesMessages = exchangesTabModel.messages;
            boolean scopeChanged2 = composerImpl.changedInstance(scope);
            Object exchangesMessageHandler = composerImpl.rememberedValue();
            if (scopeChanged2 || exchangesMessageHandler == empty) {
                exchangesMessageHandler = new TenantProfileComposeScreenHostKt$TenantProfileComposeScreenHost$5$1(hostState, scope, null);
                composerImpl.updateRememberedValue(exchangesMessageHandler);
            }
            FlowLifecycleEffects.onEachWithLifecycle(exchangesMessages, null, null, (Function2) exchangesMessageHandler, composerImpl, 0, 6);
            TenantProfileScreenState screenStateValue = (TenantProfileScreenState) screenState.getValue();
            // The screen callback is bound to model and is rebuilt when model's bits read 4 or a
            // new instance arrives. The tab and exchanges callbacks below follow the same rule
            // with their own bit fields (0x70 == 32 and 0x380 == 256).
            int modelChanged = modelBits != 4 && !composerImpl.changedInstance(model) ? 0 : 1;
            Object screenEventCallback = composerImpl.rememberedValue();
            if (modelChanged != 0 || screenEventCallback == empty) {
                screenEventCallback = new TenantProfileComposeScreenHostKt$TenantProfileComposeScreenHost$6$1(model);
                composerImpl.updateRememberedValue(screenEventCallback);
            }
            Function1 onScreenEvent = (Function1) (KFunction) screenEventCallback;
            TenantProfileTabUiState tabStateValue = (TenantProfileTabUiState) tabState.getValue();
            int tabModelChanged = (dirty & 0x70) != 32 && !composerImpl.changedInstance(tabModel) ? 0 : 1;
            Object tabEventCallback = composerImpl.rememberedValue();
            if (tabModelChanged != 0 || tabEventCallback == empty) {
                tabEventCallback = new TenantProfileComposeScreenHostKt$TenantProfileComposeScreenHost$7$1(tabModel);
                composerImpl.updateRememberedValue(tabEventCallback);
            }
            Function1 onTabEvent = (Function1) (KFunction) tabEventCallback;
            TenantProfileExchangesTabState exchangesTabStateValue = (TenantProfileExchangesTabState) exchangesTabState.getValue();
            // When neither check holds, unchanged supplies 0, so a remembered callback is reused.
            int exchangesTabModelChanged = (dirty & 0x380) == 256 || composerImpl.changedInstance(exchangesTabModel) ? 1 : unchanged;
            Object exchangesEventCallback = composerImpl.rememberedValue();
            if (exchangesTabModelChanged != 0 || exchangesEventCallback == empty) {
                exchangesEventCallback = new TenantProfileComposeScreenHostKt$TenantProfileComposeScreenHost$8$1(exchangesTabModel);
                composerImpl.updateRememberedValue(exchangesEventCallback);
            }
            // Each state value is read here, during composition, so any change in a model's
            // uiState recomposes this group with fresh values for the screen.
            TenantProfileScreenKt.TenantProfileScreen(screenStateValue, onScreenEvent, tabStateValue, onTabEvent, exchangesTabStateValue, (Function1) (KFunction) exchangesEventCallback, hostState, null, composerImpl, 1573376);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope invalidationScope = composerImpl.endRestartGroup();
        if (invalidationScope != null) {
            // The restart scope keeps all eight original arguments and the caller's flags, so this
            // host can be recomposed on its own later.
            invalidationScope.recomposeBlock = new ComposeContentLambda12(model, tabModel, exchangesTabModel, onLessorOverviewClick, onShareProfileClick, onNavigationResult, onDeleteCreditCheckClick, onDeleteProfileClick, changed);
        }
    }
}
