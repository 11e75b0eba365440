/*
 * Adapts one single-argument callback, `handler`, to four kinds of input, chosen by `kind`. Kinds
 * 0 and 3 wrap their argument in a view-model action, pass it to `handler` and return Unit. Kind 1
 * builds a SnapshotObserverHandler that carries a fresh id. Kind 2 scales a number down and
 * returns whatever `handler` returns.
 */
package unnamed;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel$Action$AdInsertionPresentProductVariationsAction;
import at.syrodor.search_list_new.entries.searchconfigmodal.SearchConfigModalViewModel$Action$CategorySelect;

public final class ActionWrapper implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 handler;
    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own cases, and any other value takes the
     * default case.
     */
    public final int kind;

    public ActionWrapper(int kind2, kotlin.jvm.functions.Function1 handler2) {
        this.kind = kind2;
        this.handler = handler2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                AdInsertionPresentProductVariationsActionModel it = (AdInsertionPresentProductVariationsActionModel) p1;
                // Calling getClass throws NullPointerException on a null argument, so a null model
                // never reaches `handler`.
                it.getClass();
                this.handler.invoke(new AdInsertionPageViewModel$Action$AdInsertionPresentProductVariationsAction(it));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.snapshots.a snapshotSet = (androidx.compose.runtime.snapshots.a) p1;
                long id;
                // Reading and incrementing nextId under the shared lock gives each concurrent
                // caller a distinct id. For example, two calls that start when nextId is 7 receive
                // 7 and 8.
                synchronized (SnapshotSystem.lock) {
                    id = SnapshotSystem.nextId++;
                }
                return new SnapshotObserverHandler(id, snapshotSet, this.handler);
            case 2:
                // Long division truncates toward zero: 2,999,999 becomes 2 and 999,999 becomes 0.
                return this.handler.invoke(Long.valueOf(((Number) p1).longValue() / ((long) 1000000)));
            default:
                SearchConfigOptionState it2 = (SearchConfigOptionState) p1;
                it2.getClass();
                this.handler.invoke(new SearchConfigModalViewModel$Action$CategorySelect(it2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
