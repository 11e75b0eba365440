package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.res.Configuration;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import at.syrodor.convenience.platform.compose.LazyListPaginationKt;
import java.util.ArrayList;
import java.util.Iterator;

/*
 * ViewUtils4's members that nothing calls, in or out of the build; the file stays out of the build (see README).
 */
final class ViewUtils4Unused {
    public static final void f(String label, String text, FieldState state, FieldColors colors, FieldVisualTransformation visualTransformation, Modifier modifier, kotlin.jvm.functions.Function2 trailingContent, Composer composer, int i, int defaults) {
        int dirty;
        label.getClass();
        state.getClass();
        visualTransformation.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1107627865);
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(state) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(colors) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            dirty |= composerImpl.changed(visualTransformation) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            // The constant 1 is checked as if it were a parameter, so its change bit is always
            // filled in.
            dirty |= composerImpl.changed(1) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        int trailingFlag = 8388608;
        // Bit 128 of defaults means trailingContent was left out; it is then treated as unchanged
        // and set to null.
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((i & 12582912) == 0) {
            if (!composerImpl.changedInstance(trailingContent)) {
                trailingFlag = 4194304;
            }
            dirty |= trailingFlag;
        }
        if (((4793491 & dirty) != 4793490 || !composerImpl.getSkipping())) {
            if ((defaults & 128) != 0) {
                trailingContent = null;
            }
            Object remembered = composerImpl.rememberedValue();
            // The holder is made only once per composition slot and then kept across
            // recompositions.
            if (remembered == JobCoroutineScope.EMPTY) {
                remembered = new LayoutStateHolder();
                composerImpl.updateRememberedValue(remembered);
            }
            LayoutStateHolder holder = (LayoutStateHolder) remembered;
            androidx.compose.runtime.internal.ComposableLambda fieldContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(635316058, true, new ComposeScreenLambda2(holder, colors, label, text, trailingContent), composerImpl, 54);
            long backgroundColor = colors.backgroundColor;
            long iconColor = colors.iconColor;
            Surfaces.surface(ModifierHelper.applyModifier(BitmapUtils.applyFieldState(modifier, state), visualTransformation, RippleFactory.ripple(false, 0L, null, 255)), null, backgroundColor, iconColor, 0.0f, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1145499124, true, new ComposeLambda10(9, holder, fieldContent), composerImpl, 54), composerImpl, 12582912);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeFunctionWrapper(label, text, state, colors, visualTransformation, modifier, trailingContent, i, defaults));
        }
    }

    public static final BrushSpec m(ComplexColor complexColor) {
        Shader shader = (Shader) complexColor.shader;
        if (shader != null || complexColor.color != 0) {
            // The colour int is shifted into the upper 32 bits of the long. When a shader is
            // present it wins over the colour.
            return shader != null ? new ShaderBrushSpec(shader) : new SolidColorBrush((long) complexColor.color << 32);
        }
        return null;
    }
}
