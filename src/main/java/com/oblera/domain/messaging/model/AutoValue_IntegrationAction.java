/*
 * Holds the concrete IntegrationAction value class and a Gson TypeAdapter that writes and reads it
 * as a JSON object with the keys label, hRef and integrationName. The adapter gets Gson's String
 * adapter once in its constructor and reuses it for every field in both directions. Reading
 * accepts keys in any order and tolerates null values and unknown keys, so an absent or null field
 * reaches the constructor as null.
 */
package com.oblera.domain.messaging.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class AutoValue_IntegrationAction extends $AutoValue_IntegrationAction {

    public AutoValue_IntegrationAction(String label, String HRef, String integrationName) {
        super(label, HRef, integrationName);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<IntegrationAction> {

        public final TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.string_adapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, IntegrationAction object) throws IOException {
            // A null action is written as JSON null rather than as an empty object, which matches
            // the NULL check at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            jsonWriter.name("label");
            this.string_adapter.write(jsonWriter, object.label());

            // The key is hRef with a lowercase h, while the constructor parameter is HRef; read
            // matches the same key, so write and read stay symmetric.
            jsonWriter.name("hRef");
            this.string_adapter.write(jsonWriter, object.hRef());

            jsonWriter.name("integrationName");
            this.string_adapter.write(jsonWriter, object.integrationName());

            jsonWriter.endObject();
        }

        @Override
        public IntegrationAction read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and mapped back to a null action.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            String label = null;
            String hRef = null;
            String integrationName = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped, so its local stays null; without
                // nextNull the reader would stay positioned on the value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "label":
                        label = this.string_adapter.read(jsonReader);
                        break;
                    case "hRef":
                        hRef = this.string_adapter.read(jsonReader);
                        break;
                    case "integrationName":
                        integrationName = this.string_adapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // extra fields do not break parsing.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();

            // Any key missing from the object arrives as null; for example, {"label":"Open"}
            // yields a null hRef and a null integrationName.
            return new AutoValue_IntegrationAction(label, hRef, integrationName);
        }
    }
}
