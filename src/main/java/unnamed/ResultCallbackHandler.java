/*
 * A single ResultCallback whose behaviour depends on kind, with target holding the object each
 * branch acts on. Kind 0 passes the result to a Function1 read from a StateHolder. Kind 1 handles
 * an activity result for image cropping. Any other kind reacts to a screen state for the
 * non-logged-in profile fragment. Callers must pair each kind with a target and result of the
 * matching types, or the casts fail.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileFragment;
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel;
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel$Action$LoginCancelled;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

import kotlin.jvm.functions.Function1;

public final class ResultCallbackHandler implements ResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallbackHandler(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onResult(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The callback is read when the result arrives, so the value the state holds at
                // that moment is the one used.
                Function1 callback = (Function1) ((StateHolder) target).getValue();
                callback.invoke(obj);
                return;
            case 1:
                ImagePickRequest request = (ImagePickRequest) target;
                ParcelableEntryList result = (ParcelableEntryList) obj;
                CropImageActivity cropImageActivity = (CropImageActivity) ((DismissCallbackHolder) request.holder).host;
                // -1 is Activity.RESULT_OK. Any other code, such as a cancel, calls a0 on the
                // activity and stops.
                if (result.getResultCode() != -1) {
                    cropImageActivity.a0();
                    return;
                }
                Intent data = result.getData();
                Uri uri;
                // If there is no intent, or the intent has no URI, the request's fallbackUri is
                // used. If that is null too, a0 is called.
                if (data == null || (uri = data.getData()) == null) {
                    uri = (Uri) request.fallbackUri;
                }
                if (uri == null) {
                    cropImageActivity.a0();
                    return;
                }
                // The URI is stored on the activity first. Loading starts only if the crop view
                // already exists; otherwise nothing more happens.
                cropImageActivity.m = uri;
                CropImageView cropImageView = cropImageActivity.o;
                if (cropImageView != null) {
                    cropImageView.setImageUriAsync(uri);
                    return;
                }
                return;
            default:
                NonLoggedInUserProfileFragment fragment = (NonLoggedInUserProfileFragment) target;
                ScreenState state = (ScreenState) obj;
                // A successful state needs no action. A failed one sends LoginCancelled to the
                // fragment's view model.
                if (state.success) {
                    return;
                }
                NonLoggedInUserProfileViewModel model = (NonLoggedInUserProfileViewModel) fragment.viewModel.getValue();
                model.onAction(NonLoggedInUserProfileViewModel$Action$LoginCancelled.INSTANCE);
                return;
        }
    }
}
