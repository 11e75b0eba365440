package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/*
 * ListSupplier2's kinds that no file builds (the app builds kinds 0, 2 and 5), moved unchanged:
 * kinds 1, 6 and 7 and 11 to 16 and the old else kind are the Braze SDK's internals (its alias expiry
 * and processed events log texts, the SDK metadata migration text, bo.app's list readers), 8 and 9
 * kotlin-reflect's, 3, 4 and 10 list accessors that nothing asks for. The file stays out of the
 * build (see README).
 */
public final class ListSupplier2LibraryCopies implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final List items;

    public ListSupplier2LibraryCopies(int i, List list) {
        this.type = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 1:
                ItemFormatter entryFormatter = new ItemFormatter(14);
                return "Aliases deleted due to expiry: ".concat(kotlin.collections.CollectionsKt.joinToString(this.items, ", ", "", "", -1, "...", entryFormatter));
            case 3:
                // Needs at least three elements, and the element at index 2 must be an Integer.
                Object obj = this.items.get(2);
                return (Integer) obj;
            case 4:
                return this.items;
            case 6:
                EventFormatter eventFormatter = new EventFormatter(27);
                return "Processed events - ".concat(kotlin.collections.CollectionsKt.joinToString(this.items, ", ", "", "", -1, "...", eventFormatter));
            case 7:
                return "Migration for SDK metadata completed successfully. Migrated " + this.items.size() + " tags.";
            case 8:
                // Needs a non-empty list whose first element is a kotlin.reflect.w. Type 9 has the
                // same requirement.
                return ((kotlin.reflect.w) this.items.get(0)).d();
            case 9:
                return ((kotlin.reflect.w) this.items.get(0)).d();
            case 10:
                // Trims one empty string from each end. For example, ["", "a", ""] becomes ["a"].
                // A lone [""] is kept as is by the start check, and an empty list gives EmptyList.
                return this.items.isEmpty() ? EmptyList.INSTANCE
                        : this.items.subList(
                                (((CharSequence) kotlin.collections.CollectionsKt.first(this.items))
                                        .length() == 0 && this.items.size() > 1) ? 1 : 0,
                                ((CharSequence) kotlin.collections.CollectionsKt.last(this.items))
                                        .length() == 0 ? this.items.size() - 1 : this.items.size());
            case 11:
                return bo.app.be.c(this.items);
            case 12:
                return bo.app.c3.a(this.items);
            case 13:
                return bo.app.c9.a(this.items);
            case 14:
                return bo.app.d4.a(this.items);
            case 15:
                return bo.app.ji.a(this.items);
            case 16:
                return bo.app.ji.b(this.items);
            default:
                return bo.app.p0.c(this.items);
        }
    }
}
