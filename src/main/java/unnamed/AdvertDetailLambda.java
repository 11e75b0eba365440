/*
 * Bundles several AdvertDetailScreen callbacks into one Function1 and picks one with kind. Kinds 0
 * and 3 (and every other value not listed) fill a PageStateHolder with button background
 * parameters. Kind 1 shows or hides the page indicator based on the page position. Kind 2 stores
 * the new page index and refreshes the similar-search button. Every branch returns Unit.
 */
package unnamed;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.ad_detail.views.WhInfiniteViewPagerIndicator;
import at.syrodor.models.addetail.viewmodel.PictureSlider;

public final class AdvertDetailLambda implements kotlin.jvm.functions.Function1 {

    /**
     * Chooses the branch in invoke. Values other than 0 to 3 fall into default, which does the
     * same as kind 3.
     */
    public final int kind;
    public final AdvertDetailScreen screen;

    public AdvertDetailLambda(AdvertDetailScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        kotlin.Unit vv = kotlin.Unit.INSTANCE;
        AdvertDetailScreen screen = this.screen;
        switch (kind) {
            case 0: {
                // Kind 0 builds a filled background: 4dp corner radius, fill colour taken from a
                // theme attribute, and no stroke.
                PageStateHolder mutableSubState = (PageStateHolder) value;
                AdvertDetailLog log = AdvertDetailScreen.defaultSpec;
                ButtonBackgroundParams data = SharedUtils.newEmptyValue(mutableSubState);
                AdvertDetailLog log2 = AdvertDetailScreen.defaultSpec;
                data.cornerRadius = ResourceUtils.dp(screen, 4.0F);
                data.fillColor = ResourceUtils.attrColor(screen, 2130968902);
                mutableSubState.headerData = data;
                return vv;
            }
            case 1: {
                int position = (Integer) value;
                AdvertDetailLog log = AdvertDetailScreen.defaultSpec;
                WhInfiniteViewPagerIndicator indicator = screen.getPageIndicator();
                // The indicator may be absent; when it is null, the visibility change is skipped.
                if (indicator != null) {
                    // 4 matches View.INVISIBLE. The flag passed is false only when position equals
                    // 1.
                    ViewVisibility.setVisibilityOr(indicator, 4, !(position == 1));
                }
                return vv;
            }
            case 2: {
                Integer isNotEmpty = (Integer) value;
                // The result is discarded, but the unboxing makes a null value throw here, before
                // any state changes.
                isNotEmpty.intValue();
                AdvertDetailLog log = AdvertDetailScreen.defaultSpec;
                // Stores the index through the screen's delegated property at
                // propertyReferences[1].
                screen.pageIndexDelegate.setValue(screen, AdvertDetailScreen.propertyReferences[1],
                        isNotEmpty);
                PictureSlider pictureSlider = screen.pictureSlider;
                // The similar-search button is refreshed only once a picture slider has been set.
                if (pictureSlider != null) {
                    screen.setSimilarSearchButton(pictureSlider);
                }
                return vv;
            }
            case 3: {
                // Kind 3 builds an outlined background: window background fill plus a stroke of
                // width 1 in the same theme colour kind 0 uses for its fill.
                PageStateHolder mutableSubState = (PageStateHolder) value;
                AdvertDetailLog log = AdvertDetailScreen.defaultSpec;
                ButtonBackgroundParams data = SharedUtils.newEmptyValue(mutableSubState);
                AdvertDetailLog log2 = AdvertDetailScreen.defaultSpec;
                data.cornerRadius = ResourceUtils.dp(screen, 4.0F);
                data.fillColor = ResourceUtils.attrColor(screen, android.R.attr.windowBackground);
                data.strokeWidth = 1;
                data.strokeColor = ResourceUtils.attrColor(screen, 2130968902);
                mutableSubState.headerData = data;
                return vv;
            }
            // Identical to kind 3, so any unlisted kind gets the outlined style.
            default: {
                PageStateHolder mutableSubState = (PageStateHolder) value;
                AdvertDetailLog log = AdvertDetailScreen.defaultSpec;
                ButtonBackgroundParams data = SharedUtils.newEmptyValue(mutableSubState);
                AdvertDetailLog log2 = AdvertDetailScreen.defaultSpec;
                data.cornerRadius = ResourceUtils.dp(screen, 4.0F);
                data.fillColor = ResourceUtils.attrColor(screen, android.R.attr.windowBackground);
                data.strokeWidth = 1;
                data.strokeColor = ResourceUtils.attrColor(screen, 2130968902);
                mutableSubState.headerData = data;
                return vv;
            }
        }
    }
}
