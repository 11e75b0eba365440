/*
 * Builds a hash set of every type that the catalog lists, once, when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedTypes {
	public static final HashSet supported = new HashSet(
		Arrays.asList(TypeCatalog.INSTANCE.all())
	);
}
