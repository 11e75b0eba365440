/*
 * An immutable pair of an id and a text, with value equality over both.
 */
package unnamed;

public final class ReasonOption {

    public final int id;

    public final String text;

    public ReasonOption(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonOption)) {
            return false;
        }
        ReasonOption reasonOption = (ReasonOption) obj;
        return this.id == reasonOption.id && this.text.equals(reasonOption.text);
    }

    /**
     * Text hash plus 31 times the id hash, so id 2 adds 62. A null text makes hashCode throw
     * NullPointerException, and equals too once the ids match.
     */
    @Override
    public final int hashCode() {
        return this.text.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "ReasonOption(id=" + this.id + ", text=" + this.text + ")";
    }
}
