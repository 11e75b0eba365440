/*
 * An image-load target that serves one of two uses, chosen by kind. Kind 0 shows the loaded bitmap
 * as the top drawable of a radio button, taking resources from the screen's root view. Kind 1
 * hands the bitmap to one function and calls another function when onLoadFailed runs. The target
 * and callback fields hold different types for each kind and are cast inside each switch.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import at.syrodor.aza.bapAza.BapAzaHandoverSelectionScreen;

public final class RadioButtonDrawableTarget extends CustomSizeTarget {

/**
 * Asks for a square image of size by size pixels for the radio button.
 */
public RadioButtonDrawableTarget(int size, RadioButton button, BapAzaHandoverSelectionScreen screen){
    super(size, size);
    this.kind = 0;
    this.target = button;
    this.callback = screen;
}
/**
 * Uses the parent's no-argument constructor, so no size is requested here.
 */
public RadioButtonDrawableTarget(kotlin.jvm.functions.Function0 onFailed, kotlin.jvm.functions.Function1 onBitmap) {
        super();
        this.kind = 1;
        this.target = onBitmap;
        this.callback = onFailed;
    }

/**
 * For kind 0, the bitmap is wrapped with the root view's resources so the drawable takes their
 * display density, then placed above the button text at its intrinsic size.
 */
@Override
public final void onResourceReady(Object resource, Matcher2 transition) {
    int kind = this.kind;
    Object t = this.target;
    switch(kind) {
    case 0:
        Bitmap bitmap = (Bitmap)resource;
        RadioButton button = (RadioButton)t;
        View rootView = ((BapAzaHandoverSelectionScreen)this.callback).rootView;
        rootView.getClass();
        Context context = rootView.getContext();
        Resources resources = context.getResources();
        resources.getClass();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);

        button.setCompoundDrawablesWithIntrinsicBounds(null, (Drawable)drawable, null, null);
        break;
    default:
        ((kotlin.jvm.functions.Function1)t)
                .invoke((Bitmap)resource);
    }
}

@Override
public final void onLoadFailed2(Drawable drawable) {
    int kind = this.kind;
    Object o = this.target;
    switch(kind) {
            case 0:
                if (drawable != null) {
                    ((RadioButton)o).setCompoundDrawables(null, drawable, null, null);
                }
                return;
            default:
                return;
    }
}

private final void ignoreDrawable(Drawable drawable) {
}

/**
 * For kind 0 this matches onLoadFailed2; for kind 1 it calls the failure function.
 */
@Override
public final void onLoadFailed(Drawable drawable) {
    int kind = this.kind;
    Object o = this.target;
    switch(kind) {
        case 0:
            if (drawable != null) {
                ((RadioButton)o).setCompoundDrawables(null, drawable, null, null);
            }
            return;
        default:
            ((kotlin.jvm.functions.Function0)this.callback).invoke();
    }
}

/**
 * 0 selects the radio-button branches; every other value takes the default branches.
 */
public final int kind;
public final Object target;
public final Object callback;
}
