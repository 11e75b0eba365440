/*
 * A stateless value: all instances are equal and share one hash code, and its text always reports
 * loading with no error.
 */
package unnamed;

public final class TenantProfileLoadingState {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TenantProfileLoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) * 31;
    }

    @Override
    public final String toString() {
        return "TenantProfilePreviewScreenState(isLoading=true, errorState=null)";
    }
}
