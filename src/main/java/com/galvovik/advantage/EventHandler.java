package com.galvovik.advantage;

/**
 * Interface for receiving the events of an {@link Advantage} instance.
 */
public interface EventHandler {

    /**
     * Reports a finished ad load together with the status of that load.
     */
    void adLoaded(Advantage advantage, com.galvovik.advantage.util.Enum.LoadingStatus status);

    void adError(Advantage advantage, String msg, com.galvovik.advantage.util.Enum.ErrorCategory category);

    void adResized(Advantage advantage);

    /**
     * Carries a notification whose type is not fixed by this interface.
     */
    void adNotify(Object notification);

    void adClosed(Advantage advantage);

    void adExpanded(Advantage advantage);

}
