package at.syrodor.ad_detail;

import android.view.View;
import android.widget.TextView;

import unnamed.ColorDefaults2;
import unnamed.CoroutineUtils;

/**
 * Dismisses the similar-search button without searching, through the same three steps that end
 * SimilarSearchClickListener.
 */
public final class HideSimilarSearchClickListener implements View.OnClickListener {
    public final TextView button;
    public final AdvertDetailScreen screen;

    public HideSimilarSearchClickListener(TextView button, AdvertDetailScreen screen) {
        this.button = button;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        ColorDefaults2 companion = AdvertDetailScreen.Companion;
        // Hides the view right away, before the coroutine runs.
        this.button.setVisibility(8);
        AdvertDetailScreen screen = this.screen;
        CoroutineUtils.launch(screen, null, null, new AdvertDetailScreen$setSimilarSearchButton$3$1(screen, null), 3);
        // Index 2 refers to the similarSearchVisible property, the same entry the search listener
        // clears.
        screen.similarSearchVisible.setValue(screen, AdvertDetailScreen.propertyReferences[2], Boolean.FALSE);
    }
}
