package at.syrodor.pictureeditor.crop;

import android.content.Intent;
import android.os.Bundle;

import at.syrodor.models.aza.Picture;
import at.syrodor.screenmodels.pictureeditor.CropPictureScreenModel;

import kotlin.reflect.v;

import unnamed.BundleCompat;
import unnamed.SingleScreenActivity;
import unnamed.StepScreen;

public final class CropPictureActivity extends SingleScreenActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final Class<CropPictureScreen> getScreenClass() {
        return CropPictureScreen.class;
    }

    @Override
    public final void bindScreen(StepScreen screen) {
        Intent intent;
        Bundle extras;
        // Binding is skipped entirely when the screen is another type or the intent carries no
        // extras, so the screen keeps its own defaults.
        if (!(screen instanceof CropPictureScreen) || (intent = getIntent()) == null || (extras = intent.getExtras()) == null) {
            return;
        }
        CropPictureScreen cropPictureScreen = (CropPictureScreen) screen;
        // Index 1 of delegatedProperties must match the cropPictureScreenModel delegate; the ratio
        // flag defaults to false when absent.
        cropPictureScreen.cropPictureScreenModel.write(cropPictureScreen, (v) CropPictureScreen.delegatedProperties[1], (Object) new CropPictureScreenModel((Picture) BundleCompat.getParcelable(extras, "EXTRA_PICTURE", Picture.class), getIntent().getBooleanExtra("EXTRA_FIXED_CROPED_RATIO", false)));
        // Index 2 must match the editPictureTagger delegate; a missing tagger extra is written as
        // null.
        cropPictureScreen.editPictureTagger.write(cropPictureScreen, (v) CropPictureScreen.delegatedProperties[2], (Object) extras.getParcelable("EXTRA_EDIT_PICTURE_TAGGER"));
    }
}
