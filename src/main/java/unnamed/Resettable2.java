/*
 * Single-method contract: implementers expose a no-argument reset.
 */
package unnamed;

public interface Resettable2 {

    void reset();
}
