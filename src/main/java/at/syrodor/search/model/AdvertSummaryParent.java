/*
 * Serializable contract that exposes a list of advert summaries together with a self link and a
 * next link.
 */
package at.syrodor.search.model;

import java.io.Serializable;
import java.util.ArrayList;

public interface AdvertSummaryParent extends Serializable {
    ArrayList<AdvertSummary> getAdvertSummarys();

    String getSelfLink();

    String getNextLink();
}
