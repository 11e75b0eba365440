/*
 * Builds three ordinal-to-case tables, one each for the view-appeared action model, the image
 * source and the upload failure reason enums, for switch statements over them. Each table is
 * filled in a local array and only then published to its final field. A constant absent at run
 * time raises NoSuchFieldError, which is caught, so its slot stays 0 and the rest are still
 * filled.
 */
package unnamed;

import at.syrodor.aza_new.adinsertionpage.image.FileUploadResult$Reason;
import at.syrodor.aza_new.imagesource.AdInsertionImageSource;
import at.syrodor.models_new.aza.AdInsertionOnViewAppearedActionModel;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$at$syrodor$models_new$aza$AdInsertionOnViewAppearedActionModel;
    public static final int[] $SwitchMap$at$syrodor$aza_new$imagesource$AdInsertionImageSource;
    public static final int[] $SwitchMap$at$syrodor$aza_new$adinsertionpage$image$FileUploadResult$Reason;

    static {
        // Only CONFETTI gets a case number; every other action model constant stays 0.
        int[] actionModels = new int[AdInsertionOnViewAppearedActionModel.values().length];
        try {
            actionModels[AdInsertionOnViewAppearedActionModel.CONFETTI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$aza$AdInsertionOnViewAppearedActionModel = actionModels;
        // Gallery, Camera and Document map to cases 1, 2 and 3.
        int[] imageSources = new int[AdInsertionImageSource.values().length];
        try {
            imageSources[AdInsertionImageSource.Gallery.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            imageSources[AdInsertionImageSource.Camera.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            imageSources[AdInsertionImageSource.Document.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$aza_new$imagesource$AdInsertionImageSource = imageSources;
        // Transport, TooLarge, Unreadable and TooManyPages map to cases 1 to 4; any other reason
        // stays 0.
        int[] reasons = new int[FileUploadResult$Reason.values().length];
        try {
            reasons[FileUploadResult$Reason.Transport.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[FileUploadResult$Reason.TooLarge.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[FileUploadResult$Reason.Unreadable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[FileUploadResult$Reason.TooManyPages.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$aza_new$adinsertionpage$image$FileUploadResult$Reason = reasons;
    }
}
