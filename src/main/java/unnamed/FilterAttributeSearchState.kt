package unnamed

/**
 * What the filter attribute search hands its screen: loading, the navigator with the found
 * attribute values (WrappedStateHolder) or an error with the navigator it belongs to (ErrorEvent5).
 */
abstract class FilterAttributeSearchState
