/*
 * Packs the arguments of one of two composable calls into a Function2, so that the call can be
 * made later with a Composer. The first constructor sets variant 0 for TextFieldWithLabel and the
 * second sets variant 1 for the call in the default branch; both fill the same shared fields.
 * invoke casts its first argument to Composer, reads each field back with the type its constructor
 * stored, makes the call and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Selects the call in invoke: 0 for the text field, any other value for the other call. The
     * constructors only ever set 0 or 1.
     */
    public final int variant;

    /**
     * The field names fit variant 0 only. Variant 1 stores other values in the same slots, e.g.
     * lazyState in text, flingConfig in label and content in keyboardActions. A change to either
     * constructor's mapping must therefore be matched by the casts in invoke.
     */
    public final Object text;

    public final boolean enabled;

    public final boolean readOnly;

    public final Object label;

    public final boolean singleLine;

    public final Object placeholder;

    public final Object options;

    public final Object trailingIcon;

    public final ComposeModifier textStyle;

    public final PaddingValuesProvider shape;

    public final Object keyboardOptions;

    public final Object visualTransformation;

    public final Object keyboardActions;

    /**
     * invoke sets bit 0 of changedFlags before passing it through ComposeUtils.updateChangedFlags.
     * changedFlags2 goes through updateChangedFlags without that bit, and defaultFlags is passed
     * as is.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int defaultFlags;

    public ComposableLambdaWrapper(
            String text, boolean enabled, boolean readOnly, boolean singleLine, InputOptions inputOptions,
            kotlin.jvm.functions.a trailingIcon, ComposeModifier textStyle, PaddingValuesProvider rawConstraints, ItemModel
            hyperlinkTransformation, String label, String placeholder, Function2 composableLambda, ActionHandler keyboardActions,
            int changedFlags, int changedFlags2, int defaultFlags) {
        this.variant = 0;
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.options = inputOptions;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.shape = rawConstraints;
        // In variant 0 the ItemModel goes into keyboardOptions, the Function2 into
        // visualTransformation and the ActionHandler into keyboardActions; invoke reads them back
        // from those slots.
        this.keyboardOptions = hyperlinkTransformation;
        this.label = label;
        this.placeholder = placeholder;
        this.visualTransformation = composableLambda;
        this.keyboardActions = keyboardActions;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    public ComposableLambdaWrapper(
            ComposeModifier textStyle, androidx.compose.foundation.lazy.b lazyState, PaddingValuesProvider rawConstraints,
            boolean enabled, boolean readOnly, FlingConfig flingConfig, boolean singleLine,
            androidx.compose.foundation.c scrollBehavior, VerticalSpacing verticalSpacing,
            HorizontalPlacement horizontalPlacement, HorizontalSpacing horizontalSpacing,
            VerticalPlacement verticalPlacement, kotlin.jvm.functions.k content,
            int changedFlags, int changedFlags2, int defaultFlags) {
        this.variant = 1;
        this.textStyle = textStyle;
        this.text = lazyState;
        this.shape = rawConstraints;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = flingConfig;
        this.singleLine = singleLine;
        this.placeholder = scrollBehavior;
        this.options = verticalSpacing;
        this.trailingIcon = horizontalPlacement;
        this.keyboardOptions = horizontalSpacing;
        this.visualTransformation = verticalPlacement;
        this.keyboardActions = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composable, Object changedArgument) {


        switch (this.variant) {
            case 0:
                // Each cast must match the type that the variant 0 constructor stored. A mismatch
                // throws ClassCastException here, not when the object is constructed.
                String text = (String) this.text;
                InputOptions inputOptions = (InputOptions) this.options;
                kotlin.jvm.functions.a trailingIcon = (kotlin.jvm.functions.a) this.trailingIcon;
                ItemModel hyperlinkTransformation = (ItemModel) this.keyboardOptions;
                String label = (String) this.label;
                String outlinedTextField = (String) this.placeholder;
                Function2 visualTransformation = (Function2) this.visualTransformation;
                ActionHandler keyboardActions = (ActionHandler) this.keyboardActions;
                Composer composer = (Composer) composable;
                ComposeHelpers5.TextFieldWithLabel(text, this.enabled, this.readOnly,
                        this.singleLine, inputOptions, trailingIcon, this.textStyle,
                        this.shape, hyperlinkTransformation, label, outlinedTextField,
                        visualTransformation, keyboardActions, composer,
                        ComposeUtils.updateChangedFlags(this.changedFlags | 1),
                        ComposeUtils.updateChangedFlags(this.changedFlags2),
                        this.defaultFlags);
                return Unit.INSTANCE;

            // Any variant other than 0 is treated as variant 1, and its slots are cast to that
            // constructor's types.
            default:

                androidx.compose.foundation.lazy.b lazyState = (androidx.compose.foundation.lazy.b) this.text;
                FlingConfig flingConfig = (FlingConfig) this.label;
                androidx.compose.foundation.c scrollBehavior = (androidx.compose.foundation.c) this.placeholder;
                VerticalSpacing verticalSpacing = (VerticalSpacing) this.options;
                HorizontalPlacement horizontalPlacement = (HorizontalPlacement) this.trailingIcon;
                HorizontalSpacing horizontalSpacing = (HorizontalSpacing) this.keyboardOptions;
                VerticalPlacement verticalPlacement = (VerticalPlacement) this.visualTransformation;
                kotlin.jvm.functions.k content = (kotlin.jvm.functions.k) this.keyboardActions;
                Composer composer2 = (Composer) composable;
                androidx.compose.foundation.lazy.a.a(this.textStyle, lazyState, this.shape, this.enabled, this.readOnly,
                        flingConfig, this.singleLine, scrollBehavior, verticalSpacing, horizontalPlacement,
                        horizontalSpacing, verticalPlacement, content, composer2,
                        ComposeUtils.updateChangedFlags(this.changedFlags | 1),
                        ComposeUtils.updateChangedFlags(this.changedFlags2), this.defaultFlags);

                return Unit.INSTANCE;
        }
    }
}
