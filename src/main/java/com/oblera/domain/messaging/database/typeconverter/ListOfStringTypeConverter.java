/*
 * Converts a string list to and from a JSON array using one shared Gson instance. Bad or missing
 * input never throws: it reads as an empty list or is written as "[]".
 */
package com.oblera.domain.messaging.database.typeconverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

public final class ListOfStringTypeConverter {

    private static final Gson GSON = new GsonBuilder().create();

    public final List<String> listFromString(String string) {
        // Null, an empty string and malformed JSON all fall through to the empty list; malformed
        // input is also logged together with its raw text.
        if ((string != null) && (string.length() > 0)) {
            final Type type = new com.google.gson.reflect.TypeToken<List<? extends String>>() {
            }.getType();
            try {
                //noinspection unchecked
                return (List<String>) GSON.fromJson(string, type);
            } catch (JsonSyntaxException e) {
                Timber.tag("MESSAGING_TAG").e(e, "JsonSyntaxException with: " + string);
            }
        }
        return CollectionsKt.emptyList();
    }

    public final String stringFromList(List<String> list) {
        if (list != null) {
            String json = GSON.toJson(list);
            if (json != null) {
                return json;
            }
        }
        // A null list is stored as "[]", which reads back as an empty list, so null does not
        // round-trip.
        return "[]";
    }

}
