/*
 * Declares the composition local keys that a Compose view tree reads, each created once in the
 * static block. ProvideLocals is a restartable composable that publishes the given owner together
 * with ten values read from it, then runs content inside those provided values. The owner is cast
 * to AndroidComposeView for every value except the first, so only that implementation can be
 * passed. When neither argument changed and the composer is skipping, the whole group is skipped.
 * On every run the method registers itself to be called again with the same owner and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.Owner;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.LazyThreadSafetyMode;

/**
 * Abstract with only static members, so it is never instantiated.
 */
public abstract class AndroidComposeLocals {
    /**
     * Its default lambda throws IllegalStateException, so reading it outside ProvideLocals fails
     * instead of returning a fallback.
     */
    public static final CompositionLocalKey ViewOwnersLocal;

    public static final ModeBoundRequestBody AccessibilityLocal;
    public static final ModeBoundRequestBody ClipboardLocal;
    public static final ModeBoundRequestBody GraphicsContextLocal;
    public static final ModeBoundRequestBody DensityLocal;
    public static final ModeBoundRequestBody FocusOwnerLocal;
    public static final ModeBoundRequestBody FontFamilyResolverLocal;
    public static final ModeBoundRequestBody HapticFeedbackLocal;
    public static final ModeBoundRequestBody InputModeLocal;
    public static final ModeBoundRequestBody LayoutDirectionLocal;
    public static final ModeBoundRequestBody LocaleListLocal;
    public static final ModeBoundRequestBody TextToolbarLocal;
    public static final ModeBoundRequestBody UriHandlerLocal;
    public static final ModeBoundRequestBody AutofillLocal;
    public static final ModeBoundRequestBody ViewConfigurationLocal;
    public static final ModeBoundRequestBody WindowInfoLocal;
    public static final ModeBoundRequestBody SoftwareKeyboardLocal;
    public static final ModeBoundRequestBody DragAndDropLocal;
    public static final CompositionLocalKey RetainedValuesLocal;
    public static final ModeBoundRequestBody WindowLocal;
    public static final CompositionLocalKey LifecycleOwnerLocal;

