/*
 * Pairs a label with another CloneableBase for display; a label "undo" with a command printing
 * "Cut" prints "undo Cut", and a null command prints as "null".
 */
package unnamed;

public final class LabeledCommand extends CloneableBase {
    public final String label;
    public final CloneableBase command;

    public LabeledCommand(String label, CloneableBase command) {
        this.label = label;
        this.command = command;
    }

    @Override
    public final String toString() {
        return this.label + " " + this.command;
    }
}
