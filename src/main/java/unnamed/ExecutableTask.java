/*
 * A single-method contract for work that is run on demand and returns an untyped result.
 */
package unnamed;

public interface ExecutableTask {
    Object execute();
}
