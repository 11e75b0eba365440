package unnamed;

import java.util.Map;

/**
 * Resolves a form field's value, looked up by its key among the form's values, to the text that a read-only row
 * shows (null when there is none). VariableResolver is the one that Koin binds under this type.
 */
public interface StringResolver {
    String resolveString(String key, Map values);
}
