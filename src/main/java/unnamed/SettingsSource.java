/*
 * Extends Observable without adding members, so it serves only as a separate type.
 */
package unnamed;

public interface SettingsSource extends Observable {
}
