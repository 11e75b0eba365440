/*
 * BaseFlagged subtype whose subclasses must build a ChatMessageProps through createDelegate.
 */
package unnamed;

public abstract class FlagNamedBase extends BaseFlagged {

    public FlagNamedBase(String str, boolean z) {
        super(str, z);
    }

    public abstract ChatMessageProps createDelegate();
}
