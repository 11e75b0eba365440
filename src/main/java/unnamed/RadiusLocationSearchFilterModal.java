/*
 * Event that carries the arguments for opening the radius location search filter modal. Two events
 * are equal exactly when their arguments are equal.
 */
package unnamed;

public final class RadiusLocationSearchFilterModal implements ActionEvent {
    public final RadiusLocationSearchModalArguments arguments;

    public RadiusLocationSearchFilterModal(RadiusLocationSearchModalArguments arguments) {
        this.arguments = arguments;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity matches at once; otherwise only another event of this class with equal
        // arguments matches.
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
        // Hashes the whole arguments, as equals compares them.
        return arguments.hashCode();
    }

    @Override
    public final String toString() {
        // The text names the open action and includes the arguments.
        return "OpenRadiusLocationSearchFilterModal(arguments=" + arguments + ")";
    }
}
