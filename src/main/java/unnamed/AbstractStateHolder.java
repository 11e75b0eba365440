/*
 * Abstract value holder. Subclasses implement read, readLatest, write, collect and unsubscribe,
 * and every instance also gets a loading flag that starts as FALSE.
 */
package unnamed;

public abstract class AbstractStateHolder {
    public final ParcelableMutableState loadingState = ImageRequestUtilsKt.createStateHolder(Boolean.FALSE);

    public abstract void collect(ComposeState composeState);

    public abstract Object read();

    public abstract Object readLatest();

    public abstract void unsubscribe();

    public abstract void write(Object obj);

}
