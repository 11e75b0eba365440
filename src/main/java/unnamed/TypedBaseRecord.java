/*
 * Abstract BaseEntity subclass that declares no members of its own.
 */
package unnamed;

public abstract class TypedBaseRecord extends BaseEntity {
}
