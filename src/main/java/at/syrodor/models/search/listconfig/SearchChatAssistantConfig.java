/*
 * Supplies the fixed search-list settings for the chat assistant screen: every getter returns a
 * field or a constant, so callers read values that only setAllowSuperlist can change after
 * construction. The constructor makes grid the starting layout, respects the user's chosen list
 * mode, and enables the location button, user alert and view switch. It also names REGULAR_LIST as
 * the config for a reset in detail search. Keyword search, swipe to refresh and content ads keep
 * their default false, since no code in this class assigns them.
 */
package at.syrodor.models.search.listconfig;

import at.syrodor.models.search.SearchListMode;
import at.syrodor.models.tagging.TaggingPage;

import java.util.List;

import unnamed.ListUtils;

public final class SearchChatAssistantConfig implements SearchListScreenConfig {
    /**
     * Non-final yet never assigned in this class, so it stays false; the same holds for
     * allowSwipeToRefresh and hasContentAds.
     */
    private boolean allowKeywordSearch;
    private final boolean allowLocationButton;
    /**
     * The only flag that changes after construction: it starts false and is altered solely through
     * setAllowSuperlist.
     */
    private boolean allowSuperlist;
    private boolean allowSwipeToRefresh;
    private final boolean allowUserAlert;
    private final boolean allowViewSwitch;

    private final SearchListScreenConfig.Config config;
    private boolean hasContentAds;
    private final SearchListMode initialListMode;
    /**
     * Holds REGULAR_LIST rather than the CHAT_ASSISTANT value held by config, so the two getters
     * answer differently.
     */
    private final SearchListScreenConfig.Config newListConfigOnResetInDetailSearch;
    private final boolean respectUserChoiceListMode;
    private final int verticalId;
    private final boolean allowSubBar = true;
    private final boolean allowSubBarFilterBubble = true;

    public SearchChatAssistantConfig(int verticalId) {
        this.verticalId = verticalId;
        this.config = SearchListScreenConfig.Config.CHAT_ASSISTANT;
        this.allowLocationButton = true;
        this.allowUserAlert = true;
        this.allowViewSwitch = true;
        this.initialListMode = SearchListMode.MODE_GRID;
        this.respectUserChoiceListMode = true;
        this.newListConfigOnResetInDetailSearch = SearchListScreenConfig.Config.REGULAR_LIST;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public boolean getAllowKeywordSearch() {
        return this.allowKeywordSearch;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public boolean getAllowLocationButton() {
        return this.allowLocationButton;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public boolean getAllowSubBar() {
        return this.allowSubBar;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public boolean getAllowSubBarFilterBubble() {
        return this.allowSubBarFilterBubble;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public boolean getAllowSuperlist() {
        return this.allowSuperlist;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public boolean getAllowSwipeToRefresh() {
        return this.allowSwipeToRefresh;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public boolean getAllowUserAlert() {
        return this.allowUserAlert;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public boolean getAllowViewSwitch() {
        return this.allowViewSwitch;
    }

    /**
     * Returns null for every category id, so callers must handle a missing tagging page.
     */
    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public TaggingPage getCategoryTaggingPage(int categoryId) {
        return null;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public SearchListScreenConfig.Config getConfig() {
        return this.config;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public boolean getHasContentAds() {
        return this.hasContentAds;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public SearchListMode getInitialListMode() {
        return this.initialListMode;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public SearchListScreenConfig.Config getNewListConfigOnResetInDetailSearch() {
        return this.newListConfigOnResetInDetailSearch;
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public boolean getRespectUserChoiceListMode() {
        return this.respectUserChoiceListMode;
    }

    /**
     * Ignores all three arguments and builds a new list on each call, always list mode first and
     * grid second, even though the initial mode is grid.
     */
    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public List<SearchListMode> getSupportedSearchListMode(boolean isEnabled, SearchListMode searchListMode, int id) {
        return ListUtils.asList(new SearchListMode[]{SearchListMode.MODE_LIST, SearchListMode.MODE_GRID});
    }

    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public int getVerticalId() {
        return this.verticalId;
    }

    /**
     * Performs no validation and sends no notification; the new value is simply what the next
     * getAllowSuperlist call returns.
     */
    @Override // at.syrodor.models.search.listconfig.SearchListScreenConfig
    public void setAllowSuperlist(boolean allowSuperlist) {
        this.allowSuperlist = allowSuperlist;
    }
}
