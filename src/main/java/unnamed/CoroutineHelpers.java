/*
 * Builds a StateWriteContext from the given producer, passing null as the second argument.
 */
package unnamed;

public abstract class CoroutineHelpers {
    public static final StateWriteContext createFromProducer(kotlin.jvm.functions.Function0 producer) {
        return new StateWriteContext(producer, null);
    }
}
