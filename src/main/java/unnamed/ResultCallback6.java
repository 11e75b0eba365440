package unnamed;

/**
 * A callback receiving a list update together with its matching item change.
 */
public interface ResultCallback6 {
    void onResult(ListUpdate slot, ItemChange itemchangeadapter);
}
