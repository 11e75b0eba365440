/*
 * A two-argument function, taking a Composer and an Integer, that renders one of two lists from
 * captured values. Mode 0, set by the first constructor, renders
 * CategoryTreeComposables.CategoryTreeListContent. Mode 1, set by the second constructor, renders
 * ComposeHelpers3.SelectableList. Both modes pass the same query, items, callbacks and scope, with
 * changedFlags(1) as the flags.
 */
package unnamed;

import at.syrodor.search_list_new.entries.categorytree.CategoryTreeComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TreeLoadAction implements Function2 {
    public final String query;
    public final ComposeModifier scope;
    public final List items;
    public final Function1 onResult;
    public final Function0 onEmpty;
    public final int mode;

    /**
     * The trailing int is ignored, and the mode is fixed by which constructor runs. The two
     * constructors differ in the order of the onResult and onEmpty parameters.
     */
    public TreeLoadAction(String query, List items, Function1 onResult, Function0 onEmpty, ComposeModifier modifier, int i) {
        this.mode = 0;
        this.query = query;
        this.items = items;
        this.onResult = onResult;
        this.onEmpty = onEmpty;
        this.scope = modifier;
    }

    public TreeLoadAction(String query, List items, Function0 onEmpty, Function1 onResult, ComposeModifier modifier, int i) {
        this.mode = 1;
        this.query = query;
        this.items = items;
        this.onEmpty = onEmpty;
        this.onResult = onResult;
        this.scope = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Unit unit = Unit.INSTANCE;
                // Both targets receive onEmpty before onResult, whichever constructor captured
                // them.
                CategoryTreeComposables.CategoryTreeListContent(ComposeUtils.changedFlags(1), composer, this.scope, this.query, this.items, this.onEmpty, this.onResult);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Unit unit2 = Unit.INSTANCE;
                ComposeHelpers3.SelectableList(ComposeUtils.changedFlags(1), composer2, this.scope, this.query, this.items, this.onEmpty, this.onResult);
                return unit2;
        }
    }
}
