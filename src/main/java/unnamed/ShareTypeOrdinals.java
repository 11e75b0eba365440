package unnamed;

import at.syrodor.share.ShareType;

/** Maps {@link ShareType} constants to the case indices used by switch statements. */
public abstract class ShareTypeOrdinals {
    public static final int[] $SwitchMap$at$syrodor$share$ShareType;

    static {
        // Sized by the runtime constant count, so unmapped constants keep index 0, which no case
        // label uses.
        int[] ordinals = new int[ShareType.values().length];
        // Constants missing at runtime are skipped.
        try {
            // Case numbers start at 1 because 0 marks a constant with no case.
            ordinals[ShareType.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareType.SMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$share$ShareType = ordinals;
    }
}
