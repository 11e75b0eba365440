/*
 * Pairs a one-argument action with a composable content lambda, both kept in final fields exactly
 * as given.
 */
package unnamed;

public class ContentSlot {
    public final kotlin.jvm.functions.Function1 action;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ContentSlot(kotlin.jvm.functions.Function1 action, androidx.compose.runtime.internal.ComposableLambda content) {
        this.action = action;
        this.content = content;
    }
}
