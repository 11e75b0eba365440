package com.oblera.domain.messaging.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * The messaging domain's Gson type adapter factory, which the database's type converters register.
 * No class of the domain brings a type adapter of its own (its models are plain classes that Gson
 * reads field by field), so it hands Gson no adapter and Gson uses its own for every type.
 */
public final class MessagingGsonAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new MessagingGsonAdapterFactory();
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
