package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Copies the badge label onto the node. Every type value reads the same field, so type does not
 * change the result.
 */
public final class StringAttributeApplier
implements Function1 {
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
        ResultCallback4 node = (ResultCallback4) object;
        switch (n) {
            default: {
                object = badge.label;
                break;
            }
            case 5: {
                object = badge.label;
                break;
            }
            case 4: {
                object = badge.label;
                break;
            }
            case 3: {
                object = badge.label;
                break;
            }
            case 2: {
                object = badge.label;
                break;
            }
            case 1: {
                object = badge.label;
                break;
            }
            case 0: {
                object = badge.label;
                break;
            }
        }
        // A null label leaves the node unchanged rather than clearing it.
        if (object != null) {
            ComponentHelper.setLabel(node, (String) object);
        }
        // Always returns Unit, whether or not a label was set.
        return unit;
    }
}
