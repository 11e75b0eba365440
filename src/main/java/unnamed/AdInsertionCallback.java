package unnamed;

import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel;

/**
 * Forwards an image upload result to the view model with the fixed key; both mode values take the
 * same path.
 */
public final class AdInsertionCallback implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final AdInsertionPageViewModel viewModel;
    public final String key;

    public AdInsertionCallback(AdInsertionPageViewModel adInsertionPageViewModel, String str, int i) {
        this.mode = i;
        this.viewModel = adInsertionPageViewModel;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String str = this.key;
        AdInsertionPageViewModel adInsertionPageViewModel = this.viewModel;
        String str2 = (String) obj;
        ImageUploadResult uploadResult = (ImageUploadResult) obj2;
        switch (i) {
            case 0:
                // Fails fast on a null name or result before the view model is called.
                str2.getClass();
                uploadResult.getClass();
                adInsertionPageViewModel.onImageUploadResult(str, str2, uploadResult);
                return unit;
            default:
                str2.getClass();
                uploadResult.getClass();
                adInsertionPageViewModel.onImageUploadResult(str, str2, uploadResult);
                return unit;
        }
    }
}
