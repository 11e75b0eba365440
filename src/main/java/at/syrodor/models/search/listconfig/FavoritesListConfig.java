/*
 * Describes the favorites list screen as a fixed set of switches for a SearchListScreenConfig
 * consumer. Each getter returns a compile-time constant or an unassigned field, except
 * getAllowSuperlist, which reflects the last setAllowSuperlist call. There is no constructor, so
 * verticalId stays 0 and the unassigned booleans stay false. The list-mode key and the reset
 * config both stay null.
 */
package at.syrodor.models.search.listconfig;

import android.view.View;

import at.syrodor.models.search.SearchListMode;
import at.syrodor.models.tagging.TaggingPage;

public final class FavoritesListConfig implements SearchListScreenConfig {
	private final Config config = Config.FAVORITES;
	/**
	 * Never assigned in this class, so getVerticalId returns 0 for every instance.
	 */
	private int verticalId;
	/**
	 * The only mutable state: it starts false and changes solely through setAllowSuperlist.
	 */
	private boolean allowSuperlist;
	private boolean allowBubble;
	private final boolean allowSwipeToRefresh = true;
	private final boolean allowLocationButton = true;
	private boolean allowKeywordSearch;
	private boolean allowSearchHistory;
	private final boolean allowUserAlert = true;
	private boolean allowViewSwitch;
	private boolean hasContentAds;
	private final SearchListMode initialListMode = SearchListMode.MODE_LIST;
	private final boolean respectUserChoiceListMode = true;
	/**
	 * View.GONE here and in the next two fields hides the sub bar, filter bubble and sort on first
	 * display. The sub bar and filter bubble flags below are still true, so the sub bar and its
	 * bubble are allowed, just initially hidden.
	 */
	private final int initialSubBarVisibility = View.GONE;
	private final int initialSubBarFilterBubbleVisibility = View.GONE;
	private final int initialSortVisibility = View.GONE;
	private String defaultListModeConfigKey;
	private final boolean allowSubBar = true;
	private final boolean allowSubBarFilterBubble = true;
	private Config newListConfigOnResetInDetailSearch;

	@Override
	public Config getConfig() {
		return this.config;
	}

	@Override
	public int getVerticalId() {
		return this.verticalId;
	}

	@Override
	public boolean getAllowSuperlist() {
		return this.allowSuperlist;
	}

	@Override
	public boolean getAllowBubble() {
		return this.allowBubble;
	}

	@Override
	public boolean getAllowSwipeToRefresh() {
		return this.allowSwipeToRefresh;
	}

	@Override
	public boolean getAllowLocationButton() {
		return this.allowLocationButton;
	}

	@Override
	public boolean getAllowKeywordSearch() {
		return this.allowKeywordSearch;
	}

	@Override
	public boolean getAllowSearchHistory() {
		return this.allowSearchHistory;
	}

	@Override
	public boolean getAllowUserAlert() {
		return this.allowUserAlert;
	}

	@Override
	public boolean getAllowViewSwitch() {
		return this.allowViewSwitch;
	}

	@Override
	public boolean getHasContentAds() {
		return this.hasContentAds;
	}

	@Override
	public TaggingPage getCategoryTaggingPage(int categoryId) {
		return null;
	}

	@Override
	public SearchListMode getInitialListMode() {
		return this.initialListMode;
	}

	@Override
	public boolean getRespectUserChoiceListMode() {
		return this.respectUserChoiceListMode;
	}

	@Override
	public int getInitialSubBarVisibility() {
		return this.initialSubBarVisibility;
	}

	@Override
	public int getInitialSubBarFilterBubbleVisibility() {
		return this.initialSubBarFilterBubbleVisibility;
	}

	@Override
	public int getInitialSortVisibility() {
		return this.initialSortVisibility;
	}

	@Override
	public boolean getAllowSubBar() {
		return this.allowSubBar;
	}

	@Override
	public boolean getAllowSubBarFilterBubble() {
		return this.allowSubBarFilterBubble;
	}

	@Override
	public String getDefaultListModeConfigKey() {
		// Returns null, since no code here assigns the key.
		return this.defaultListModeConfigKey;
	}

	@Override
	public Config getNewListConfigOnResetInDetailSearch() {
		// Also null for every instance, as nothing in this class sets it.
		return this.newListConfigOnResetInDetailSearch;
	}

	@Override
	public void setAllowSuperlist(boolean allowSuperlist) {
		this.allowSuperlist = allowSuperlist;
	}
}
