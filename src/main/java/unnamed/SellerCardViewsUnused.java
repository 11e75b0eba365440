/*
 * Draws a text button in the theme's primary color as a restartable Compose group. It folds each
 * argument's change state into a flag word, then either draws through TextButtons.textButton or
 * skips when nothing changed. Finally it registers itself, with its arguments, as the group's
 * recompose block.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import at.syrodor.designsystem.cards.SellerProfileCardType;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.illustration.IllustrationSize;
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio;
import at.syrodor.designsystem.utils.remoteimage.ImageTransition;
import at.syrodor.whsvg.SvgImageView;
import at.syrodor.convenience.platform.view.MaxWidthLinearLayout;
import org.jetbrains.anko._LinearLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.collections.builders.MapBuilder;

/*
 * SellerCardViews' member that nothing calls, in or out of the build; the file stays out of the build (see README).
 */
final class SellerCardViewsUnused {
    /**
     * Text button in the primary color. The modifier slot is always flagged static (384), and the
     * root modifier is used regardless of the argument.
     */
    public static final void drawTextButton(final int i, Composer composer, final Modifier composeModifier, final Integer num, final String text, final kotlin.jvm.functions.Function0 onClick) {
        Composer composerImplRestart = (Composer) composer;
        composerImplRestart.startRestartGroup(377362639);
        // Each argument owns flag bits: text 2 or 4, onClick 16 or 32, num 1024 or 2048, where the
        // lower value means unchanged; the caller's flags in i are OR'd in.
        int i2 = (composerImplRestart.changed(text) ? 4 : 2) | i | (composerImplRestart.changedInstance(onClick) ? 32 : 16) | 384 | (composerImplRestart.changed(num) ? 2048 : 1024);
        Modifier modifier;
        // Mask 1171 picks bit 0 and each slot's unchanged bit, so 1170 means all four are
        // unchanged and no run is forced. Example: i 0 with nothing changed gives 1426, which
        // masks to 1170, so a skipping composer skips; a changed text gives 1428, which masks to
        // 1168, so it draws.
        if (((i2 & 1171) != 1170 || !composerImplRestart.getSkipping())) {
            long value = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImplRestart, androidx.compose.material3.MaterialTheme.$stable));
            Modifier root = Modifier.Companion;
            // 8190 passes on flag bits 1 to 12 and clears bit 0.
            TextButtons.textButton(text, onClick, root, num, false, null, value, composerImplRestart, i2 & 8190, 48);
            // The recompose block receives the modifier actually used, the root one. When skipped,
            // it passes the caller's modifier on unchanged.
            modifier = root;
        } else {
            composerImplRestart.skipToGroupEnd();
            modifier = composeModifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplRestart.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // A final copy is needed because the lambda can capture only effectively final locals,
            // and modifier is assigned in two branches.
            final Modifier restartComposeModifier = modifier;
            scopeUpdateScopeEndRestartGroup.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                // The runtime's own flag argument is ignored, and the caller's original i is
                // reused.
                drawTextButton(i, c, restartComposeModifier, num, text, onClick);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
