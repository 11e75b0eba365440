/*
 * Forwards each accepted event to one of two static handlers on a ContentCardsFragment. The
 * handler is chosen by a mode that is fixed when the observer is built.
 */
package unnamed;

import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsObserver implements ResultCallback3 {

    /**
     * 0 routes to the updated-event handler. Any other value routes to the sync-event handler.
     */
    public final int mode;

    public final ContentCardsFragment fragment;

    public ContentCardsObserver(ContentCardsFragment contentCardsFragment, int i) {
        this.mode = i;
        this.fragment = contentCardsFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        ContentCardsFragment contentCardsFragment = this.fragment;
        // The cast in each branch must match the mode. For example, a sync event passed to a
        // mode-0 observer throws ClassCastException.
        switch (i) {
            case 0:
                ContentCardsFragment.v(contentCardsFragment, (ContentCardsUpdatedEvent) obj);
                break;
            default:
                ContentCardsFragment.A(contentCardsFragment, (ContentCardsSyncEvent) obj);
                break;
        }
    }
}
