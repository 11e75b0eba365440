/*
 * Handles a tap on the similar-images search button. First, if ad widgets are loaded, it records a
 * Piano click whose click and chapter labels come from the ad's tagging data. Then, if a vertical
 * id is present, it opens a grid search list of similar images for searchText in that category.
 * The button is then hidden, the stored hint preference is reset in a coroutine, and the tooltip
 * flag is cleared; these last steps run even when tracking or navigation was skipped.
 */
package at.syrodor.ad_detail;

import android.view.View;
import android.widget.TextView;

import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;
import at.syrodor.models.search.SearchListData;
import at.syrodor.models.search.SearchListMode;
import at.syrodor.models.search.listconfig.SearchListScreenConfig;
import at.syrodor.models.tagging.TaggingData;
import at.syrodor.models.tagging.TmsDataValues;
import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.multistackscreenflow.BackStackStrategy;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ResourceUtils;
import unnamed.ScreenNavigator;
import unnamed.SearchNavigator;
import unnamed.AdDetailTracker;

public final class SimilarSearchClickListener implements View.OnClickListener {
    public final AdvertDetailScreen screen;
    public final String searchText;
    public final TextView button;

    public SimilarSearchClickListener(AdvertDetailScreen screen, String searchText, TextView button) {
        this.screen = screen;
        this.searchText = searchText;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        AdvertDetailScreen screen = this.screen;
        AdDetailWidgetsWrapper widgets = screen.getAdDetailWidgets();
        // Without loaded widgets, tracking is skipped and the code goes straight to the navigation
        // check.
        if (widgets != null) {
            TaggingData taggingData = widgets.getTaggingData();
            String[] strArr;
            if (taggingData != null) {
                TmsDataValues tmsDataValues = taggingData.getTmsDataValues();
                if (tmsDataValues != null) {
                    // A missing tagging value at any level falls back to an empty array, which
                    // yields empty labels below.
                    String[] xiti = tmsDataValues.getForXitiClick("ImgSearch", "Similar");
                    if (xiti != null) {
                        ArrayList nStrArr = new ArrayList<>();
                        for (String s : xiti) {
                            // blank entries are dropped
                            if (s == null || StringsKt.isBlank(s)) {
                                s = null;
                            }
                            if (s != null) {
                                nStrArr.add(s);
                            }
                        }
                        strArr = (String[]) nStrArr.toArray(new String[0]);
                        if (strArr == null) {
                            strArr = new String[0];
                        }
                    } else {
                        strArr = new String[0];
                    }
                } else {
                    strArr = new String[0];
                }
            } else {
                strArr = new String[0];
            }
            // Blank entries are removed before indexing. With filtered entries [A, B], click is A
            // and click_chapter1 is B; with only [A], the chapter is "".
            String firstEntry = ArraysKt.firstOrNull(strArr);
            String click2 = firstEntry == null ? "" : firstEntry;
            String s = ArraysKt.getOrNull(strArr, 1);
            String chapter = s != null ? s : "";
            List trackingProperties = kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", click2),
                    new WhPianoProperty("click_chapter1", chapter), new WhPianoProperty("site_level2", "Marktplatz")});
            AdDetailTracker trackingHelper = screen.getTrackingHelper();
            trackingHelper.pianoTracker.trackClick(trackingProperties);
        }
        // Widgets are read again because navigation needs the vertical id, which is used as the
        // category. No search list opens when it is missing.
        AdDetailWidgetsWrapper widgets2 = screen.getAdDetailWidgets();
        if (widgets2 != null) {
            Integer rootCategoryId = widgets2.getVerticalId();
            if (rootCategoryId != null) {
                int categoryId = rootCategoryId;
                SearchNavigator navigator = screen.getNavigator();
                ScreenNavigator hostLocal = screen.getHost();
                SearchListScreenConfig.Config config = SearchListScreenConfig.Config.SIMILAR_IMAGES;
                SearchListMode mode = SearchListMode.MODE_GRID;
                // Both labels are looked up as string resources through the screen.
                String searchQuery = ResourceUtils.INSTANCE.getString(screen, 2131952453);
                String searchAllWordsLabel = ResourceUtils.INSTANCE.getString(screen, 2131952645);
                // The arguments that the constructor would default (restore url, entity, tagging,
                // header image, flags, suggestions) are given as their defaults.
                SearchListData searchListData = new SearchListData(this.searchText, null, null, config, searchAllWordsLabel, searchQuery, null, null, mode, false, false, false, null, categoryId, false, false);
                // The search list is pushed onto the back stack with the PUT strategy.
                navigator.openSearchList(hostLocal, searchListData, BackStackStrategy.PUT, null);
            }
        }
        // Runs whether or not a search was opened.
        this.button.setVisibility(View.GONE);
        // The flag below is cleared without waiting for this coroutine.
        BuildersKt.launch(screen, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ResetPicRecFurnitureAntiquesPrefKt.resetPicRecFurnitureAntiquesPref(screen, continuation));
        screen.setFurnitureAntiquesToolTipVisible(false);
    }
}
