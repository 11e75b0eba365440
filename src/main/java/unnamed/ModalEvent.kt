package unnamed

/**
 * An event that a modal screen's view model emits for its host: a result to hand back, a dismiss,
 * a refresh request.
 */
interface ModalEvent
