/*
 * Immutable slot item that pairs a key and an item list with two config entries, which it exposes
 * as footers. It also holds a composable content lambda that the constructor builds once around
 * this item.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

public final class KeyedContentItem implements SlotItem {
    public final List allParts;
    public final ComposableLambdaImpl wrappedContent;
    public final Object key;
    public final ConfigEntry firstPart;
    public final ConfigEntry secondPart;
    public final List parts;

    public KeyedContentItem(Object key, List parts, ConfigEntry firstPart, ConfigEntry secondPart) {
        this.key = key;
        this.parts = parts;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        // Derived once from the two entries, so getFooters hands back the same object on every
        // call.
        this.allParts = com.uber.rxdogtag.r.N(new ConfigEntry[]{firstPart, secondPart});
        // Built a single time and reused, so getContent never creates a new lambda.
        this.wrappedContent = new ComposableLambdaImpl(23545953, true, new ContentBlock(this, 2));
    }

    @Override
    public final List getFooters() {
        return this.allParts;
    }

    @Override
    public final ComposableLambdaImpl getContent() {
        return this.wrappedContent;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final List getItems() {
        return this.parts;
    }
}
