/*
 * A stateless retry event. Every instance of exactly this class is equal to every other, and the
 * hash depends only on the class name.
 */
package unnamed;

public final class RetryAction extends ScreenEvent {
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null) {
            // An exact class match is required, so a subclass instance would not compare equal.
            if(RetryAction.class == other.getClass()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
