/*
 * Invoked with one argument, it casts that argument to Throwable and otherwise ignores it. It
 * calls onCancel only when drawerState.g() returns false, then returns kotlin.v.a.
 */
package unnamed;

public final class OnCancelCallback implements kotlin.jvm.functions.k
{

    public final androidx.compose.material3.u drawerState;
    public final kotlin.jvm.functions.a onCancel;
    public final int mode;

    public OnCancelCallback(androidx.compose.material3.u drawerState, kotlin.jvm.functions.a onCancel,
                            int mode)
    {
        this.mode = mode;
        this.drawerState = drawerState;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object error)
    {
        int mode = this.mode;
        kotlin.v unit = kotlin.v.a;
        kotlin.jvm.functions.a onCancel = this.onCancel;
        androidx.compose.material3.u drawerState = this.drawerState;
        // A non-null argument that is not a Throwable fails here with a ClassCastException.
        Throwable throwable = (Throwable) error;
        // The three mode branches run identical code, so mode does not change the result.
        switch (mode)
        {
            case 0:
                if (!drawerState.g())
                    onCancel.invoke();
                return unit;
            case 1:
                if (!drawerState.g())
                    onCancel.invoke();
                return unit;
            default:
                if (!drawerState.g())
                    onCancel.invoke();
                return unit;
        }
    }
}
