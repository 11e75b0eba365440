/*
 * Declares a single method that supplies a PainterSource.
 */
package unnamed;

public interface PainterProvider {
    PainterSource provide();
}
