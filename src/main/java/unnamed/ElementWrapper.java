/*
 * Makes a modifier behave as one indivisible element: folding applies the operation to this object
 * once, and any tests the predicate on this object alone.
 */
package unnamed;

public interface ElementWrapper extends ComposeModifier {
    @Override
    default Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean any(kotlin.jvm.functions.Function1 predicate) {
        // The predicate's boxed Boolean is unboxed, so a null result throws.
        return (boolean) (Boolean) predicate.invoke(this);
    }
}
