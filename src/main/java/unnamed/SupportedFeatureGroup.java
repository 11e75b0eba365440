/*
 * Error-type value wrapping one resolved OffsetArray.
 */
package unnamed;

public final class SupportedFeatureGroup implements UseCaseError {
    public final OffsetArray resolvedFeatureGroup;

    public SupportedFeatureGroup(OffsetArray resolvedFeatureGroup) {
        this.resolvedFeatureGroup = resolvedFeatureGroup;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportedFeatureGroup)) {
            return false;
        }
        SupportedFeatureGroup supportedfeaturegroup = (SupportedFeatureGroup)other;
        // Compares the wrapped arrays by reference, so wrappers around distinct arrays with equal
        // contents are unequal; hashCode stays consistent because identical references hash alike.
        return this.resolvedFeatureGroup == supportedfeaturegroup.resolvedFeatureGroup;
    }

    @Override
    public final int hashCode() {
        return this.resolvedFeatureGroup.hashCode();
    }

    @Override
    public final String toString() {
        return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ')';
    }
}
