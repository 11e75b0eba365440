/*
 * Compose semantics callback that receives a SemanticsPropertyReceiver and always returns Unit.
 * The badge is fixed at construction, so repeated calls set the same description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Copies the badge's alternative text onto the node as its content description. Every type value
 * reads the same field, so type does not change the result.
 */
public final class StringAttributeApplier
implements Function1 {
    /**
     * Used only to pick a switch branch; values 0 to 5 and any other value give the same result.
     */
    public final int type;
    public final BadgeModel2 source;

    public StringAttributeApplier(BadgeModel2 source, int n) {
        this.type = n;
        this.source = source;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.type;
        BadgeModel2 badge = this.source;
        // The incoming object is the semantics receiver, and the object variable is then reused to
        // hold the alt text.
        androidx.compose.ui.semantics.SemanticsPropertyReceiver node = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) object;
        switch (n) {
            default: {
                object = badge.altText;
                break;
            }
            case 5: {
                object = badge.altText;
                break;
            }
            case 4: {
                object = badge.altText;
                break;
            }
            case 3: {
                object = badge.altText;
                break;
            }
            case 2: {
                object = badge.altText;
                break;
            }
            case 1: {
                object = badge.altText;
                break;
            }
            case 0: {
                object = badge.altText;
                break;
            }
        }
        // A null alt text leaves the content description as it was instead of clearing it.
        if (object != null) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(node, (String) object);
        }
        return unit;
    }
}
