/*
 * Immutable state holding one int counter, with equality and hashing based only on that counter.
 */
package unnamed;

public final class CounterModel extends StateModel {
    public final int counter;

    public CounterModel(int counter) {
        this.counter = counter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof CounterModel)) {
            return false;
        }
        CounterModel counterModel = (CounterModel) other;
        return this.counter == counterModel.counter;
    }

    @Override
    public final int hashCode() {
        int i = this.counter;
        // Integer.hashCode returns the value itself, so a counter of 7 hashes to 7 and equal
        // counters hash equally.
        return Integer.hashCode(i);
    }

    @Override
    public final String toString() {
        return StringFormatter.f(this.counter, "CounterModel(counter=", ")");
    }
}
