/*
 * Runnable that, when kind is 0, passes operation to fragmentManager.a, and for any other kind
 * removes operation from both fragmentManager.b and fragmentManager.c.
 */
package unnamed;

public final class FragmentOperationRunnable implements Runnable {
    public final int kind;
    public final androidx.fragment.app.i fragmentManager;
    public final androidx.fragment.app.j0 operation;

    @Override
    public final void run() {
        int kind = this.kind;
        androidx.fragment.app.j0 operation = this.operation;
        androidx.fragment.app.i fragmentManager = this.fragmentManager;
        switch(kind) {
            case 0:
                fragmentManager.a(operation);
                break;
            default:
                // Every non-zero kind takes this branch, and both removals always run together.
                fragmentManager.b.remove(operation);
                fragmentManager.c.remove(operation);
        }
    }

    public FragmentOperationRunnable(androidx.fragment.app.i fragmentManager, androidx.fragment.app.j0 operation, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
        this.operation = operation;
    }
}
