/*
 * Builds two static tables that turn an enum constant's ordinal into a fixed case number: 1 to 9
 * for the nine listed EntryPoint constants and 1 to 3 for the three Info constants. Code that
 * branches on table[constant.ordinal()] therefore keeps the same numbers if the constants are
 * reordered. Each table is sized by values().length, so any constant not listed keeps 0, which no
 * case number uses.
 */
package at.syrodor.user_profile.profile.um.profileimage;

// Ordinal lookup tables for switches over these enums.
public abstract class EntryPointSwitchMaps {
    public static final int[] $SwitchMap$at$syrodor$user_profile$profile$um$profileimage$ProfilePictureStateHolder$EntryPoint;
    public static final int[] $SwitchMap$at$syrodor$user_profile$profile$um$profileimage$ProfilePictureState$ChooseFrom$Info;

    static {
        // For example, CROP_IMAGE maps to 6 whatever its ordinal is.
        int[] entryPoints = new int[ProfilePictureStateHolder.EntryPoint.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed, which leaves that
        // slot at 0 and still lets the remaining constants be mapped.
        try {
            entryPoints[ProfilePictureStateHolder.EntryPoint.CHOOSE_FROM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ProfilePictureStateHolder.EntryPoint.CAMERA_PERMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ProfilePictureStateHolder.EntryPoint.CHOOSE_FROM_CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ProfilePictureStateHolder.EntryPoint.CHOOSE_FROM_GALLERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ProfilePictureStateHolder.EntryPoint.CONFIRM_DELETION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ProfilePictureStateHolder.EntryPoint.CROP_IMAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ProfilePictureStateHolder.EntryPoint.CONFIRM_LEGAL_NOTE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ProfilePictureStateHolder.EntryPoint.UPLOADING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[ProfilePictureStateHolder.EntryPoint.DELETING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$user_profile$profile$um$profileimage$ProfilePictureStateHolder$EntryPoint = entryPoints;
        // Filled the same way as the first table, each assignment guarded on its own.
        int[] chooseFromInfos = new int[ProfilePictureState$ChooseFrom$Info.values().length];
        try {
            chooseFromInfos[ProfilePictureState$ChooseFrom$Info.FROM_CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chooseFromInfos[ProfilePictureState$ChooseFrom$Info.FROM_GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chooseFromInfos[ProfilePictureState$ChooseFrom$Info.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$user_profile$profile$um$profileimage$ProfilePictureState$ChooseFrom$Info = chooseFromInfos;
    }
}
