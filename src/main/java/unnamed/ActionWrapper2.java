/*
 * Adapts a DanglingStore to ActionObservable by holding it in one public final field.
 */
package unnamed;

public final class ActionWrapper2 implements ActionObservable {
    public final DanglingStore inner;

    public ActionWrapper2(final DanglingStore inner) {
        super();
        this.inner = inner;
    }
}
