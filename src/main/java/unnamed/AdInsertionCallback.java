/*
 * Passes an image upload outcome to the ad insertion page view model. When invoked with an image
 * id and an upload result, it forwards both, along with the field key it was built with, to
 * onImageUploadResult and returns Unit.
 */
package unnamed;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel;

public final class AdInsertionCallback implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final AdInsertionPageViewModel viewModel;
    public final String key;

    public AdInsertionCallback(AdInsertionPageViewModel adInsertionPageViewModel, String key, int mode) {
        this.mode = mode;
        this.viewModel = adInsertionPageViewModel;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String fieldKey = this.key;
        AdInsertionPageViewModel adInsertionPageViewModel = this.viewModel;
        String imageId = (String) obj;
        ImageUploadResult uploadResult = (ImageUploadResult) obj2;
        // mode selects a branch, but both branches make the same null checks and the same call.
        switch (i) {
            case 0:
                // getClass() on each argument throws NullPointerException for null before the view
                // model is reached.
                imageId.getClass();
                uploadResult.getClass();
                adInsertionPageViewModel.onImageUploadResult(fieldKey, imageId, uploadResult);
                return unit;
            default:
                imageId.getClass();
                uploadResult.getClass();
                adInsertionPageViewModel.onImageUploadResult(fieldKey, imageId, uploadResult);
                return unit;
        }
    }
}
