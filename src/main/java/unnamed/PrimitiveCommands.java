/*
 * A value wrapper around a list of commands whose equals and hashCode come entirely from that
 * list, so instances holding equal elements in the same order are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class PrimitiveCommands {
    /**
     * The list reference is stored as given, so later changes to the list also change the results
     * of equals and hashCode.
     */
    public final ArrayList commands;

    public PrimitiveCommands(ArrayList commands) {
        this.commands = commands;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PrimitiveCommands)
                && this.commands.equals(((PrimitiveCommands) other).commands);
    }

    @Override
    public final int hashCode() {
        return this.commands.hashCode();
    }

    @Override
    public final String toString() {
        return "PrimitiveCommands(commands=" + this.commands + ")";
    }
}
