/*
 * A static initializer pairs consent Products with two-letter ConsentPurpose codes; DEFAULT_VALUE
 * is always 0.
 */
package unnamed;

import io.piano.android.consents.models.Product;

import kotlin.Pair;

public abstract class ConsentProductCodes {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Codes repeat: ID, VX and ESP share PR, and DMP and SOCIAL_FLOW share AD.
        Pair[] entries = new Pair[]{
                new Pair<>(Product.PA, new ConsentPurpose("AM")),
                new Pair<>(Product.DMP, new ConsentPurpose("AD")),
                new Pair<>(Product.COMPOSER, new ConsentPurpose("CP")),
                new Pair<>(Product.ID, new ConsentPurpose("PR")),
                new Pair<>(Product.VX, new ConsentPurpose("PR")),
                new Pair<>(Product.ESP, new ConsentPurpose("PR")),
                new Pair<>(Product.SOCIAL_FLOW, new ConsentPurpose("AD"))
        };
        // The array goes to kotlin.collections.d0.c0, and the value returned is not kept.
        kotlin.collections.d0.c0(entries);
    }
}
