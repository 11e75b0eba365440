/*
 * Selection callback for dropdown menus. It collapses the menu by setting menuExpanded to false
 * and passes the selection to callback. kind picks the selection type the callback expects: 0 and
 * 1 take a bundle-info dropdown action, 2 takes a conversation menu action, and any other value
 * takes a DataObjectMarker.
 */
package unnamed;

import at.syrodor.aza_new.bundleinfo.BundleInfoViewModel$Action$DropdownMenu;
import at.syrodor.chat.features.conversation.ConversationViewModel$Action$ConversationMenu;

import kotlin.jvm.functions.Function1;

public final class MenuDismissHandler implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final BlockState menuExpanded;

    public MenuDismissHandler(Function1 callback, BlockState menuExpanded, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke(Object selection) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BlockState menuExpanded = this.menuExpanded;
        Function1 callback = this.callback;
        // A selection that does not match the type expected for kind fails with ClassCastException
        // before the menu state changes.
        switch (kind) {
            case 0: {
                BundleInfoViewModel$Action$DropdownMenu typedSelection =
                        (BundleInfoViewModel$Action$DropdownMenu) selection;
                // getClass throws on a null selection, so neither the menu nor the callback is
                // touched.
                typedSelection.getClass();
                menuExpanded.setValue(Boolean.FALSE);
                callback.invoke(typedSelection);
                // Returns Unit, the required result of a Function1 used as an action.
                return unit;
            }
            case 1: {
                BundleInfoViewModel$Action$DropdownMenu typedSelection =
                        (BundleInfoViewModel$Action$DropdownMenu) selection;
                typedSelection.getClass();
                menuExpanded.setValue(Boolean.FALSE);
                callback.invoke(typedSelection);
                return unit;
            }
            case 2: {
                ConversationViewModel$Action$ConversationMenu typedSelection =
                        (ConversationViewModel$Action$ConversationMenu) selection;
                typedSelection.getClass();
                // Only kind 2 calls the callback before collapsing, so if the callback throws
                // there, the menu stays expanded.
                callback.invoke(typedSelection);
                menuExpanded.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                DataObjectMarker typedSelection =
                        (DataObjectMarker) selection;
                typedSelection.getClass();
                menuExpanded.setValue(Boolean.FALSE);
                callback.invoke(typedSelection);
                return unit;
            }
        }
    }
}
