/*
 * Creates a fresh object on every createValue call, with kind2 choosing which of four types to
 * create.
 */
package unnamed;

public final class ScreenFactory extends AnnotatedHolder {
    public final int kind2;

    public ScreenFactory(int kind) {
        // The superclass always receives 7, whatever kind is passed.
        super(7);
        this.kind2 = kind;
    }

    @Override
    public final Object createValue() {
        switch (kind2) {
            case 0:
                return new AtomicState();
            case 1:
                return new SecondFactoryItem();
            case 2:
                return new LongCounter();
            default:
                // Any kind other than 0, 1 or 2 produces a ResettableCounter.
                return new ResettableCounter();
        }
    }

}
