package unnamed;

public abstract class ConstraintLog {

    public static final int DEBUG_LEVEL;

    static {
        // DEBUG_LEVEL is fixed at 0. The tag is created once, when the class loads.
        DEBUG_LEVEL = 0;
        SharedInstances2.makeTag("ConstraintTracker");
    }
}
