/*
 * Builds two lookup tables when the class loads, one for each date granularity enum (the model
 * type and the ad-insertion form state), indexed by ordinal. DAY maps to 1 and MONTH to 2, and
 * every other ordinal keeps the array default of 0, so a switch over these values falls to its
 * default branch for them.
 */
package unnamed;

import at.syrodor.aza_new.adinsertionpage.FormInputComponentState$DateFormComponentState$DateGranularity;
import at.syrodor.models_new.aza.FormInputComponentModel$DateFormComponentModel$DateGranularityTypeModel;

/**
 * Switch tables mapping the ordinals of the model and state date granularity enums to case numbers.
 */
public abstract class DateGranularityMappings {
    public static final int[] $SwitchMap$at$syrodor$models_new$aza$FormInputComponentModel$DateFormComponentModel$DateGranularityTypeModel;
    public static final int[] $SwitchMap$at$syrodor$aza_new$adinsertionpage$FormInputComponentState$DateFormComponentState$DateGranularity;

    static {
        // Sized from values(), so every ordinal of the enum as loaded at run time has a slot.
        int[] modelMap = new int[FormInputComponentModel$DateFormComponentModel$DateGranularityTypeModel.values().length];
        // A NoSuchFieldError here means the constant is absent at run time; it is swallowed so the
        // slot stays 0 and class initialisation still succeeds.
        try {
            modelMap[FormInputComponentModel$DateFormComponentModel$DateGranularityTypeModel.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modelMap[FormInputComponentModel$DateFormComponentModel$DateGranularityTypeModel.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$aza$FormInputComponentModel$DateFormComponentModel$DateGranularityTypeModel = modelMap;
        int[] stateMap = new int[FormInputComponentState$DateFormComponentState$DateGranularity.values().length];
        try {
            stateMap[FormInputComponentState$DateFormComponentState$DateGranularity.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[FormInputComponentState$DateFormComponentState$DateGranularity.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$aza_new$adinsertionpage$FormInputComponentState$DateFormComponentState$DateGranularity = stateMap;
    }
}
