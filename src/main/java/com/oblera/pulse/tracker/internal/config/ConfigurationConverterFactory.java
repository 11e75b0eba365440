package com.oblera.pulse.tracker.internal.config;

import com.oblera.pulse.tracker.internal.repository.Configuration;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ConfigurationConverterFactory extends Converter.Factory {
  public final String key;

  public ConfigurationConverterFactory(String key) {
    this.key = key;
  }

  @Override
  public Converter responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // Only Configuration responses are handled here; returning null lets Retrofit try the next
    // factory.
    if (type == Configuration.class && retrofit != null) {
      // Skips this factory and asks the later ones for a converter of the envelope type, which the
      // returned converter then unwraps using the key.
      Converter next = retrofit
          .nextResponseBodyConverter(this, ConfigurationEnvelope.class, annotations);
      return new ResponseConverter(next, key);
    }
    return null;
  }

  /**
   * The configuration server's answer: each named configuration, by name.
   */
  public static final class ConfigurationEnvelope extends java.util.HashMap<String, Configuration> {
  }

  /**
   * Reads the envelope with the next converter and gives the configuration named by the key,
   * or null when the answer has none under that name.
   */
  public static final class ResponseConverter implements Converter<okhttp3.ResponseBody, Configuration> {
    private final Converter<okhttp3.ResponseBody, ConfigurationEnvelope> next;
    private final String key;

    @SuppressWarnings("unchecked")
    public ResponseConverter(Converter next, String key) {
      this.next = (Converter<okhttp3.ResponseBody, ConfigurationEnvelope>) next;
      this.key = key;
    }

    @Override
    public Configuration convert(okhttp3.ResponseBody value) throws java.io.IOException {
      ConfigurationEnvelope envelope = next.convert(value);
      return envelope == null ? null : envelope.get(key);
    }
  }
}
