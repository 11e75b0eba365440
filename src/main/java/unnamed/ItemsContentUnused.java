package unnamed;

import java.util.ArrayList;

/*
 * ItemsContent's kinds that no file builds: kind 1 (a segment query over the items), kind 2 (BlockingRunner's
 * list) and the default (the seller card's chip row), with their two constructors; the contact data form's
 * section card builds kind 0. The file stays out of the build (see README).
 */
public final class ItemsContentUnused implements kotlin.jvm.functions.n {
    public final ArrayList items;
    public final int kind;

    /**
     * queryStateManager is not kept; only the list is stored.
     */
    public ItemsContentUnused(QueryStateManager queryStateManager,
                        ArrayList list2) {
        this.items = list2;
        this.kind = 1;
    }

    /**
     * Only the list and the last int are kept, and that int selects the branch in invoke.
     */
    public ItemsContentUnused(ArrayList list3,
                        int selectedSellerPosition2, int i) {
        this.kind = i;
        items = list3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int k = this.kind;
        kotlin.v unit = kotlin.v.a;
        switch (k) {
            case 1: {
                com.welredor.queryengine.queries.f queryExecutor = (com.welredor.queryengine.queries.f) arg1;
                UserState userState = (UserState) arg2;
                // Both arguments must be non-null.
                queryExecutor.getClass();
                userState.getClass();
                return queryExecutor.d(userState, this.items);
            }
            case 2: {
                // arg2 must be a non-null Integer, but its value is unused. The callee always
                // receives updateChangedFlags(1).
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                BlockingRunner.render(this.items, composer2, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
            default: {
                // Same as kind 2: arg2 is only checked, and updateChangedFlags(1) is passed on.
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                SellerCardViews.drawChipRow(this.items, composer3, ComposeUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
