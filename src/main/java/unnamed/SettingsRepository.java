/*
 * Declares no members of its own beyond ItemTransformer.
 */
package unnamed;

public interface SettingsRepository extends ItemTransformer {
}
