/*
 * A Function1 that holds six unrelated callbacks, chosen by kind, each using a target object and a
 * boolean flag. Kinds 0 and 4 apply the flag and return a StateRunnable for the given
 * DisposableScope. Kind 1 builds a capture result listener and checks it. Kind 2 sets a toggle's
 * enabled state, and kind 3 adds contextual data to a map. The default kind navigates to one of
 * two tenant profile screens. The two constructors differ only in parameter order.
 */
package unnamed;

import android.os.Bundle;

import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileScreen;

import com.welredor.android.event.api.model.ContextualInformation;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function1 {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public SwitchCallback(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    public SwitchCallback(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Both halves of the pair get the same enabled flag before the runnable is
                // created.
                Holder holder = (CallbackPair) this.target;
                DisposableScope scope = (DisposableScope) obj;
                boolean enabled = this.flag;
                ((SwitchBackCallback) holder.first).setEnabled(enabled);
                ((NetworkGate) holder.second).setEnabled(enabled);
                // StateRunnable kind 0 receives the scope and the pair. Kind 4 below uses
                // StateRunnable kind 1 with the back handler.
                return new StateRunnable(scope, holder, 0);
            case 1:
                androidx.camera.camera2.impl.a camera = (androidx.camera.camera2.impl.a) this.target;
                CaptureResultHolder resultHolder = (CaptureResultHolder) obj;
                // getClass throws NullPointerException on a null result holder before the matcher
                // is built.
                resultHolder.getClass();
                CaptureResultMatcher matcher = new CaptureResultMatcher(resultHolder, camera);
                CaptureCallbackHub hub = camera.n;
                resultHolder.result.getFrameNumber();
                // The listener wraps the camera's n hub and the matcher. The flag goes to
                // ConvergenceChecker.check, and its result is returned.
                return ConvergenceChecker.check(new CaptureResultListener(hub, matcher), this.flag);
            case 2:
                Function0 condition = (Function0) this.target;
                ((ToggleTarget) obj).setEnabled((!this.flag && ((Boolean) condition.invoke()).booleanValue()) ? true : false);
                return Unit.INSTANCE;
            case 3:
                Map map = (Map) this.target;
                ContextualInformation information = (ContextualInformation) obj;
                information.getClass();
                // The contextual entry is added only when flag is set and the data map is non-null
                // and non-empty. The same map is returned either way, changed in place.
                if (this.flag) {
                    Map contextualData = information.b;
                    if (contextualData != null && !contextualData.isEmpty()) {
                        map.put("contextual", contextualData);
                    }
                }
                return map;
            case 4:
                androidx.activity.compose.a backHandler = (androidx.activity.compose.a) this.target;
                DisposableScope backScope = (DisposableScope) obj;
                // H receives the flag before the runnable is built.
                backHandler.H(this.flag);
                return new StateRunnable(backScope, backHandler, 1);
            default:
                ScreenNavigator screenNavigator = (ScreenNavigator) this.target;
                // True opens the TenantProfileScreen from the tenant_profile_new package with
                // Arguments carrying flag. False opens the other TenantProfileScreen, with flag
                // stored under BUNDLE_CREATE_TENANT_PROFILE_FROM_ADVERT.
                if (((Boolean) obj).booleanValue()) {
                    TenantProfileContract.Arguments arguments = new TenantProfileContract.Arguments(null, this.flag);
                    int defaultId = TenantProfileScreen.DEFAULT_ID;
                    screenNavigator.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TENANT_PROFILE_ARGUMENTS_KEY", arguments);
                    BaseScreen tenantProfileScreen = new TenantProfileScreen(screenNavigator);
                    tenantProfileScreen.setArguments(bundle);
                    ScreenNavigator.goToScreenWithDefaults$default(screenNavigator, tenantProfileScreen, null, false, 0, false, 126);
                } else {
                    boolean fromAdvert = this.flag;
                    at.syrodor.tenant_profile.screens.TenantProfileScreen.defaultFactory.getClass();
                    screenNavigator.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("BUNDLE_CREATE_TENANT_PROFILE_FROM_ADVERT", fromAdvert);
                    BaseScreen tenantProfileScreen2 = new at.syrodor.tenant_profile.screens.TenantProfileScreen(screenNavigator);
                    tenantProfileScreen2.setArguments(bundle2);
                    ScreenNavigator.goToScreenWithDefaults$default(screenNavigator, tenantProfileScreen2, null, false, 0, false, 126);
                }
                return Unit.INSTANCE;
        }
    }
}
