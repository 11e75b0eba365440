package at.syrodor.pictureeditor.crop;

import android.content.Intent;
import android.os.Bundle;

import at.syrodor.models.aza.Picture;
import at.syrodor.screenmodels.pictureeditor.CropPictureScreenModel;

import androidx.core.os.BundleCompat;
import unnamed.ActivityContext;
import unnamed.BaseScreenFragment;
import unnamed.PictureTrackingCallbacks;

public final class CropPictureActivity extends ActivityContext {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final Class<CropPictureScreen> getScreenClass() {
        return CropPictureScreen.class;
    }

    @Override
    public final void bindScreen(BaseScreenFragment screen) {
        Intent intent;
        Bundle extras;
        // Binding is skipped entirely when the screen is another type or the intent carries no
        // extras, so the screen keeps its own defaults.
        if (!(screen instanceof CropPictureScreen) || (intent = getIntent()) == null || (extras = intent.getExtras()) == null) {
            return;
        }
        CropPictureScreen cropPictureScreen = (CropPictureScreen) screen;
        // The model goes to the screen's cropPictureScreenModel state; the ratio
        // flag defaults to false when absent.
        cropPictureScreen.setCropPictureScreenModel(new CropPictureScreenModel(BundleCompat.getParcelable(extras, "EXTRA_PICTURE", Picture.class), getIntent().getBooleanExtra("EXTRA_FIXED_CROPED_RATIO", false)));
        // The tagger goes to the screen's editPictureTagger state; a missing tagger extra is written as
        // null.
        cropPictureScreen.setEditPictureTagger((PictureTrackingCallbacks) extras.getParcelable("EXTRA_EDIT_PICTURE_TAGGER"));
    }
}
