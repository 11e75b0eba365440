/*
 * Stores one function value behind the ElementWrapper interface without adding behaviour.
 */
package unnamed;

public final class FunctionWrapper implements ElementWrapper {
    public final kotlin.jvm.functions.o function;

    public FunctionWrapper(kotlin.jvm.functions.o function) {
        this.function = function;
    }
}
