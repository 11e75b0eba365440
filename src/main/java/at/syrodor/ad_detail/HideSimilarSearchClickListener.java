/*
 * Dismisses the similar-search hint without searching. It hides the button, resets a stored
 * preference in a coroutine on the screen's scope, and clears the screen's tooltip flag.
 */
package at.syrodor.ad_detail;

import android.view.View;
import android.widget.TextView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HideSimilarSearchClickListener implements View.OnClickListener {
    public final TextView button;
    public final AdvertDetailScreen screen;

    public HideSimilarSearchClickListener(TextView button, AdvertDetailScreen screen) {
        this.button = button;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        this.button.setVisibility(View.GONE);
        AdvertDetailScreen screen = this.screen;
        // The flag below is cleared without waiting for this coroutine to finish.
        BuildersKt.launch(screen, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ResetPicRecFurnitureAntiquesPrefKt.resetPicRecFurnitureAntiquesPref(screen, continuation));
        // The screen's hint flag (furnitureAntiquesToolTipVisible), the same one the search
        // listener clears.
        screen.setFurnitureAntiquesToolTipVisible(false);
    }
}
