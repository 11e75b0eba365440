/*
 * Holds process-wide static defaults: emptyFlow, built by ComposeHelpers2.wrapInt(0), and two
 * LongHolder objects starting at 0. The holders' value field is assignable, so any write is seen
 * by every user.
 */
package unnamed;

public abstract class ZeroCounters {
    public static final DefaultSize emptyFlow;
    public static final LongHolder zeroCounterA;
    public static final LongHolder zeroCounterB;

    static {
        emptyFlow = ComposeHelpers2.wrapInt(0);
        LongHolder counterA = new LongHolder();
        counterA.value = 0L;
        zeroCounterA = counterA;
        LongHolder counterB = new LongHolder();
        counterB.value = 0L;
        zeroCounterB = counterB;
    }
}
