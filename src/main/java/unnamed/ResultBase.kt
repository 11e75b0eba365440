package unnamed

/**
 * The state that a tenant-profile use case model sends: loading, the result, or an error message.
 */
abstract class ResultBase
