/*
 * Maps font-weight names and the nine numeric strings from 100 to 900 to integer values.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeightMap {
    /**
     * Lookups are case-sensitive and match only these 13 keys. Any other string, such as "Bold" or
     * "450", gets null from get.
     */
    public static final HashMap<String, Integer> WEIGHTS_BY_NAME;

    static {
        HashMap<String, Integer> hashMap = new HashMap<>(13);
        WEIGHTS_BY_NAME = hashMap;
        hashMap.put("normal", 400);
        hashMap.put("bold", 700);
        hashMap.put("bolder", 1);
        hashMap.put("lighter", -1);
        hashMap.put("100", 100);
        hashMap.put("200", 200);
        hashMap.put("300", 300);
        hashMap.put("400", 400);
        hashMap.put("500", 500);
        hashMap.put("600", 600);
        hashMap.put("700", 700);
        hashMap.put("800", 800);
        hashMap.put("900", 900);
    }
}
