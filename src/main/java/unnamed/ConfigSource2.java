/*
 * Marker interface that extends ConfigSourceBase and declares nothing of its own.
 */
package unnamed;

public interface ConfigSource2 extends ConfigSourceBase {
}
