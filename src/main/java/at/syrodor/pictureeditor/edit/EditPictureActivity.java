package at.syrodor.pictureeditor.edit;

import android.os.Bundle;

import at.syrodor.models.aza.Picture;
import at.syrodor.screenmodels.pictureeditor.EditPictureScreenModel;

import kotlin.reflect.KProperty;

import androidx.core.os.BundleCompat;
import unnamed.SingleScreenActivity;
import unnamed.StepScreen;

public final class EditPictureActivity extends SingleScreenActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final Class<EditPictureScreen> getScreenClass() {
        return EditPictureScreen.class;
    }

    @Override
    public final void bindScreen(StepScreen screen) {
        // Screens of any other type are left unbound.
        if (screen instanceof EditPictureScreen) {
            // Both flags default to false, so a caller that omits them hides the title and the
            // delete button.
            boolean extraShowTitle = getIntent().getBooleanExtra("EXTRA_SHOW_TITLE", false);
            boolean extraShowDeleteButton = getIntent().getBooleanExtra("EXTRA_SHOW_DELETE_PICTURE_BUTTON", false);
            Bundle extras = getIntent().getExtras();
            // Without extras neither delegate is written, even though the flags were already read.
            if (extras != null) {
                EditPictureScreen editPictureScreen = (EditPictureScreen) screen;
                // Index 0 of delegatedProperties must match the editPictureScreenModel delegate.
                editPictureScreen.editPictureScreenModel.write(editPictureScreen, (v) EditPictureScreen.delegatedProperties[0],
                        (Object) new EditPictureScreenModel((Picture) BundleCompat.getParcelable(extras, "EXTRA_PICTURE_INITIAL", Picture.class), extraShowTitle, extraShowDeleteButton));
                // Index 1 must match the editPictureTagger delegate; a missing extra is written as
                // null.
                editPictureScreen.editPictureTagger.write(editPictureScreen, (v) EditPictureScreen.delegatedProperties[1], (Object) extras.getParcelable("EXTRA_EDIT_PICTURE_TAGGER"));
            }
        }
    }
}
