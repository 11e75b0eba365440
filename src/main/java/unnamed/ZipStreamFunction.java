/*
 * A Function that ignores its String argument and returns a new ZipStreamStateHolder around a
 * ZipStreamState built from the captured entry and config. It also sets flags[0] to true, which
 * lets the code sharing that array see that apply ran.
 */
package unnamed;

import java.util.function.Function;

public final class ZipStreamFunction implements Function {
    public final com.google.android.gms.internal.measurement.z0 entry;
    public final ScopedKeyConfig context;

    public final boolean[] flags;

    public ZipStreamFunction(com.google.android.gms.internal.measurement.z0 entry, ScopedKeyConfig context, boolean[] flags) {

        this.entry = entry;
        this.context = context;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-String argument throws ClassCastException, while null passes; the value is never
        // read afterwards.
        String str = (String) obj;

        ZipStreamState zipStreamState = new ZipStreamState(entry, context);
        ZipStreamStateHolder zipStreamState2 = new ZipStreamStateHolder(zipStreamState);
        // flags must have at least one element, or this throws ArrayIndexOutOfBoundsException.
        flags[0] = true;
        return zipStreamState2;
    }
}
