package unnamed;

import com.google.gson.stream.JsonReader;

/**
 * Reads numbers from a JSON stream.
 */
public interface NumberReader {

  /**
   * Reads a number.
   *
   * @param in the reader to read from.
   *
   * @return a number.
   */
  Number readNumber(JsonReader in);
}
