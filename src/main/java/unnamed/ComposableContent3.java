/*
 * Immutable pair of a content label and the Compose content it names.
 */
package unnamed;

public final class ComposableContent3 {
    public final ContentLabel label;
    public final androidx.compose.runtime.internal.a content;

    public ComposableContent3(ContentLabel label, androidx.compose.runtime.internal.a content) {
        this.label = label;
        this.content = content;
    }
}
