/*
 * Zero-argument callback that reports a click on a personalization list item. It builds an
 * OnItemClick action from the item's XML name, passes it to the stored callback and returns Unit.
 */
package unnamed;

import at.syrodor.personalization_new.features.list.PersonalizationListViewModel;

public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final UserFilterPreferenceSummary2 item;

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode value take the same path, so mode does not change the
        // outcome here.
        switch (mode) {
            case 0: {
                final kotlin.Unit unit = kotlin.Unit.INSTANCE;
                callback.invoke(new PersonalizationListViewModel.Action.OnItemClick(item.getXmlName()));
                return unit;
            }
            default: {
                final kotlin.Unit unit = kotlin.Unit.INSTANCE;
                callback.invoke(new PersonalizationListViewModel.Action.OnItemClick(item.getXmlName()));
                return unit;
            }
        }
    }

    public ItemClickAction(final kotlin.jvm.functions.Function1 k, final UserFilterPreferenceSummary2 item, final int mode) {
        this.mode = mode;
        this.callback = k;
        this.item = item;
    }
}
