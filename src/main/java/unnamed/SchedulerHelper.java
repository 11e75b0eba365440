/*
 * Hands stored work entries to a set of schedulers. scheduleInternal reads three query results
 * from the work database and stamps two of them with the current time through markScheduled. It
 * then gives one combined batch to the schedulers whose isEnabled() is true, and the third list to
 * those whose isEnabled() is false.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerHelper {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        SharedInstances2.workTag("Schedulers");
    }

    public static void markScheduled(final WorkSpecQueries dao, final TaskDispatcher dispatcher, final List list) {
        if (list.size() > 0) {
            // A single timestamp taken before the loop is written for every entry, so the whole
            // batch shares one last-scheduled time.
            final long currentTimeMillis = System.currentTimeMillis();
            for (final ListUpdate update : (List<ListUpdate>) list) {
                dao.setLastScheduled(currentTimeMillis, update.id);
            }
        }
    }

    public static void scheduleInternal(final SchedulingConfig continuation, final WorkDatabase workDatabase, final List list) {
        if (list != null) {
            if (!list.isEmpty()) {
                final WorkSpecQueries iSchedulerDao = workDatabase.E();
                new ArrayList<>();
                // The queries and updates run between workDatabase.c() and workDatabase.x(), and
                // s() runs in finally even when one of them throws; after a throw, no scheduler is
                // notified.
                workDatabase.c();
                List runningWorkSpecs;
                List schedulableWorkSpecs;
                try {
                    final androidx.room.d pendingDatabase = iSchedulerDao.database;
                    final androidx.room.d database = iSchedulerDao.database;
                    final List pendingWorkSpecs = (List) androidx.room.util.a.b(pendingDatabase, true, false, new WorkSpecQuery(5));
                    markScheduled(iSchedulerDao, continuation.dispatcher, pendingWorkSpecs);
                    runningWorkSpecs = (List) androidx.room.util.a.b(database, true, false, new WorkSpecQuery(8));
                    schedulableWorkSpecs = (List) androidx.room.util.a.b(database, true, false, new WorkSpecQuery(10));
                    markScheduled(iSchedulerDao, continuation.dispatcher, schedulableWorkSpecs);
                    // Pending entries are appended after the schedulable ones, so enabled
                    // schedulers receive both lists in one array.
                    schedulableWorkSpecs.addAll(pendingWorkSpecs);
                    workDatabase.x();
                }
                finally {
                    workDatabase.s();
                }
                notifyAllScheduled(schedulableWorkSpecs, true, list);
                notifyAllScheduled(runningWorkSpecs, false, list);
                return;
            }
        }

    }

    public static void notifyAllScheduled(final List list, final boolean b, final List list2) {
        if (!list.isEmpty()) {
            // The array is built once and shared by every matching scheduler; an empty list
            // returns before any scheduler is called.
            final ListUpdate[] array = (ListUpdate[])list.toArray(new ListUpdate[list.size()]);
            for (final WorkScheduler scheduler : (List<WorkScheduler>) list2) {
                if (scheduler.isEnabled() == b) {
                    scheduler.schedule(array);
                }
            }
        }
    }
}
