package unnamed;

import androidx.compose.ui.Modifier;
public abstract class ModifierHelper {

    public static final androidx.compose.runtime.CompositionLocal cache = new androidx.compose.runtime.CompositionLocal(
        new LazyMessageSupplier2(20),
        0
    );

    public static final Modifier applyModifier(Modifier composeModifier, VisualTransform visualTransform, IndicationSource indicationSource) {
        // With no indication source the modifier is returned as is, adding no layer node.
        if (indicationSource == null) {
            return composeModifier;
        }

        return composeModifier.then(new LayerNodeElement(visualTransform, indicationSource));
    }
}
