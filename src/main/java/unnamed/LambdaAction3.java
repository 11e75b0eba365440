/*
 * A Function1 that applies a SystemEvent to a fixed DatabaseConnection through a stored
 * WorkSpecDao and always returns Unit. The kind fixed at construction chooses between inserting
 * and removing the event.
 */
package unnamed;

public final class LambdaAction3 implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final WorkSpecDao owner;
    public final DatabaseConnection target;
    
    /**
     * The arguments are the dao, then the connection, then the kind.
     */
    public LambdaAction3(WorkSpecDao basePeriodSystemEventDao, DatabaseConnection context, int i) {
        this.kind = i;
        this.owner = basePeriodSystemEventDao;
        this.target = context;
    }
    
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        DatabaseConnection database = this.target;
        WorkSpecDao dao = this.owner;
        switch (kind) {
            case 0: {
                // The argument must be a SystemEvent, or the cast throws.
                SystemEvent systemEvent = (SystemEvent) obj;
                dao.insertEvent(database, systemEvent);
                return result;
            }

            // Every kind other than 0 removes the event.
            default: {
                SystemEvent systemEvent = (SystemEvent) obj;
                dao.removeEvent(database, systemEvent);
                return result;
            }
        }
    }
}
