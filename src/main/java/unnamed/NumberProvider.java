/*
 * Exposes a single integer through getNumber.
 */
package unnamed;

public interface NumberProvider {
    int getNumber();
}
