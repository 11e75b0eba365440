/*
 * One Function1 whose work depends on kind. With kind 1 it stores flag as the blocked marker of
 * the conversation whose local_id is value. Kinds 0 and any other value only act on a
 * ResultCallback4 when flag is true, applying state and label, or a description.
 */
package unnamed;

public final class DatabaseActionLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean flag;
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 sets state 0 and uses value as the label. Kind 1 runs the SQL update. Every other
        // kind uses value as the description.
        switch (kind) {
            case 0:
                ResultCallback4 resultCallback = (ResultCallback4) obj;
                if (this.flag) {
                    ComponentHelper.applyState(resultCallback, 0);
                    ComponentHelper.applyLabel(resultCallback, this.value, null);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                DatabaseConnection dbConnection = (DatabaseConnection) obj;
                String sql = "UPDATE Conversations SET participant_is_blocked = ? WHERE local_id = ?";
                // Throws NullPointerException right away if the connection is null, before any
                // statement is prepared.
                dbConnection.getClass();
                Statement statement = dbConnection.prepareStatement(sql);
                try {
                    // true is bound as 1 and false as 0. value fills the local_id placeholder.
                    statement.bindLong(1, this.flag ? 1 : 0);
                    statement.bindText(2, this.value);
                    statement.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs even when binding or stepping throws, so the statement is always
                    // closed.
                    statement.close();
                }
            default:
                ResultCallback4 resultCallback2 = (ResultCallback4) obj;
                if (this.flag) {
                    ComponentHelper.applyDescription(resultCallback2, this.value);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public DatabaseActionLambda(boolean flag, String value, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }
}
