/*
 * Zero-argument function, bound to an adapter and a position, that calls one of two static
 * ContentCardAdapter methods when invoked.
 */
package unnamed;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

public final class ContentCardInvoker implements kotlin.jvm.functions.Function0 {
    public final ContentCardAdapter adapter;
    public final int position;
    public final int kind;

    public ContentCardInvoker(int position, int kind, ContentCardAdapter adapter) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ContentCardAdapter contentCardAdapter = this.adapter;
        int position = this.position;
        // Kind 0 calls d, and every other kind value calls o, so 0 is the only value told apart.
        switch (kind) {
            case 0:
                return ContentCardAdapter.d(position, contentCardAdapter);
            default:
                return ContentCardAdapter.o(position, contentCardAdapter);
        }
    }
}
