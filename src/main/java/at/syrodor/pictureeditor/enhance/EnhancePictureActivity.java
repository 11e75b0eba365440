/*
 * Fills an enhance-picture screen from the launching intent: it reads the picture, bitmap width
 * and height and a tagger from the extras, wraps the first three in an EnhancePictureScreenModel
 * and stores it and the tagger through the screen's delegated properties.
 */
package at.syrodor.pictureeditor.enhance;

import android.os.Bundle;

import at.syrodor.models.aza.Picture;
import at.syrodor.screenmodels.aza.EnhancePictureScreenModel;

import com.bumptech.glide.c_2;

import screen.Screen;
import screen.ScreenActivity;

import tagging.PictureTagger;

public final class EnhancePictureActivity extends ScreenActivity {

    public static final int ZERO_CONSTANT = 0;

    @Override
    public final Class<EnhancePictureScreen> getScreenClass() {
        return EnhancePictureScreen.class;
    }

    @Override
    public void populateScreen(Screen screen) {
        EnhancePictureScreen enhancePictureScreen = screen instanceof EnhancePictureScreen ? (EnhancePictureScreen) screen : null;
        // Any other screen type, or an intent without extras, leaves the screen untouched.
        if (enhancePictureScreen != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Bundle.getInt returns 0 when a size key is absent, so the model then gets 0
                // dimensions.
                EnhancePictureScreenModel model = new EnhancePictureScreenModel((Picture) c_2.p(extras, "EXTRA_PICTURE_ENHANCED", Picture.class), Integer.valueOf(extras.getInt("EXTRA_BITMAP_WIDTH")), Integer.valueOf(extras.getInt("EXTRA_BITMAP_HEIGHT")));
                enhancePictureScreen.modelDelegate.setValue(enhancePictureScreen, EnhancePictureScreen.delegatedProperties[1], model);
                enhancePictureScreen.taggerDelegate.setValue(enhancePictureScreen, EnhancePictureScreen.delegatedProperties[2], (PictureTagger) c_2.m(extras, "EXTRA_EDIT_PICTURE_TAGGER", PictureTagger.class));
            }
        }
    }

}
