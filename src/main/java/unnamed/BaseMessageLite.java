/*
 * Abstract message base that passes 0 to its parent constructor and exposes a DEFAULT_FLAGS
 * constant of 0.
 */
package unnamed;

public abstract class BaseMessageLite extends BaseMessage implements MessageContract {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseMessageLite() {
        super(0);
    }
}
