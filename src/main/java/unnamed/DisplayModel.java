/*
 * Marker subtype of ScreenModelBase that declares no members of its own.
 */
package unnamed;

public interface DisplayModel extends ScreenModelBase {
}
