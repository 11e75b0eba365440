/*
 * Contract turning a parsed link, request parameters and result JSON into a ParsedResult.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface ResultParser {

    ParsedResult parse(ParsedLink parsedLink, Map requestParameterMap,
              JSONObject resultJson);
}
