package unnamed;

public interface LottieValueParser {
  Object parseValue(com.airbnb.lottie.parser.moshi.a reader, float scale);
}
