/*
 * Holds a single composable lambda in an immutable public field.
 */
package unnamed;

public final class ComposableLambdaHolder {
    public final androidx.compose.runtime.internal.a content;

    public ComposableLambdaHolder(androidx.compose.runtime.internal.a content) {
        this.content = content;
    }
}
