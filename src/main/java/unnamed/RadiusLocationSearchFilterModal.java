package unnamed;

/**
 * Screen event that opens the radius location search filter, carrying its arguments; equality
 * depends only on those arguments.
 */
public final class RadiusLocationSearchFilterModal implements ScreenEvent {
    public final RadiusLocationSearchModalArguments arguments;

    static {
        // touches the arguments companion so it is initialized with this class
        RadiusLocationSearchModalArgumentsCompanion companion = RadiusLocationSearchModalArguments.Companion;
    }

    public RadiusLocationSearchFilterModal(RadiusLocationSearchModalArguments arguments) {
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RadiusLocationSearchFilterModal) {
                RadiusLocationSearchFilterModal other = (RadiusLocationSearchFilterModal) o;
                if (arguments.equals(other.arguments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the arguments' value field while equals compares whole arguments, so those two
        // must stay consistent or hashed lookups break.
        return arguments.value.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenRadiusLocationSearchFilterModal(arguments=" + arguments + ")";
    }
}
