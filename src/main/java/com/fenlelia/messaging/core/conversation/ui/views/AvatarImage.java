/*
 * Shows images as circles: it center-crops the bitmap and replaces the shape model's four corners
 * with a relative size of 0.5.
 */
package com.fenlelia.messaging.core.conversation.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class AvatarImage extends ShapeableImageView {
    public AvatarImage(Context context, AttributeSet attributeSet) {
        // The 0 means no default style attribute is applied beyond what the XML attributes supply.
        super(context, attributeSet, 0);
        // Center-crop fills the whole square before clipping, so a non-square image leaves no
        // empty band inside the circle.
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Starting from the current model keeps any other shape settings and changes only the
        // corners.
        ShapeAppearanceModel.Builder builder = getShapeAppearanceModel().toBuilder();
        // Half of the side on every corner turns the image into a circle.
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        setShapeAppearanceModel(builder.build());
    }
}
