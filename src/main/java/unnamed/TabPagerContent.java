/*
 * A Compose page lambda that renders MessageBubble for the tab item at the given page index. It
 * first folds "did this change" bits for the scope and page into the caller's flags. It skips the
 * group when the skip test allows it. Otherwise it remembers two TabCallbackAdapter wrappers
 * around the tab and page callbacks, rebuilding each one only when its callback changes, so
 * MessageBubble gets the same instances between recompositions.
 */
package unnamed;

import java.util.List;

public final class TabPagerContent implements kotlin.jvm.functions.Function4 {

    public final List tabs;
    public final boolean enabled;
    public final kotlin.jvm.functions.n onTabContent;
    public final kotlin.jvm.functions.n onPageContent;

    public TabPagerContent(List tabs, boolean enabled, kotlin.jvm.functions.n onTabContent, kotlin.jvm.functions.n onPageContent) {
        this.tabs = tabs;
        this.enabled = enabled;
        this.onTabContent = onTabContent;
        this.onPageContent = onPageContent;
    }

    @Override
    public final Object invoke(Object scope, Object pageIndex, Object composer, Object changed) {
        BoxScope BoxScope = (BoxScope) scope;
        int page = ((Number) pageIndex).intValue();
        Composer wsComposer = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // When the caller left bits 2–4 (mask 6) unset, this sets 4 if the scope changed or 2 if
        // it did not.
        int bindFlags = (flags & 6) == 0 ? (((ComposerImpl) wsComposer).changed(BoxScope) ? 4 : 2) | flags : flags;
        if ((flags & 0x30) == 0) {
            // The same applies to the page bits (mask 0x30): 32 means the index changed and 16
            // means it is the same.
            bindFlags |= ((ComposerImpl) wsComposer).changedInt(page) ? 32 : 16;
        }

        ComposerImpl composerImpl = (ComposerImpl) wsComposer;
        // The second test is false only when bits 2, 16 and 128 are set and bit 1 is clear. For
        // example, flags 128 with an unchanged scope and page gives 146.
        if (composerImpl.shouldExecute(bindFlags & 1, (bindFlags & 0x93) != 146)) {
            // page must be a valid index into tabs, and each element must be an
            // InboxConversationState.
            InboxConversationState tabItem = (InboxConversationState) this.tabs.get(page);
            // Each startReplaceGroup must be matched by the endGroup below, or the group structure
            // breaks.
            composerImpl.startReplaceGroup(-445038707);
            kotlin.jvm.functions.n tabContent = this.onTabContent;
            boolean tabChanged = composerImpl.changed(tabContent);
            Object onTab = composerImpl.rememberedValue();
            EmptySlot empty = SlotDefaults.EMPTY;
            // EMPTY marks a slot with nothing remembered yet. The remembered slots are read in
            // order, so the two remember blocks must keep this sequence.
            if (tabChanged || onTab == empty) {
                onTab = new TabCallbackAdapter(0, tabContent);
                composerImpl.updateRememberedValue(onTab);
            }

            kotlin.jvm.functions.n pageContent = this.onPageContent;
            boolean pageChanged = composerImpl.changed(pageContent);
            Object onPage = composerImpl.rememberedValue();
            if (pageChanged || onPage == empty) {
                onPage = new TabCallbackAdapter(1, pageContent);
                composerImpl.updateRememberedValue(onPage);
            }

            MessageBubbleKt.MessageBubble(tabItem, enabled, (kotlin.jvm.functions.Function1) onTab, (kotlin.jvm.functions.Function1) onPage, null, composerImpl, 0);
            composerImpl.endGroup(false);
        } else {
            // Skipping leaves the previously emitted content in place and does not rebuild either
            // callback.
            composerImpl.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
