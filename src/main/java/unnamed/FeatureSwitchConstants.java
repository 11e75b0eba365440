/*
 * Builds one static qwe at class load from hif.c and the number 86.
 */
package unnamed;

public final class Constants {

    public static final qwe holder;

    static {
        uuf featureSwitchManager = unnamed.hif.c;
        holder = new qwe(featureSwitchManager, 86);
    }
}
