/*
 * Declares a single abstract check, isReady, that each subclass answers with true or false.
 */
package unnamed;

public abstract class BooleanProvider {
    public abstract boolean isReady();
}
