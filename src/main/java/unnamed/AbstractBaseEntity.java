/*
 * Abstract BaseEntity subtype that adds nothing; subclasses inherit BaseEntity unchanged.
 */
package unnamed;

public abstract class AbstractBaseEntity extends BaseEntity {
}
