/*
 * Three-argument callback that renders a stored list into a Compose composer. The type set at
 * construction chooses the renderer: 0 draws each item as a SlotItem with SlotRenderer, and any
 * other value draws it as a ComposableItem with ComposableRenderer. The second argument must be a
 * ComposerImpl and the third an Integer of flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ComposableItemsLambda implements kotlin.jvm.functions.o {
    public final int type;
    public final ArrayList items;

    public ComposableItemsLambda(int i, ArrayList arrayList) {
        this.type = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.type;
        kotlin.v unit = kotlin.v.a;
        ArrayList arrayList = this.items;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boolean z = true;
        // Bit 0 of the flags is passed to shouldExecute, and the mask 17 decides the second
        // argument, which is false only when bit 4 is set and bit 0 clear; flags 16 give (0,
        // false), 17 give (1, true) and 0 give (0, true).
        int i2 = intValue & 1;
        int i3 = intValue & 17;
        switch (i) {
            case 0:
                if (i3 == 16) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2, z)) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        SlotRenderer.render((SlotItem) it.next(), composerImpl, 0);
                    }
                } else {
                    // When shouldExecute says no, the group is skipped and no items are rendered
                    // on this pass.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                if (i3 == 16) {
                    z = false;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(i2, z)) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ComposableRenderer.render((ComposableItem) it2.next(), composerImpl2, 0);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
