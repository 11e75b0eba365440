package unnamed

/**
 * An action of the filter flow: the outcomes of a filter search (success, failure, a new request
 * starting, a loaded container to apply) and the opening of a filter's options.
 */
interface FilterAction
