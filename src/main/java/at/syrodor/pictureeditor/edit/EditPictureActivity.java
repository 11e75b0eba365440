/*
 * Copies launch-intent extras into an EditPictureScreen: two boolean flags and, when the intent
 * has an extras bundle, a screen model built from the initial picture plus a tracking tagger.
 * Screens of any other type are left untouched.
 */
package at.syrodor.pictureeditor.edit;

import android.os.Bundle;

import at.syrodor.models.aza.Picture;
import at.syrodor.screenmodels.pictureeditor.EditPictureScreenModel;


import androidx.core.os.BundleCompat;
import unnamed.ActivityContext;
import unnamed.BaseScreenFragment;
import unnamed.PictureTrackingCallbacks;

public final class EditPictureActivity extends ActivityContext {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final Class<EditPictureScreen> getScreenClass() {
        return EditPictureScreen.class;
    }

    @Override
    public final void bindScreen(BaseScreenFragment screen) {
        if (screen instanceof EditPictureScreen) {
            // Both flags are read before the extras check and become false when their extra is
            // absent.
            boolean extraShowTitle = getIntent().getBooleanExtra("EXTRA_SHOW_TITLE", false);
            boolean extraShowDeleteButton = getIntent().getBooleanExtra("EXTRA_SHOW_DELETE_PICTURE_BUTTON", false);
            Bundle extras = getIntent().getExtras();
            // Without an extras bundle neither setter runs, so the screen keeps whatever model and
            // tagger it already had.
            if (extras != null) {
                EditPictureScreen editPictureScreen = (EditPictureScreen) screen;
                // The model goes to the screen's editPictureScreenModel state.
                editPictureScreen.setEditPictureScreenModel(
                        new EditPictureScreenModel(BundleCompat.getParcelable(extras, "EXTRA_PICTURE_INITIAL", Picture.class), extraShowTitle, extraShowDeleteButton));
                // The tagger goes to the screen's editPictureTagger state; a missing extra is written as
                // null.
                editPictureScreen.setEditPictureTagger((PictureTrackingCallbacks) extras.getParcelable("EXTRA_EDIT_PICTURE_TAGGER"));
            }
        }
    }
}
