/*
 * Routes one of five behaviours through a single Function3, chosen by kind. Kind 0 turns a pointer
 * change into its position, and kind 1 wraps a string, an int and a boolean into a value-toggle
 * action. Kinds 2 and 3, and any other value, are Compose content blocks that emit a dialog, a
 * close button or a top-bar action whose click sends an action to callback. In those Compose cases
 * the click lambda is kept in the composer's remembered slot and is rebuilt only when callback
 * changes or the slot still holds DEFAULT_VALUE.
 */
package unnamed;

import at.syrodor.personalization_new.features.detail.PersonalizationDetailViewModel$Action$ValueToggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionHandlerLambda2 implements Function3 {
    /**
     * Selects the switch branch in invoke; 0 to 3 have their own cases and every other value takes
     * the default top-bar branch.
     */
    public final int kind;
    /**
     * Receives every value or action that invoke produces; in the Compose branches it is also the
     * key that decides whether the remembered click lambda is rebuilt.
     */
    public final Function1 callback;

    public ActionHandlerLambda2(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        EmptyMarker2 emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (i) {
            case 0: {
                PointerInputChange previous = (PointerInputChange) p1;
                PointerInputChange change = (PointerInputChange) p2;
                Offset dragAmount = (Offset) p3;
                // Only the current change's position reaches callback, wrapped as a new Offset.
                long position = change.position;
                callback.invoke(new Offset(position));
                return unit;
            }
            case 1: {
                String str = (String) p1;
                int intValue = (Integer) p2;
                boolean booleanValue = (Boolean) p3;
                // getClass() throws NullPointerException for a null str, so a null key fails
                // before any action is sent.
                str.getClass();
                callback.invoke(new PersonalizationDetailViewModel$Action$ValueToggle(str, intValue, booleanValue));
                return unit;
            }
            case 2: {
                ContentScope bottomSheetDialog = (ContentScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = (Integer) p3;
                bottomSheetDialog.getClass();
                // When bits 1 and 2 (mask 6) are both clear, the composer is asked about
                // bottomSheetDialog and 4 (changed) or 2 (unchanged) is ORed in. Example: 16 with
                // an unchanged scope becomes 18, and 18 & 19 == 18 makes shouldCompose false; a
                // changed scope gives 20, and 20 & 19 == 16 keeps it true.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(bottomSheetDialog) ? 4 : 2;
                }
                boolean shouldCompose = (changedFlags & 19) != 18;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object onDismiss = composerImpl.rememberedValue();
                    // Rebuilding only on a new callback or an empty slot keeps the same lambda
                    // instance across recompositions, so showInfoDialog receives an equal onClick
                    // each time.
                    if (callbackChanged || onDismiss == emptyMarker2) {
                        onDismiss = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) callback).invoke(at.syrodor.search_history_new.SearchHistoryViewModel.Action.OnBannerDismiss.INSTANCE); return kotlin.Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(onDismiss);
                    }
                    Function0 onClick = (Function0) onDismiss;
                    ViewUtils4.showInfoDialog(0, 0, composerImpl, ContentScope.scopedModifier(bottomSheetDialog, ModifierCompanion.INSTANCE, 7), onClick);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ContentScope screenContent = (ContentScope) p1;
                Composer composer2 = (Composer) p2;
                int changedFlags = (Integer) p3;
                screenContent.getClass();
                // The composer is not asked about screenContent here, so only bits 0 and 4 matter.
                // Example: flags 16 give 16 & 17 == 16, so shouldCompose is false; 17 sets bit 0
                // and makes it true.
                boolean shouldCompose = (changedFlags & 17) != 16;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object onClose = composerImpl.rememberedValue();
                    if (callbackChanged || onClose == emptyMarker2) {
                        // The click sends LoadNextPage to callback.
                        onClose = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { ((kotlin.jvm.functions.Function1) callback).invoke(at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel.Action.LoadNextPage.INSTANCE); return kotlin.Unit.INSTANCE; };
                        composerImpl.updateRememberedValue(onClose);
                    }
                    ComposeUtils.closeButton(0, composerImpl, null, (Function0) onClose);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentScope topBar = (ContentScope) p1;
                Composer composer3 = (Composer) p2;
                int changedFlags = (Integer) p3;
                topBar.getClass();
                boolean shouldCompose = (changedFlags & 17) != 16;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object onDismiss = composerImpl.rememberedValue();
                    if (callbackChanged || onDismiss == emptyMarker2) {
                        onDismiss = new DismissLambda(20, callback);
                        composerImpl.updateRememberedValue(onDismiss);
                    }
                    AppUiUtils.TopBarAction((Function0) onDismiss, composerImpl, 0);
                    TopBarExtras.render(null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
