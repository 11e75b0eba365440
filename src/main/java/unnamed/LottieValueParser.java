package unnamed;

/**
 * Parses one value from a Lottie JSON reader, applying the given scale.
 */
public interface LottieValueParser {
  Object parseValue(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale);
}
