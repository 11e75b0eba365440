/*
 * Lookup table that turns each input-field content type constant into a small case number, indexed
 * by the constant's ordinal, for use in switch statements over that enum.
 */
package unnamed;

import at.syrodor.models_new.aza.InputFieldContentTypeModel;

public abstract class InputFieldContentTypeMapping {
    public static final int[] $SwitchMap$at$syrodor$models_new$aza$InputFieldContentTypeModel;

    static {
        // The array is sized to the enum's constant count at run time, so any ordinal not assigned
        // below maps to 0.
        int[] is = new int[InputFieldContentTypeModel.values().length];
        try {
            // Each assignment is guarded, so a constant that is absent from the enum at run time
            // raises NoSuchFieldError and leaves its slot at 0 instead of failing class
            // initialization.
            is[InputFieldContentTypeModel.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputFieldContentTypeModel.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputFieldContentTypeModel.GIVEN_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputFieldContentTypeModel.FAMILY_NAME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputFieldContentTypeModel.PHONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputFieldContentTypeModel.ALPHA_NUMERIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputFieldContentTypeModel.URL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputFieldContentTypeModel.INTEGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputFieldContentTypeModel.DECIMAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$aza$InputFieldContentTypeModel = is;
    }
}
