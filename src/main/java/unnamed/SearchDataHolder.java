/*
 * Keeps the latest search configuration and image search info from each application data update.
 * The fields are volatile, so other threads read the most recent values.
 */
package unnamed;

import at.syrodor.models.applicationdata.ApplicationData;
import at.syrodor.models.imagesearch.ImageSearchInfo;
import at.syrodor.models.search.config.SearchConfig;

public final class SearchDataHolder implements ApplicationDataListener {

    public volatile SearchConfig searchConfig;
    public volatile ImageSearchInfo imageSearchInfo;

    @Override
    public final void onApplicationData(ApplicationData applicationData) {
        searchConfig = applicationData.getSearchConfigList();
        imageSearchInfo = applicationData.getImageSearchInfo();
    }

}
