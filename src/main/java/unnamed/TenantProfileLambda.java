package unnamed;

import android.os.Bundle;

import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileFragment;

/**
 * One function object used for three fragment callbacks, chosen by variant: notify the fragment's
 * listener, read its arguments bundle, or wrap its current profile state.
 */
public final class TenantProfileLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final TenantProfileFragment fragment;

    public TenantProfileLambda(TenantProfileFragment tenantProfileFragment, int i) {
        this.variant = i;
        this.fragment = tenantProfileFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TenantProfileFragment tenantProfileFragment = this.fragment;
        switch (i) {
            case 0:
                FragmentListener fragmentListener = tenantProfileFragment.fragmentListener;
                if (fragmentListener != null) {
                    // With no listener set, nothing is notified, but Unit is still returned.
                    fragmentListener.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Bundle arguments = tenantProfileFragment.getArguments();
                if (arguments != null) {
                    // The arguments are read from the bundle under this key. Null is returned when
                    // the fragment has no arguments bundle.
                    return (TenantProfileArguments) BundleHelper.get(arguments, "TENANT_PROFILE_ARGUMENTS_KEY", TenantProfileArguments.class);
                }
                return null;
            // Any variant other than 0 or 1 lands here.
            default:
                TenantProfileArguments value = (TenantProfileArguments) tenantProfileFragment.stateHolder.getValue();
                // Only the WithProfile form is passed on. Any other state value becomes null
                // before it is wrapped.
                TenantProfileArguments.WithProfile aVar = value instanceof TenantProfileArguments.WithProfile ? (TenantProfileArguments.WithProfile) value : null;
                return BitmapTransformUtils.wrap(aVar);
        }
    }
}
