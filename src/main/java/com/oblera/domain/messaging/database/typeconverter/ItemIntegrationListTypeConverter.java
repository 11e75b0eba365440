/*
 * Converts an ItemIntegrationList to and from a JSON string. Both directions use one shared Gson
 * instance that has the messaging adapter factory registered.
 */
package com.oblera.domain.messaging.database.typeconverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.domain.messaging.model.ItemIntegrationList;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import timber.log.Timber;

import java.lang.reflect.Type;

public class ItemIntegrationListTypeConverter {

  private final static Gson GSON = new GsonBuilder().registerTypeAdapterFactory(MessagingGsonAdapterFactory.create()).create();

  public static ItemIntegrationList listFromString(String input) {
    // Empty input and a JSON syntax error both fall through to a new empty list. On a syntax error
    // the offending text is logged instead of the exception being thrown.
    if (MessagingExtensionsKt.isNotEmpty(input)) {
      // The anonymous TypeToken subclass keeps the concrete ItemIntegrationList type, so Gson
      // builds that class rather than a generic list.
      final Type listType = new TypeToken<ItemIntegrationList>(){}.getType();

      try {
        return GSON.fromJson(input, listType);
      } catch (JsonSyntaxException e) {
        Timber.e(e, "listFromString: JsonSyntaxException %s", input);
      }
    }

    return new ItemIntegrationList();
  }

  public static String stringFromList(ItemIntegrationList list) {
    return ObjectsUtilsKt.orNull(list, GSON::toJson);
  }

}