    // Provides the owner's platform values to the given content.
    public static final void ProvideLocals(final Owner owner, final androidx.compose.runtime.internal.ComposableLambda content, Composer composer, final int changed) {
        final int y = 915119540;
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(y);
        int changed2;
        // Each parameter contributes two bits: owner adds 4 if it changed or 2 if not, and content
        // adds 32 or 16.
        if (composerImpl.changed(owner)) {
            changed2 = 4;
        }
        else {
            changed2 = 2;
        }
        final int n2 = changed2 | changed;
        int n3;
        if (composerImpl.changed(content)) {
            n3 = 32;
        }
        else {
            n3 = 16;
        }
        final int n4 = n2 | n3;
        // 0x12 means both arguments are unchanged and bit 0 is clear. For example, changed=0 with
        // no changes gives 2|16 = 0x12, so the group is skipped if the composer allows it. A
        // changed owner gives 4|16 = 0x14, and 0x14 & 0x13 = 0x10, so the values are provided
        // again.
        if (((n4 & 0x13) != 0x12 || !composerImpl.getSkipping())) {
            final int cacheIndex = -2126002848;
            composerImpl.startProvider(cacheIndex);
            // The size must match the eleven entries filled below. Each cast to AndroidComposeView
            // throws ClassCastException for any other Owner implementation.
            final ProvidedValue[] array = new ProvidedValue[11];
            array[0] = AndroidComposeLocals.ViewOwnersLocal.provides(owner);
            array[1] = RetainedValuesStoreHolder.RetainedValuesStoreLocal.provides(((AndroidComposeView)owner).getRetainedValuesStore());
            array[2] = AndroidComposeLocals.DensityLocal.wrapValue(((AndroidComposeView)owner).getDensity());
            array[3] = AndroidComposeLocals.LayoutDirectionLocal.wrapValue(((AndroidComposeView)owner).getLayoutDirection_2());
            array[4] = AndroidComposeLocals.FocusOwnerLocal.wrapValue(((AndroidComposeView)owner).getFocusOwner());
            array[5] = AndroidComposeLocals.WindowInfoLocal.wrapValue(((AndroidComposeView)owner).getWindowInfo());
            array[6] = AndroidComposeLocals.ViewConfigurationLocal.wrapValue(((AndroidComposeView)owner).getViewConfiguration());
            final ProvidedValue providedValue = AndroidComposeLocals.FontFamilyResolverLocal.wrapValue(((AndroidComposeView)owner).getFontFamilyResolver());
            // Of the eleven values, only this entry has isActive cleared before it goes into the
            // array.
            providedValue.isActive = false;
            array[7] = providedValue;
            array[8] = AndroidComposeLocals.GraphicsContextLocal.wrapValue(((AndroidComposeView)owner).getGraphicsContext());
            array[9] = AndroidComposeLocals.ClipboardLocal.wrapValue(((AndroidComposeView)owner).getClipboard());
            array[10] = AndroidComposeLocals.LocaleListLocal.wrapValue(((AndroidComposeView)owner).getLocaleList());
            // Masking with 0x70 forwards only content's change bits (16 or 32), since content is
            // the second parameter here.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(array, content, composerImpl, n4 & 0x70);
            composerImpl.endReplaceGroup();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // A scope exists only when the group read state. The lambda re-runs ProvideLocals with the
        // same owner and content, and passes changed | 1 through updateChangedFlags.
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (recomposer, forced) -> { ProvideLocals(owner, content, recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    static {
        ViewOwnersLocal = new CompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> { throw new IllegalStateException("CompositionLocal LocalOwner not present"); }, 1);
        // Each local wraps its own provider object, selected by the integer argument. A local that
        // is read without being provided gets its value from that object.
        AccessibilityLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(21));
        new ModeBoundRequestBody(1, new CompositionLocalProvider(22));
        new ModeBoundRequestBody(1, new CompositionLocalProvider(12));
        new ModeBoundRequestBody(1, new CompositionLocalProvider(23));
        new ModeBoundRequestBody(1, new CompositionLocalProvider(13));
        ClipboardLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(14));
        GraphicsContextLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(15));
        DensityLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(16));
        FocusOwnerLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(17));
        new ModeBoundRequestBody(1, new CompositionLocalProvider(18));
        FontFamilyResolverLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(19));
        HapticFeedbackLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(20));
        InputModeLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(5));
        LayoutDirectionLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(6));
        LocaleListLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(7));
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (kotlin.jvm.functions.Function0<Object>) () -> { throw ErrorFactory.create("Unexpected call to default provider"); });
        new ModeBoundRequestBody(1, new CompositionLocalProvider(24));
        TextToolbarLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(25));
        UriHandlerLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(8));
        // AutofillLocal and SoftwareKeyboardLocal take a LocalDefaultFactory instead of a
        // CompositionLocalProvider.
        AutofillLocal = new ModeBoundRequestBody(1, new LocalDefaultFactory(16));
        ViewConfigurationLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(9));
        WindowInfoLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(10));
        new ModeBoundRequestBody(1, new CompositionLocalProvider(11));
        SoftwareKeyboardLocal = new ModeBoundRequestBody(1, new LocalDefaultFactory(17));
        DragAndDropLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(26));
        // This key is the only one built with 0 as its second argument and a LazyInitializer as
        // its default.
        RetainedValuesLocal = new CompositionLocalKey(new LazyInitializer(2), 0);
        WindowLocal = new ModeBoundRequestBody(1, new CompositionLocalProvider(27));
        LifecycleOwnerLocal = new CompositionLocalKey(new SerializerProvider5(13), 1);
    }
}
