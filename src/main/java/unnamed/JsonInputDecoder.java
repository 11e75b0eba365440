/*
 * Combines Decoder and ElementDecoder and adds two accessors related to JSON.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public interface JsonInputDecoder extends Decoder, ElementDecoder {
    kotlinx.serialization.json.b getJson();

    Json getJsonTree();
}
