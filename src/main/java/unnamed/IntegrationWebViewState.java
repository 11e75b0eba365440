/*
 * Immutable holder of four boolean flags for a web view screen, with a mask-driven copy and
 * equals, hashCode and toString that all cover the four flags.
 */
package unnamed;

public final class IntegrationWebViewState {
    public final boolean isDepositoryPage;
    public final boolean isLoading;
    public final boolean shouldMaxOutBrightness;
    public final boolean showLocationPermissionDeniedDialog;

    public IntegrationWebViewState(boolean isLoading, boolean shouldMaxOutBrightness, boolean showLocationPermissionDeniedDialog, boolean isDepositoryPage) {
        this.isLoading = isLoading;
        this.shouldMaxOutBrightness = shouldMaxOutBrightness;
        this.showLocationPermissionDeniedDialog = showLocationPermissionDeniedDialog;
        this.isDepositoryPage = isDepositoryPage;
    }

    // Bits in mask select which values are taken from the given state instead of the arguments.
    public static IntegrationWebViewState copy(IntegrationWebViewState state, boolean isLoading, boolean shouldMaxOutBrightness, boolean showLocationPermissionDeniedDialog, boolean isDepositoryPage, int mask) {
        // Bit 1 keeps isLoading, 2 shouldMaxOutBrightness, 4 showLocationPermissionDeniedDialog
        // and 8 isDepositoryPage; for example, mask 5 keeps isLoading and the dialog flag from
        // state and takes the other two from the arguments.
        if((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        if((mask & 2) != 0) {
            shouldMaxOutBrightness = state.shouldMaxOutBrightness;
        }
        if((mask & 4) != 0) {
            showLocationPermissionDeniedDialog = state.showLocationPermissionDeniedDialog;
        }
        if((mask & 8) != 0) {
            isDepositoryPage = state.isDepositoryPage;
        }
        return new IntegrationWebViewState(isLoading, shouldMaxOutBrightness, showLocationPermissionDeniedDialog, isDepositoryPage);
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof IntegrationWebViewState)) {
            return false;
        }
        if(this.isLoading != ((IntegrationWebViewState)object).isLoading) {
            return false;
        }
        if(this.shouldMaxOutBrightness != ((IntegrationWebViewState)object).shouldMaxOutBrightness) {
            return false;
        }
        // The last two flags are compared in one expression; all four must match for equality.
        return this.showLocationPermissionDeniedDialog == ((IntegrationWebViewState)object).showLocationPermissionDeniedDialog ? this.isDepositoryPage == ((IntegrationWebViewState)object).isDepositoryPage : false;
    }

    @Override
    public final int hashCode() {
        // Folds the flags with multiplier 31 in the order isLoading, shouldMaxOutBrightness,
        // dialog flag, isDepositoryPage; Boolean.hashCode gives 1237 for false, so all-false
        // yields ((1237*31+1237)*31+1237)*31+1237 = 38079808.
        return Boolean.hashCode(this.isDepositoryPage) + ((Boolean.hashCode(this.isLoading) * 0x1F + Boolean.hashCode(this.shouldMaxOutBrightness)) * 0x1F + Boolean.hashCode(this.showLocationPermissionDeniedDialog)) * 0x1F;
    }

    @Override
    public final String toString() {
        // Fields are listed in the constructor's parameter order.
        StringBuilder stringBuilder = new StringBuilder("IntegrationWebViewState(isLoading=").append(this.isLoading).append(", shouldMaxOutBrightness=").append(this.shouldMaxOutBrightness).append(", showLocationPermissionDeniedDialog=");
        stringBuilder.append(this.showLocationPermissionDeniedDialog);
        stringBuilder.append(", isDepositoryPage=");
        stringBuilder.append(this.isDepositoryPage);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
