package unnamed;

/**
 * Adds no members to RequestExecutor; it only gives that type another name.
 */
public interface ModelSource extends RequestExecutor {}
