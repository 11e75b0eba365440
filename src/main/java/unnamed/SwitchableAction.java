/*
 * Packs one boolean and a target into a no-argument action whose behavior kind selects. Kind 0
 * emits Unit to a StateObserver when the flag is set. Kind 1 stores the flag in a push store and
 * the push manager and logs it. Kind 2 builds a connection-pool timeout report and raises it as an
 * SQLException. Any other kind passes target and flag to bo.app.b.b and returns its result.
 */
package unnamed;

import android.database.SQLException;

public final class SwitchableAction implements kotlin.jvm.functions.Function0 {
    public final boolean flag;
    public final int kind;
    public final Object target;

    public SwitchableAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Shortcut that always builds a kind 0 action.
     */
    public SwitchableAction(boolean flag, StateObserver target) {
        this.kind = 0;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                // When the flag is false, nothing is emitted.
                if (flag) {
                    ((StateObserver) target).emit(unit);
                    break;
                }
                break;
            case 1:
                ActionContext actionContext = (ActionContext) target;
                ((bo.app.cj) actionContext.getComponents()).u.getClass();
                bo.app.p5 pushStore = ((bo.app.cj) actionContext.getComponents()).n;
                // Locking pushStore keeps the flag write and the calls that follow from
                // interleaving with other code that synchronizes on the same store.
                synchronized (pushStore) {
                    pushStore.l = flag;
                    pushStore.c();
                    if (flag) {
                        pushStore.g();
                    } else {
                        pushStore.d();
                    }
                }
                LogUtil.logForObject(actionContext, null, null, false, new LogMessageSupplier2(1, flag), 7);
                actionContext.pushManager.setEnabled(flag);
                break;
            case 2:
                androidx.room.coroutines.a pool = (androidx.room.coroutines.a) target;
                // A true flag means a reader connection timed out, and a false flag means a writer
                // connection did.
                String connectionType = flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + connectionType + " connection.");
                builder.append("\n\nWriter pool:\n");
                // Both pools append their state to the message, the writer pool first and then the
                // reader pool.
                pool.b.d(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                pool.a_6.d(builder);
                String message = builder.toString();
                // An SQLException from throwSqlError is printed here and then passed on to the
                // caller.
                try {
                    AnalyticsCollectionConfiguration.throwSqlError(5, message);
                    // If throwSqlError ever returned, throw null would raise a
                    // NullPointerException, so this branch never completes normally.
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
            default:
                // This is the only branch that can return something other than Unit.
                return bo.app.b.b(target, flag);
        }
        return unit;
    }
}
