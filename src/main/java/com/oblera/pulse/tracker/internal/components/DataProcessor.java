package com.oblera.pulse.tracker.internal.components;

/**
 * Processes the items that a {@link DataSource} offers, one at a time: the source hands each item
 * with its token, and the processor asks for the next one with requestNewItem() once it is done.
 *
 * @param <T> the type of the processed items
 */
public abstract class DataProcessor<T> {
    private DataSource<T>.Token token;

    public abstract void process(T data);

    /** Called by the source with the item it offers and the token that releases it. */
    public void processData(DataSource<T>.Token token, T data) {
        this.token = token;
        process(data);
    }

    /** Releases the current item, so the source offers the next one. */
    public void requestNewItem() {
        DataSource<T>.Token current = token;
        token = null;
        if (current != null) {
            current.proceedToNext();
        }
    }
}
