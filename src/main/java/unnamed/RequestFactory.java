/*
 * Single-method contract that builds a Flow2 for a given Screen.
 */
package unnamed;

public interface RequestFactory {
    Flow2 create(Screen screen);
}
