package unnamed;

/**
 * Holds two function values together.
 */
public final class LambdaPair {
    public final kotlin.jvm.functions.k first;
    public final kotlin.jvm.functions.k second;
    public LambdaPair(kotlin.jvm.functions.k first, kotlin.jvm.functions.k second) {
        this.first = first;
        this.second = second;
    }
}
