/*
 * A database callback that runs one of two fixed SQL statements against the work spec whose id was
 * given at construction. Kind 0 adds one to its run_attempt_count and returns the count read by
 * GeneralUtils.changesCount. Any other kind returns the distinct tags linked to that id as a list.
 * Each statement is closed in a finally block, even when binding or stepping fails.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1 {
    public final int kind;
    public final String workSpecId;

    public WorkSpecQuery(String str, int i) {
        this.kind = i;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            DatabaseConnection databaseConnection = (DatabaseConnection) obj;
            switch (this.kind) {
                case 0: {
                    databaseConnection.getClass();
                    Statement prepare = databaseConnection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    int changes;
                    try {
                        prepare.bindText(1, this.workSpecId);
                        prepare.step();
                        changes = GeneralUtils.changesCount(databaseConnection);
                    } finally {
                        prepare.close();
                    }
                    return changes;
                }
                default: {
                    databaseConnection.getClass();
                    Statement prepare2 = databaseConnection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    ArrayList arrayList;
                    try {
                        prepare2.bindText(1, this.workSpecId);
                        arrayList = new ArrayList<>();
                        // Each step yields one row until it returns false. Column 0 holds the tag,
                        // so an id with no tags gives an empty list.
                        while (prepare2.step()) {
                            arrayList.add(prepare2.getText(0));
                        }
                    } finally {
                        prepare2.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword is there only for the compiler, since sneakyThrow itself throws
            // and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any failure from the statement unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
