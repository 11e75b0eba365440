/*
 * Search result that adds a session id fixed at construction, plus page title, slug, URL and
 * timestamp that stay open for later assignment.
 */
package unnamed;

import java.util.ArrayList;

public final class AdSearchResult extends BaseSearchResult {
    public final String sessionId;
    public String pageTitle;
    public String pageSlug;
    public long timestamp;
    public String pageUrl;

    public AdSearchResult(int i, int i2, String str, String str2, ArrayList arrayList, SegmentContext segmentContext, int i3,
            boolean z) {
        super(i, i2, str, arrayList, segmentContext, i3, z);
        this.sessionId = str2;
    }
}
