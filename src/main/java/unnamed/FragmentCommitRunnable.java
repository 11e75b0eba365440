/*
 * Runnable that, when run, passes the stored fragment to the stored j0 record's c method. Before
 * that it checks c0.M(2) and, if that returns true, converts the record to a string.
 */
package unnamed;

import java.util.Objects;

public final class FragmentCommitRunnable implements Runnable {

    /**
     * Both switch branches run the same steps, so every kind value behaves alike.
     */
    public final int kind;

    public final androidx.fragment.app.h fragment;

    public final androidx.fragment.app.j0 backStackRecord;

    public FragmentCommitRunnable(androidx.fragment.app.j0 backStackRecord, androidx.fragment.app.h fragment, int kind) {
        this.kind = kind;
        this.backStackRecord = backStackRecord;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        androidx.fragment.app.h fragment = this.fragment;
        androidx.fragment.app.j0 record = this.backStackRecord;
        switch(kind) {
            case 0: {
                if(androidx.fragment.app.c0.M(2)) {
                    Objects.toString(record);
                }

                record.c(fragment);
                return;
            }
            default: {
                if(androidx.fragment.app.c0.M(2)) {
                    Objects.toString(record);
                }

                record.c(fragment);
                return;
            }
        }
    }
}
