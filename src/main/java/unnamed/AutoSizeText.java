/*
 * Declares one call that sets up uniform text auto-sizing from a minimum size, a maximum size, a
 * step size and a unit.
 */
package unnamed;

public interface AutoSizeText {
    void setAutoSizeTextTypeUniformWithConfiguration(int minSize, int maxSize, int stepSize, int unit);
}
