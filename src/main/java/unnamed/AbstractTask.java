/*
 * Declares a base type whose subclasses each supply one argument-free execute action.
 */
package unnamed;

public abstract class AbstractTask {
    public abstract void execute();
}
