package unnamed;

import java.util.List;

/**
 * Produces a value lazily from the list. The type field picks the computation, and unknown types
 * fall through to the last branch.
 */
public final class ListSupplier2 implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final List items;

    public ListSupplier2(int i, List list) {
        this.type = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Integer.valueOf(this.items.size());
            case 2:
                return Integer.valueOf(this.items.size());
            // Kind 5 (the paging placeholders of the tenant profile) is the only other kind built.
            default:
                // The paging library's refresh insert of one page holding the list, idle, no placeholders.
                return androidx.paging.PageEvent.Insert.Companion.Refresh(kotlin.collections.CollectionsKt.listOf(new androidx.paging.TransformablePage(0, this.items)),
                        0, 0, androidx.paging.LoadStates.Companion.getIDLE(), null);
        }
    }
}
