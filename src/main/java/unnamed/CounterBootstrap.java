/*
 * Class loading calls DebugClickCounter.create(3, 0.0f) once and keeps no result; initialValue is
 * 0.
 */
package unnamed;

public abstract class CounterBootstrap {
    public static final int initialValue;

    static {
        initialValue = 0;
        DebugClickCounter.create(3, 0.0f);
    }
}
