/*
 * A two-argument function whose invoke picks a body by the id fixed at construction. Id 0 only
 * checks its arguments as a Boolean and an InboxConversationState. Id 13 receives the Composer and
 * changed flags and draws the mark-as-read icon at extra-large size unless Compose lets it skip.
 * Every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import com.google.android.gms.tasks.Tasks;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import at.syrodor.designsystem.icon.IconSize;

import kotlin.collections.EmptyList;

public final class ComposableSlotRenderer implements kotlin.jvm.functions.Function2 {
    // Selects which composable body invoke renders.
    public final int $id;

    /**
     * The ids that files build (0, 13) have their body here; the others stand in
     * ComposableSlotRendererUnused. Any other id does nothing.
     */
    public ComposableSlotRenderer(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object DEFAULT_VALUE = DefaultsHolder2.DEFAULT_VALUE;
        androidx.compose.foundation.layout.Arrangement.Vertical alignment = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        switch (this.$id) {
            // A wrong argument type throws ClassCastException, and a null state throws
            // NullPointerException at getClass.
            case 0:
                ((Boolean) obj).booleanValue();
                ((InboxConversationState) obj2).getClass();
                break;
            case 13:
                Composer composer11 = (Composer) obj;
                int changed12 = ((Integer) obj2).intValue();
                // The low two bits equal to 2 allow skipping: changed 2 gives 2 & 3 = 2, so
                // rendering happens only if the composer is not skipping, while changed 3 always
                // renders.
                boolean dirty11 = (changed12 & 3) != 2;
                Composer composerImpl11 = composer11;
                if ((dirty11 || !composerImpl11.getSkipping())) {
                    IconComposables.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_mark_as_read, composerImpl11, 6), null, SizeModifiers.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), 0L, composerImpl11, 0);
                    break;
                } else {
                    // Skipping reuses the previous icon output.
                    composerImpl11.skipToGroupEnd();
                    break;
                }
        }
        // Ids with no case fall through to this Unit result.
        return vVar;
    }
}
