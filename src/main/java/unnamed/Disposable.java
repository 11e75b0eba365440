/*
 * Single-method contract; each implementer defines what dispose does.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
