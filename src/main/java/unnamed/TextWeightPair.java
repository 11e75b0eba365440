/*
 * Immutable pairing of a label string with a float weight, both set once in the constructor.
 */
package unnamed;

public final class TextWeightPair {

    public final String label;
    public final float weight;

    public TextWeightPair(String label, float weight) {
        this.label = label;
        this.weight = weight;
    }
}
