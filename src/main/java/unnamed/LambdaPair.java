/*
 * Holds two single-argument functions side by side, kept as set at construction.
 */
package unnamed;

public final class LambdaPair {
    public final kotlin.jvm.functions.Function1 first;
    public final kotlin.jvm.functions.Function1 second;
    public LambdaPair(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second) {
        this.first = first;
        this.second = second;
    }
}
