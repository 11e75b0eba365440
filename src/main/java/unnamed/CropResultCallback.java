/*
 * Handles a result for CropImageActivity, with kind choosing the shape of the result. Kind 0
 * receives a Uri directly, and any other kind receives a Boolean flag, in which case the Uri is
 * read from the activity's q. A usable Uri is stored in m and loaded into o when o exists;
 * otherwise a0 is called.
 */
package unnamed;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropResultCallback implements ResultCallback {
    public final int kind;
    public final CropImageActivity activity;

    public CropResultCallback(CropImageActivity cropImageActivity, int i) {
        this.kind = i;
        this.activity = cropImageActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                CropImageActivity cropImageActivity = this.activity;
                // A null Uri goes to a0, and nothing is stored or loaded.
                if (uri == null) {
                    cropImageActivity.a0();
                    return;
                } else {
                    cropImageActivity.m = uri;
                    CropImageView cropImageView = cropImageActivity.o;
                    // With no view yet, the Uri is still kept in m.
                    if (cropImageView != null) {
                        cropImageView.setImageUriAsync(uri);
                        return;
                    }
                    return;
                }
            default:
                boolean pictureTaken = (Boolean) obj;
                CropImageActivity cropImageActivity2 = this.activity;
                if (!pictureTaken) {
                    cropImageActivity2.a0();
                    return;
                }
                Uri uri2 = cropImageActivity2.q;
                // Even with a true flag, a null q goes to a0, so loading needs both.
                if (uri2 == null) {
                    cropImageActivity2.a0();
                    return;
                }
                cropImageActivity2.m = uri2;
                CropImageView cropImageView2 = cropImageActivity2.o;
                if (cropImageView2 != null) {
                    cropImageView2.setImageUriAsync(uri2);
                    return;
                }
                return;
        }
    }
}
