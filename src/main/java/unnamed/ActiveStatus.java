/*
 * Singleton status marker whose string form is the word Active.
 */
package unnamed;

public final class ActiveStatus implements StatusMarker {

    public static final ActiveStatus INSTANCE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }

}
