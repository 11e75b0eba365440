/*
 * Runs one database write for a fixed entity on the connection given to invoke. Kind 0 inserts
 * through the dispatcher's insert adapter, any other kind updates through its update adapter, and
 * the adapter's result is returned.
 */
package unnamed;

public final class ForwardingCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final ActionDispatcher6 dispatcher;
    public final ThirdPartyDataUsageEntity entity;

    public ForwardingCallback(ActionDispatcher6 dispatcher, ThirdPartyDataUsageEntity entity, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object o) {
        final int kind = this.kind;
        final ThirdPartyDataUsageEntity entity = this.entity;
        final ActionDispatcher6 dispatcher = this.dispatcher;
        // The argument has to be a DatabaseConnection; any other type fails this cast.
        final DatabaseConnection databaseConnection = (DatabaseConnection) o;
        switch (kind) {
            case 0: {
                return dispatcher.insertAdapter.insert(databaseConnection, entity);
            }
            default: {
                return dispatcher.updateAdapter.update(databaseConnection, entity);
            }
        }
    }
}
