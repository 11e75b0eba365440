package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class MoshiAdapterFactory implements JsonAdapterFactory {
    public final ArrayList toJsonBindings;
    public final ArrayList fromJsonBindings;

    public MoshiAdapterFactory(ArrayList toJsonBindings, ArrayList fromJsonBindings) {
        this.toJsonBindings = toJsonBindings;
        this.fromJsonBindings = fromJsonBindings;
    }

    @Override // unnamed.JsonAdapterFactory
    public final JsonAdapter create(Type type, Set annotations, com.squareup.moshi.h moshi) {
        // 1. Look up a ToJson and/or FromJson method for this type.
        JsonAdapterBase toJsonBinding = findBinding(toJsonBindings, type, annotations);
        JsonAdapterBase fromJsonBinding = findBinding(fromJsonBindings, type, annotations);

        if (toJsonBinding == null && fromJsonBinding == null) {
            return null;
        }

        // 2. Check if the delegate exists.
        JsonAdapter delegate = null;
        try {
            // A delegate is needed only when one direction has no binding. If both bindings are
            // present, the delegate stays null.
            if (toJsonBinding == null || fromJsonBinding == null) {
                // ask for the underlying delegate adapter. Failing to find one is an error.
                delegate = moshi.d(this, type, annotations);
            }
        } catch (IllegalArgumentException e) {
            // The message names the direction that has no binding. When both are missing, the
            // method has already returned null above.
            String missingAnnotation = (toJsonBinding == null) ? "@ToJson" : "@FromJson";
            throw new IllegalArgumentException("No " + missingAnnotation + " adapter for " + TypeDescriptions.describe(type, annotations), e);
        }

        // 3. Bind each method binding to the Moshi instance and this factory.
        if (toJsonBinding != null) {
            toJsonBinding.bind(moshi, this);
        }
        if (fromJsonBinding != null) {
            fromJsonBinding.bind(moshi, this);
        }

        // 4. Construct the fully bound adapter.
        return new ClassJsonAdapter(toJsonBinding, delegate, moshi, fromJsonBinding, annotations, type);
    }

    /**
     * Returns the first binding whose type and whole annotation set both match the request. A
     * subset or superset of the annotations does not match. An empty list gives null.
     */
    public static JsonAdapterBase findBinding(ArrayList list, Type requestedType, Set requestedAnnotations) {
        int count = list.size();
        for (int i = 0; i < count; ++i) {
            JsonAdapterBase candidate = (JsonAdapterBase) list.get(i);

            // Identify whether the binding is eligible for this request.
            if (!MoshiTypeUtils.typesEqual(candidate.type, requestedType)) {
                continue;
            }

            if (candidate.annotations.equals(requestedAnnotations)) {
                return candidate;
            }
        }
        return null;
    }
}
