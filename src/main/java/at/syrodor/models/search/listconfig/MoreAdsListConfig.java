/*
 * Holds the settings for the "more ads" list screen as a SearchListScreenConfig. The vertical is
 * fixed at construction, and every other value except the superlist flag is a constant or a field
 * left at its default. The superlist flag starts enabled and is the only value callers can change
 * afterwards, through setAllowSuperlist. Unlike the favorites config, view switching and content
 * ads are on and the sort control starts visible.
 */
package at.syrodor.models.search.listconfig;

import android.view.View;

import at.syrodor.models.search.SearchListMode;
import at.syrodor.models.tagging.TaggingPage;

public final class MoreAdsListConfig implements SearchListScreenConfig {
	private final Config config = Config.MORE_ADS;
	private final int verticalId;
	private final boolean allowSwipeToRefresh = true;
	/**
	 * Defaults to true, unlike the favorites config; setAllowSuperlist is the only way to turn it
	 * off, for example setAllowSuperlist(false) makes getAllowSuperlist return false.
	 */
	private boolean allowSuperlist = true;
	private final boolean allowLocationButton = true;
	private boolean allowBubble;
	private boolean allowKeywordSearch;
	private boolean allowSearchHistory;
	private final boolean allowUserAlert = true;
	private final boolean allowViewSwitch = true;
	private final boolean hasContentAds = true;
	private final SearchListMode initialListMode = SearchListMode.MODE_LIST;
	private final boolean respectUserChoiceListMode = true;
	private final int initialSubBarVisibility = View.GONE;
	private final int initialSubBarFilterBubbleVisibility = View.GONE;
	/**
	 * Left unassigned, so it holds 0, which equals View.VISIBLE. The sub bar and filter bubble
	 * fields above start as View.GONE.
	 */
	private int initialSortVisibility;
	private final boolean allowSubBar = true;
	private final boolean allowSubBarFilterBubble = true;
	private String defaultListModeConfigKey;
	private Config newListConfigOnResetInDetailSearch;

	/**
	 * Stores verticalId as given, with no range check; it is the only value a caller chooses when
	 * creating this config.
	 */
	public MoreAdsListConfig(int verticalId) {
		this.verticalId = verticalId;
	}

	@Override
	public Config getConfig() {
		return this.config;
	}

	@Override
	public boolean getAllowSwipeToRefresh() {
		return this.allowSwipeToRefresh;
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
	public int getVerticalId() {
		return this.verticalId;
	}

	@Override
	public TaggingPage getCategoryTaggingPage(int categoryId) {
		// Returns null regardless of categoryId, so no per-category tagging page is supplied.
		return null;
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
		// Null for every instance because no code here assigns the key.
		return this.defaultListModeConfigKey;
	}

	@Override
	public Config getNewListConfigOnResetInDetailSearch() {
		// Stays null since nothing in this class sets it.
		return this.newListConfigOnResetInDetailSearch;
	}

	@Override
	public void setAllowSuperlist(boolean allowSuperlist) {
		this.allowSuperlist = allowSuperlist;
	}
}
