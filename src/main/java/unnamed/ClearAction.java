/*
 * No-argument action that passes the stored task list to kotlin.collections.z.B0 and returns Unit.
 */
package unnamed;

public final class ClearAction implements kotlin.jvm.functions.Function0
{
    public final int type;
    public final ObjectList task;

    public ClearAction(final ObjectList task, final int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final ObjectList task = this.task;
        // The type 0 branch and the default branch make the same call, so the value of type does
        // not change what runs.
        switch (type) {
            default: {
                kotlin.collections.z.B0(task);
                return unit;
            }
            case 0: {
                kotlin.collections.z.B0(task);
                return unit;
            }
        }
    }
}
