/*
 * Converts a list of IntegrationAction values to and from one JSON string. Both directions share a
 * single Gson instance built with the messaging adapter factory, so the JSON that stringFromList
 * writes has the shape that listFromString expects to read back.
 */
package com.oblera.domain.messaging.database.typeconverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.domain.messaging.model.IntegrationAction;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListIntegrationActionTypeConverter {

    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(MessagingGsonAdapterFactory.create())
            .create();

    public static List<IntegrationAction> listFromString(String value) {
        if (MessagingExtensionsKt.isNotEmpty(value)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // IntegrationAction elements rather than generic maps.
            Type listType = new TypeToken<List<IntegrationAction>>() {
            }.getType();
            try {
                return GSON.fromJson(value, listType);
            } catch (JsonSyntaxException e) {
                // malformed JSON falls through to an empty list
            }
        }
        // Reached when isNotEmpty rejects the input or Gson throws JsonSyntaxException; a new
        // mutable empty list is returned in either case.
        return new ArrayList<>();
    }

    public static String stringFromList(List<IntegrationAction> integrationActions) {
        return ObjectsUtilsKt.orNull(integrationActions, GSON::toJson);
    }
}
