/*
 * Declares an abstract subtype of BaseEntity that adds no members of its own.
 */
package unnamed;

public abstract class BaseComponent2 extends BaseEntity {
}
