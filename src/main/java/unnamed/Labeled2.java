/*
 * A single-method contract for anything that reports a String label.
 */
package unnamed;

public interface Labeled2 {

    String getLabel();
}
