/*
 * An event whose name is always "test", with a STABILITY constant of zero.
 */
package app.core;

public final class TestEvent extends BaseEvent {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final String getName() {
        return "test";
    }
}
