/*
 * Insets modifier node whose decorate combines the incoming insets with a ProvidedPaddingInsets
 * built from source at call time.
 */
package unnamed;

public final class ConfigNode extends InsetsModifierNode {
    public PaddingValuesProvider source;

    @Override
    public PaddingInsets decorate(PaddingInsets measure) {
        final ProvidedPaddingInsets provider = new ProvidedPaddingInsets(source);
        return new SummedPadding(measure, provider);
    }
}
