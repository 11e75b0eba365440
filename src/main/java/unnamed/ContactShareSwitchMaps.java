/*
 * Holds two lookup tables that turn the ordinal of a ContactOptionType or a ShareType constant
 * into a small case number for switch statements.
 */
package unnamed;

import at.syrodor.models.addetail.model.ContactOptionType;
import at.syrodor.share.ShareType;

public abstract class ContactShareSwitchMaps {
    public static final int[] $SwitchMap$at$syrodor$models$addetail$model$ContactOptionType;
    public static final int[] $SwitchMap$at$syrodor$share$ShareType;

    static {
        // The table is sized by the enum present at run time, so each ordinal has a slot, and
        // constants not listed stay 0. MESSAGING maps to 1, EMAIL to 2 and EXTERNAL to 3.
        int[] contactMap = new int[ContactOptionType.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError for that entry only.
        try {
            contactMap[ContactOptionType.MESSAGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contactMap[ContactOptionType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contactMap[ContactOptionType.EXTERNAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models$addetail$model$ContactOptionType = contactMap;
        // The same scheme applies here: WHATSAPP 1, EMAIL 2, SMS 3, SYSTEM 4.
        int[] shareMap = new int[ShareType.values().length];
        try {
            shareMap[ShareType.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shareMap[ShareType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shareMap[ShareType.SMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            shareMap[ShareType.SYSTEM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$share$ShareType = shareMap;
    }
}
