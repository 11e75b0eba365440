/*
 * Adds no members of its own and only narrows ConfigBase to a separate interface type.
 */
package unnamed;

public interface ConfigScope extends ConfigBase {
}
