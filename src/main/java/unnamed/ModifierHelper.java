/*
 * Holds a static composition local and a helper that chains a layer element onto a Compose
 * modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
public abstract class ModifierHelper {

    public static final androidx.compose.runtime.ProvidableCompositionLocal cache = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new LazyMessageSupplier2(20));

    public static final Modifier applyModifier(Modifier composeModifier, VisualTransform visualTransform, IndicationSource indicationSource) {
        // With a null source, the modifier is returned unchanged and visualTransform goes unused.
        if (indicationSource == null) {
            return composeModifier;
        }

        return composeModifier.then(new LayerNodeElement(visualTransform, indicationSource));
    }
}
