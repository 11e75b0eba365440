/*
 * Value holder for a loaded license list, with equality, hash code and string all derived from
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadedLicenseState implements LicensesState {
    public final ArrayList licenses;

    public LoadedLicenseState(ArrayList arrayList) {
        this.licenses = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two states are equal when they are the same object, or when both are LoadedLicenseState
        // with lists equal element by element.
        if (this != obj) {
            return (obj instanceof LoadedLicenseState)
                    && this.licenses.equals(((LoadedLicenseState) obj).licenses);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.licenses.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(licenses=" + this.licenses + ")";
    }
}
