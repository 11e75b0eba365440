/*
 * Declares two callbacks: one renders an object with composable content under a Composer, and one
 * is told when an object is removed.
 */
package unnamed;

public interface ContentRenderer {
    void onRemoved(Object obj);

    void render(Object obj, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int i);
}
