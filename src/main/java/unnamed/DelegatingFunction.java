/*
 * A Function1 closure over a DAO holder and a metric context. Each invoke casts its argument to
 * DatabaseConnection and returns whatever the chosen DAO call returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Forwards a database connection to one of two DAOs of the holder, chosen by mode
public final class DelegatingFunction implements Function1 {
    public final int mode;
    public final WelredorDaoHolder apply;
    public final MetricContextEntity context;

    public DelegatingFunction(WelredorDaoHolder apply, MetricContextEntity context, int mode) {
        this.mode = mode;
        this.apply = apply;
        this.context = context;
    }

    @Override
    public final Object invoke(Object db) {
        final int mode = this.mode;
        final MetricContextEntity metricContext = this.context;
        final WelredorDaoHolder daoHolder = this.apply;
        // A non-DatabaseConnection argument fails with ClassCastException before any DAO is
        // called.
        final DatabaseConnection connection = (DatabaseConnection) db;
        // Mode 0 selects eventDao; every other value, not only 1, selects cohortDao.
        switch (mode) {
            case 0:
                return daoHolder.eventDao.processWithContext(connection, metricContext);
            default:
                return daoHolder.cohortDao.resolveWithContext(connection, metricContext);
        }
    }
}
