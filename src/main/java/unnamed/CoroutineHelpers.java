package unnamed;

public abstract class CoroutineHelpers {
    /**
     * Shared builder created with 24.
     */
    public static final RegistryBuilder defaultConfig = new RegistryBuilder(24);

    /**
     * Wraps the producer with no second argument.
     */
    public static final StateWriteContext createFromProducer(kotlin.jvm.functions.Function0 producer) {
        return new StateWriteContext(producer, null);
    }
}
