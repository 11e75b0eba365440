/*
 * Adds a nullable Integer index to BaseState2, null until something assigns it.
 */
package unnamed;

public final class NumberedItem extends BaseState2 {

	public Integer index;
}
