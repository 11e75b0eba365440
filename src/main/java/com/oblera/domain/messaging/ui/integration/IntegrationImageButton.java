/*
 * Image button that tints its icon by enabled state and shows an icon either from a drawable
 * resource or loaded from a URL through Glide. Construction reads the custom activate attribute,
 * resolves both tint colors, applies the initial enabled state and then creates the Glide request
 * manager that displayIcon needs. Tinting happens inside setEnabled: up to Lollipop a color filter
 * goes on the current drawable, and on later versions the view's own color filter is used.
 */
package com.oblera.domain.messaging.ui.integration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.domain.messaging.ui.R;

@SuppressWarnings("unused")
public class IntegrationImageButton extends AppCompatImageButton {

    private int disableAttachmentColor;
    private int enableAttachmentColor;

    private RequestManager glideRequestManager;
    /**
     * Field initializers run before init, so the setEnabled call in init always tints;
     * setChangeColorWhenEnable(false) only affects later calls.
     */
    private boolean changeColorWhenEnable = true;

    public IntegrationImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IntegrationImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IntegrationImageButton);
        // The attribute defaults to false, so without it the button starts disabled and takes the
        // disable tint.
        boolean isActivate = typedArray.getBoolean(R.styleable.IntegrationImageButton_activate, false);
        // Resolve the tint colors from their color resources before setEnabled tints with them.
        enableAttachmentColor = ContextCompat.getColor(getContext(), R.color.mc_add_attachment_enable_icon_color);
        disableAttachmentColor = ContextCompat.getColor(getContext(), R.color.mc_add_attachment_disable_icon_color);
        setEnabled(isActivate);
        typedArray.recycle();

        glideRequestManager = Glide.with(this);
    }

    /**
     * Tints a mutated copy of the drawable according to the enabled state.
     */
    private void setColorFilterLollipopAndPreviousVersions(boolean isEnabled) {
        // The filter lands on the drawable present at this moment; an icon set later stays
        // untinted until setEnabled runs again.
        if (getDrawable() != null) {
            Drawable originalDrawable = getDrawable();
            Drawable drawable = originalDrawable.mutate();
            // SRC_IN keeps the icon's alpha shape and replaces its colors with the chosen tint.
            drawable.setColorFilter((isEnabled) ? enableAttachmentColor : disableAttachmentColor, PorterDuff.Mode.SRC_IN);

            LayerDrawable initialImageLayer = new LayerDrawable(new Drawable[]{drawable});
            initialImageLayer.setAlpha((isEnabled) ? 255 : 128);
        }
    }

    public void displayIcon(@NonNull String baseUrl, @Nullable Integer icon, @Nullable String uri) {
        if (icon == null) {
            RequestBuilder<Bitmap> requestBuilder = glideRequestManager.asBitmap();
            // The square target at the button size makes Glide decode no larger than the button
            // and centre the image, and load failures show the placeholder drawable.
            final int size = getResources().getDimensionPixelSize(R.dimen.mc_conversation_integration_image_button_size);
            RequestOptions requestOptions = new RequestOptions()
                    .override(size, size)
                    .fitCenter()
                    .error(R.drawable.ic_integration_placeholder);
            // The URL is plain concatenation of baseUrl and uri, with no separator added.
            requestBuilder.load(baseUrl + uri).apply(requestOptions).into(this);
        } else {
            setImageResource(icon);
        }
    }

    public void setChangeColorWhenEnable(boolean changeColorWhenEnable) {
        this.changeColorWhenEnable = changeColorWhenEnable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (changeColorWhenEnable) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                setColorFilterLollipopAndPreviousVersions(enabled);
            } else {
                setColorFilter((enabled) ? enableAttachmentColor : disableAttachmentColor, PorterDuff.Mode.SRC_IN);
            }
        }
        // The enabled state changes after tinting, and it changes even when tinting is switched
        // off.
        super.setEnabled(enabled);
    }
}
