/*
 * Handles clicks on an edit-picture screen's controls, with the action number fixed at
 * construction choosing the branch, so one listener class serves several buttons. Action 0 builds
 * a two-button message dialog and shows it through the host activity's fragment manager. Action 1
 * turns the edited picture a quarter turn and animates the view's rotation and scale to match.
 * Action 2 reports a crop click and opens the crop screen for the edited picture. Any other value
 * asks the screen to confirm discarding or finish. The screen's rotation field is shared state
 * that action 1 adds to on every click.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import at.syrodor.dialogs.DialogBase;
import at.syrodor.models.aza.Picture;
import at.syrodor.pictureeditor.crop.CropPictureActivity;
import at.syrodor.pictureeditor.edit.EditPictureScreen;

public final class EditPictureClickListener implements View.OnClickListener {
    public final int action;
    public final EditPictureScreen screen;

    public EditPictureClickListener(EditPictureScreen editPictureScreen, int action) {
        this.action = action;
        this.screen = editPictureScreen;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EditPictureScreen editPictureScreen = this.screen;
        // The default branch is listed first but runs only for values without a case; case 0 has
        // no body and leaves the switch to reach the dialog code after it.
        switch (action) {
            default: {
                kotlin.reflect.v[] delegatedProperties = EditPictureScreen.delegatedProperties8;
                editPictureScreen.confirmDiscardOrFinish();
                return;
            }
            case 2: {
                kotlin.reflect.v[] delegatedProperties = EditPictureScreen.delegatedProperties8;
                PictureTrackingCallbacks tagger = editPictureScreen.getEditPictureTagger2();
                if (tagger != null) {
                    tagger.tagCropPictureClick();
                }
                // Nothing opens when there is no edited picture, though the click has already been
                // tagged; the tagger is fetched again for the crop call and may be null there.
                Picture picture = editPictureScreen.getPictureEdited2();
                if (picture != null) {
                    int companionField = CropPictureActivity.companionField;
                    DimensionsValidation3.startCropPicture(editPictureScreen.activityHost.getActivity(), picture, 1, false, editPictureScreen.getEditPictureTagger2());
                }
                return;
            }
            case 1: {
                kotlin.reflect.v[] delegatedProperties = EditPictureScreen.delegatedProperties8;
                Picture picture = editPictureScreen.getPictureEdited2();
                if (picture != null) {
                    // The picture model turns only when it is present, but the view below animates
                    // either way.
                    picture.rotateClockwise(90);
                }
                // Rotation adds up and is never wrapped, so five clicks from zero leave it at 450;
                // the animation targets that absolute angle.
                editPictureScreen.rotation = editPictureScreen.rotation + 90;
                // Indices 2 and 3 of the returned array are used as the displayed image's width
                // and height.
                int[] imageBounds = BitmapTransformUtils.getImageBounds(editPictureScreen.getPictureView());
                int boundsWidth = imageBounds[2];
                int boundsHeight = imageBounds[3];
                int rotation = editPictureScreen.rotation;
                // An even number of quarter turns keeps scale 1, e.g. 180 / 90 % 2 is 0.
                float scale = 1.0f;
                // a quarter turn swaps width and height, so the picture is scaled to fit
                if (rotation / 90 % 2 == 1) {
                    // View width over image height and view height over image width; the smaller
                    // is kept so the turned image fits both ways, e.g. a 1000x500 view and an
                    // 800x400 image give 2.5 and 0.625, so 0.625.
                    scale = (float) editPictureScreen.getPictureView().getWidth() / (float) boundsHeight;
                    float heightScale = (float) editPictureScreen.getPictureView().getHeight() / (float) boundsWidth;
                    scale = scale < heightScale ? scale : heightScale;
                }
                // Each animator starts from the view's current value, so a click during a running
                // animation continues from where the view is.
                float startRotation = editPictureScreen.getPictureView().getRotation();
                float startScaleX = editPictureScreen.getPictureView().getScaleX();
                float startScaleY = editPictureScreen.getPictureView().getScaleY();
                ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(editPictureScreen.getPictureView(), "rotation", new float[]{startRotation, editPictureScreen.rotation});
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(editPictureScreen.getPictureView(), "scaleX", new float[]{startScaleX, scale});
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(editPictureScreen.getPictureView(), "scaleY", new float[]{startScaleY, scale});
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(rotationAnimator, scaleXAnimator, scaleYAnimator);
                animatorSet.setDuration(200L);
                animatorSet.start();
                PictureTrackingCallbacks pictureTrackingCallbacks = editPictureScreen.getEditPictureTagger2();
                if (pictureTrackingCallbacks != null) {
                    pictureTrackingCallbacks.tagRotatePictureClick();
                    return;
                }
                return;
            }
            case 0:
        }
        kotlin.reflect.v[] delegatedProperties = EditPictureScreen.delegatedProperties8;
        // Dialog, message and button ids and texts are resource numbers passed as given; the two
        // buttons differ only in id and text.
        MessageDialogBuilder dialogBuilder = new MessageDialogBuilder();
        dialogBuilder.dialogId = 2131362727;
        dialogBuilder.messageId = 2131953452;
        DialogButton primaryButton = new DialogButton(0, 0, null, null, 15, null);
        primaryButton.setButtonId(2131362709);
        primaryButton.setTextId(2131953454);
        dialogBuilder.primaryButton = primaryButton;
        DialogButton secondaryButton = new DialogButton(0, 0, null, null, 15, null);
        secondaryButton.setButtonId(2131362705);
        secondaryButton.setTextId(2131953453);
        dialogBuilder.secondaryButton = secondaryButton;
        DialogBase dialog = DialogFactory.createDialog(dialogBuilder);
        FragmentManager supportFragmentManager = editPictureScreen.activityHost.getActivity().getSupportFragmentManager();
        dialog.show(supportFragmentManager, "MessageDialog");
    }
}
