/*
 * Holds a key, an instance and a block, and on close runs the current onClose action, which starts
 * as a default lambda and can be reassigned before close.
 */
package unnamed;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClosableResource implements Closeable {
    public final AttributeKey key;
    public final Object instance;
    public final Function1 block;
    public Function0 onClose;

    public ClosableResource(AttributeKey key, Object instance, Function1 block) {
        this.key = key;
        this.instance = instance;
        this.block = block;
        this.onClose = new NoArgLambda(21);
    }

    @Override
    public final void close() {
        this.onClose.invoke();
    }
}
