/*
 * Declares a single accessor, getValue, whose string comes from implementations.
 */
package unnamed;

public interface ColorValueModel {
	String getValue();
}
