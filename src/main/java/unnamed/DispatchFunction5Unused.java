/*
 * Turns a two-argument function call into one Compose render: invoke casts its first argument to
 * the Composer, picks a composable by the stored kind and passes it the stored modifier and a
 * changed-flags value, then returns Unit. The second parameter is never read. Kinds with no case
 * of their own fall to the default branch, so any int picks some composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// DispatchFunction5's kinds that no file builds (0-9, 12-24 and the default), moved unchanged. The
// file stays out of the build (see README).
public final class DispatchFunction5Unused implements kotlin.jvm.functions.Function2 {
    /**
     * Modifier handed unchanged to whichever composable the kind selects.
     */
    public final Modifier target;
    /**
     * Final and read only in invoke, so one instance renders the same composable on every call.
     */
    public final int kind;
    @Override
    public final Object invoke(Object composer, Object parameter1) {
        // A first argument that is not a Composer throws ClassCastException here, before anything
        // is rendered.
        Composer composer1 = (Composer) composer;
        // Every branch returns this same Unit, since the composables are called only for what they
        // render.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Modifier composeModifierR = this.target;
        // This flag value, built from 1, goes to every case except 9 and 10, which pass
        // updateChangedFlags(7). Keep each target's flag value when moving cases.
        int id = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Renders the composable selected by kind.
        switch(this.kind) {
            // Kinds 0 to 2 all render LoadingPlaceholders members and differ only in which one.
            case 0: {
                LoadingPlaceholders.PillPlaceholder(composeModifierR, composer1, id);
                return unit;
            }
            case 1: {
                LoadingPlaceholders.ListItemPlaceholder(composeModifierR, composer1, id);
                return unit;
            }
            case 2: {
                LoadingPlaceholders.TagPlaceholder(composeModifierR, composer1, id);
                return unit;
            }
            case 3: {
                BuiltinSerializers.renderHeaderRow(composeModifierR, composer1, id);
                return unit;
            }
            case 4: {
                AppUtils.SkeletonPreview(composeModifierR, composer1, id);
                return unit;
            }
            case 5: {
                AppUtils.SpacerBlock(composeModifierR, composer1, id);
                return unit;
            }
            case 6: {
                KeyEventUtils.drawSkeleton(composeModifierR, composer1, id);
                return unit;
            }
            case 7: {
                ContentBlockAlt.ContentPlaceholder(composeModifierR, composer1, id);
                return unit;
            }
            case 8: {
                DimensionUtils.ShowPlaceholder(composeModifierR, composer1, id);
                return unit;
            }
            case 9: {
                // Passes a flag built from 7, not the shared one.
                ChannelFactory.HighlightedMessage(composeModifierR, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            // Case labels switch to hex here: 0xC to 0x13 are kinds 12 to 19, and the labels go
            // back to decimal at kind 20.
            case 0xC: {
                SkeletonBoxes.SkeletonBox(composeModifierR, composer1, id);
                return unit;
            }
            case 0xD: {
                TextUnitUtils.ScaffoldSpacer(composeModifierR, composer1, id);
                return unit;
            }
            case 0xE: {
                SellerProfileComposables.showCaption(composeModifierR, composer1, id);
                return unit;
            }
            case 0xF: {
                SellerProfileComposables.showCard(composeModifierR, composer1, id);
                return unit;
            }
            case 0x10: {
                ComposeSqlHelpers.IconWithLabel(composeModifierR, composer1, id);
                return unit;
            }
            case 0x11: {
                PlaceholderComposables.PlaceholderCard(composeModifierR, composer1, id);
                return unit;
            }
            // Kinds 18, 19 and 20 (0x12, 0x13, 20) are the three LoadingSections composables,
            // split across hex and decimal labels.
            case 0x12: {
                LoadingSections.LoadingRow(composeModifierR, composer1, id);
                return unit;
            }
            case 0x13: {
                LoadingSections.LoadingCard(composeModifierR, composer1, id);
                return unit;
            }
            case 20: {
                LoadingSections.LoadingHeader(composeModifierR, composer1, id);
                return unit;
            }
            case 21: {
                WorkTimeCalculator.Placeholder(composeModifierR, composer1, id);
                return unit;
            }
            case 22: {
                ComposeHelpers4.PreviewLoadingBar(composeModifierR, composer1, id);
                return unit;
            }
            // Kinds 23 and 24 both render ColorSchemeHelper previews, the single swatch and then
            // the swatch row.
            case 23: {
                ColorSchemeHelper.SwatchPreview(composeModifierR, composer1, id);
                return unit;
            }
            case 24: {
                ColorSchemeHelper.SwatchRowPreview(composeModifierR, composer1, id);
                return unit;
            }
            // Reached for kinds 10 and 11, for negative kinds and for any kind above 24; for
            // example kind 25 renders the loading indicator with the shared flag value.
            default: {
                ViewUtils5.LoadingIndicator(composeModifierR, composer1, id);
                return unit;
            }
        }
    }
}
