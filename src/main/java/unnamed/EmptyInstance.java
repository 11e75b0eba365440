package unnamed;

public final class EmptyInstance extends InstanceBase {
    /**
     * Single shared instance; no other is created here.
     */
    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
