/*
 * Composes a top bar scaffold from the captured state, sizes, colors, elevation and slot lambdas
 * when Compose calls it with a composer and change flags. On each run that is not skipped, it
 * wraps the title, the bar body and the content in three remembered composable lambdas. It also
 * remembers a function that reads the host state, then passes all of these with the sheet state to
 * KeyEventUtils.drawMenuList. When the flags show nothing changed and the composer allows
 * skipping, it skips to the group end instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
public final class TopBarContent implements kotlin.jvm.functions.Function2 {
    public final ScaffoldState state;
    public final float minHeight;
    public final float maxHeight;
    public final boolean expanded;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.runtime.internal.ComposableLambda title;
    public final androidx.compose.runtime.internal.ComposableLambda navigationIcon;
    public final androidx.compose.runtime.internal.ComposableLambda actions;
    public final FieldState colors;

    public TopBarContent(ScaffoldState state, androidx.compose.runtime.internal.ComposableLambda title, float minHeight, float maxHeight, boolean expanded, FieldState colors, long containerColor, long contentColor, float elevation, androidx.compose.runtime.internal.ComposableLambda navigationIcon, androidx.compose.runtime.internal.ComposableLambda actions, androidx.compose.runtime.internal.ComposableLambda content) {
        this.state = state;
        this.title = title;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.expanded = expanded;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.content = content;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // param1 is the composer
        int changed = (Integer) param2;
        // The body is skipped only when the low two bits equal 2 and the composer is skipping. For
        // example, changed 0 gives 0 & 3 = 0, so the body always runs, while changed 2 gives 2 and
        // leaves the decision to getSkipping.
        boolean changedNe_2 = ((changed & 3) != 2);
        int changed_1 = changed & 1;
        Composer composer = (Composer) param1;
        boolean skipping = (changedNe_2 || !composer.getSkipping());
        if (skipping) {
            ScaffoldState state = this.state;
            androidx.compose.material3.SheetState value = state.materialState;
            // Each rememberComposableLambda call uses a fixed integer key, so the same lambda
            // object is kept across recompositions of this group while its block is refreshed with
            // the current captured values.
            androidx.compose.runtime.internal.ComposableLambda composeLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-519581786, true, new ComposeLambda12(this.title, this.minHeight, 1), composer, 54);
            float minHeight = this.minHeight;
            float maxHeight = this.maxHeight;
            boolean expanded = this.expanded;
            FieldState colors = this.colors;
            long containerColor = this.containerColor;
            long contentColor = this.contentColor;
            float elevation = this.elevation;
            androidx.compose.runtime.internal.ComposableLambda navigationIcon = this.navigationIcon;
            androidx.compose.runtime.internal.ComposableLambda actions = this.actions;
            androidx.compose.runtime.internal.ComposableLambda composeLambda_2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-815624571, true, new TopBarBodyLambda(state, minHeight, maxHeight, expanded, colors, containerColor, contentColor, elevation, navigationIcon, actions), composer, 54);
            // The content lambda applies the same skip rule to its own flags and calls content
            // with state.scope.
            androidx.compose.runtime.internal.ComposableLambda composeLambda_3 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1111667356, true, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (slotComposer, slotFlags) -> { if ((slotFlags & 3) != 2 || !slotComposer.getSkipping()) { content.invoke(state.scope, slotComposer, 0); } else { slotComposer.skipToGroupEnd(); } return kotlin.Unit.INSTANCE; }, composer, 54);
            // The reader lambda is rebuilt only when state differs from the previous composition
            // or the slot still holds DefaultsHolder2.DEFAULT_VALUE; otherwise the remembered one
            // is reused.
            boolean stateChanged = composer.changed(state);
            Object value_2 = composer.rememberedValue();
            if (stateChanged || value_2 == DefaultsHolder2.DEFAULT_VALUE) {
                value_2 = (kotlin.jvm.functions.Function0<Object>) () -> ((ScaffoldState) state).host.state.read();
                composer.updateRememberedValue(value_2);
            }
            // The lambdas go in as title, body, then content, followed by the reader, the sheet
            // state and the composer.
            KeyEventUtils.drawMenuList(composeLambda, composeLambda_2, composeLambda_3, (kotlin.jvm.functions.Function0) value_2, value, composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
