/*
 * Composable modifier factory, called as (modifier, composer, changed), that adds click or toggle
 * handling to a chain started from ModifierCompanion. The constructor used fixes kind: 0 builds a
 * clickable with a role, 1 a combined clickable with a long-click action, and 2 a tri-state
 * toggleable. In every kind, invoke fetches or creates a ListMarker and passes it with the
 * IndicationSource through ModifierHelper.applyModifier. It then appends the matching element, all
 * between calls to a0 and q on the ComposerImpl.
 */
package unnamed;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ToggleableComposeLambda implements Function3 {
    /**
     * Holds a ClickableRole for kinds 0 and 2, and the long-click Function0 for kind 1.
     */
    public final Object onValueChange;
    /**
     * Holds a String label for kinds 0 and 1, and the ToggleableState for kind 2.
     */
    public final Object label;
    public final Function0 onClick;
    public final boolean enabled;
    public final IndicationSource modifier;
    /**
     * Set by each constructor to its own value, so the casts in invoke always match the stored
     * field types.
     */
    public final int kind;

    public ToggleableComposeLambda(IndicationSource indicationSource, boolean enabled, String label, ClickableRole role, Function0 onClick) {
        this.kind = 0;
        this.modifier = indicationSource;
        this.enabled = enabled;
        this.label = label;
        this.onValueChange = role;
        this.onClick = onClick;
    }

    public ToggleableComposeLambda(IndicationSource indicationSource, boolean enabled, Function0 onClick, String label, Function0 onValueChange) {
        this.kind = 1;
        this.modifier = indicationSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.onValueChange = onValueChange;
    }

    public ToggleableComposeLambda(IndicationSource indicationSource, ToggleableState toggleableState, boolean enabled, ClickableRole role, Function0 onClick) {
        this.kind = 2;
        this.modifier = indicationSource;
        this.label = toggleableState;
        this.enabled = enabled;
        this.onValueChange = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int kind = this.kind;
        Object onValueChange = this.onValueChange;
        Object label = this.label;
        IndicationSource modifier = this.modifier;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposeEmpty.DEFAULT_VALUE;
        switch (kind) {
            case 0: {
                Modifier2 modifier2 = (Modifier2) object;
                Composer composer = (Composer) object2;
                ((Number) object3).intValue();

                ComposerImpl c = (ComposerImpl) composer;
                // All three kinds use the same key, -1525724089, and each closes with q(false)
                // before returning.
                c.a0(-1525724089);
                Object obj = c.M();
                // When M returns the ComposeEmpty.DEFAULT_VALUE marker, a new ListMarker is made
                // through DefinitionHelper.createRemembered; otherwise the returned object is
                // reused.
                ListMarker indication = (ListMarker) (obj == empty ? DefinitionHelper.createRemembered(c) : obj);
                Modifier2 indicated = ModifierHelper.applyModifier(companion, indication, modifier);
                String text = (String) label;
                ClickableRole role = (ClickableRole) onValueChange;
                Function0 onClick = this.onClick;
                boolean enabled = this.enabled;
                Modifier2 clickable = indicated.then(new ClickableModifierElement(indication, null, false, enabled, text, role, onClick));

                c.q(false);
                return clickable;
            }
            case 1: {
                Modifier2 modifier2 = (Modifier2) object;
                Composer composer = (Composer) object2;
                ((Number) object3).intValue();

                ComposerImpl c = (ComposerImpl) composer;
                c.a0(-1525724089);
                Object obj = c.M();
                ListMarker indication = (ListMarker) (obj == empty ? DefinitionHelper.createRemembered(c) : obj);
                Modifier2 indicated = ModifierHelper.applyModifier(companion, indication, modifier);
                String text = (String) label;
                Function0 onLongClick = (Function0) onValueChange;
                Function0 onClick = this.onClick;
                boolean enabled = this.enabled;
                // onClick and the long-click action go to CombinedClickableModifierElement in that
                // order, with the label ahead of them.
                Modifier2 clickable = indicated.then(new CombinedClickableModifierElement(null, indication, null, text, onClick, onLongClick, false, enabled));

                c.q(false);
                return clickable;
            }
            default: {
                Modifier2 modifier2 = (Modifier2) object;
                Composer composer = (Composer) object2;
                ((Number) object3).intValue();

                ComposerImpl c = (ComposerImpl) composer;
                c.a0(-1525724089);
                Object obj = c.M();
                ListMarker indication = (ListMarker) (obj == empty ? DefinitionHelper.createRemembered(c) : obj);
                Modifier2 indicated = ModifierHelper.applyModifier(companion, indication, modifier);
                // label is cast back to ToggleableState, and onValueChange to ClickableRole.
                ToggleableState value = (ToggleableState) label;
                ClickableRole role = (ClickableRole) onValueChange;
                Function0 onClick = this.onClick;
                boolean enabled = this.enabled;
                Modifier2 toggle = indicated.then(new TriStateToggleableModifierElement(value, indication, null, enabled, role, onClick));

                c.q(false);
                return toggle;
            }
        }
    }
}
