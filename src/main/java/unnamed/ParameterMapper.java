package unnamed;

import java.util.Map;

/**
 * This interface describes a mapper to convert parameters to a map.
 */
public interface ParameterMapper {
  /**
   * Converts the request parameters to a map.
   */
  Map toMap(RequestParams parameters);
}
