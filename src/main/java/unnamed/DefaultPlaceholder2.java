/*
 * Provides one shared, eagerly created instance of an AbstractDefault subclass that adds no
 * members of its own.
 */
package unnamed;

public final class DefaultPlaceholder2 extends AbstractDefault
{
	public static final DefaultPlaceholder2 instance;

	static {
		instance = new DefaultPlaceholder2();
	}
}
