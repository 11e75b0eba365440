/*
 * Empty abstract base class that implements Model without adding members.
 */
package unnamed;

public abstract class AbstractModel implements Model {
}
