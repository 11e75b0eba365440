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
          .nextResponseBodyConverter(this, ConverterFactory$ConfigurationEnvelope.class, annotations);
      return new ConverterFactory$ResponseConverter(next, key);
    }
    return null;
  }
}
