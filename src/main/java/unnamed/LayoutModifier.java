/*
 * Single operation producing a modifier from an input modifier and a bias alignment.
 */
package unnamed;

public interface LayoutModifier {
    ComposeModifier apply(ComposeModifier composeModifier, BiasAlignment biasAlignment);
}
