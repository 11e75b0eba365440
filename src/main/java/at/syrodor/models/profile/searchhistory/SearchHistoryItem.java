/*
 * Carries one past search as a value object: every field is set once in the constructor and then
 * only read through getters.
 */
package at.syrodor.models.profile.searchhistory;

import at.syrodor.model.common.ContextLink;

public final class SearchHistoryItem {

    private final String description;

    private final String keyword;

    private final String profession;

    private final String province;

    private final ContextLink saveLink;

    /**
     * Stored as an opaque string; this class never parses or checks it.
     */
    private final String searchConfig;

    private final String searchDate;

    private final int searchId;

    /**
     * The constructor sets this and searchDate independently; neither is computed from the other.
     */
    private final long timestamp;

    private final String title;

    /**
     * Not declared final, though within this class only the constructor assigns it.
     */
    private String url;

    private final int verticalId;

    /**
     * Parameter order differs from field declaration order, opening with url and verticalId and
     * closing with saveLink; the five adjacent String parameters keyword, province, profession,
     * searchConfig and searchDate would swap silently if passed in the wrong order.
     */
    public SearchHistoryItem(String url, int verticalId, String title, String description, int searchId, long timestamp, String keyword, String province, String profession, String searchConfig, String searchDate, ContextLink saveLink) {
        this.url = url;
        this.verticalId = verticalId;
        this.title = title;
        this.description = description;
        this.searchId = searchId;
        this.timestamp = timestamp;
        this.keyword = keyword;
        this.province = province;
        this.profession = profession;
        this.searchConfig = searchConfig;
        this.searchDate = searchDate;
        this.saveLink = saveLink;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getProfession() {
        return this.profession;
    }

    public final String getProvince() {
        return this.province;
    }

    public final ContextLink getSaveLink() {
        return this.saveLink;
    }

    public final String getSearchConfig() {
        return this.searchConfig;
    }

    public final String getSearchDate() {
        return this.searchDate;
    }

    public final int getSearchId() {
        return this.searchId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getVerticalId() {
        return this.verticalId;
    }
}
