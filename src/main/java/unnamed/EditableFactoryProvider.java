package unnamed;

import android.text.Editable;

public final class EditableFactoryProvider extends Editable.Factory {
    public static final Object lock = new Object();
    public static Class editableClass;
    /**
     * Volatile so a single instance created under lock is visible to all threads.
     */
    public static volatile EditableFactoryProvider instance;

    @Override
    public final Editable newEditable(CharSequence text) {
        // Read once into a local so both the check and the use see the same value.
        Class cls = editableClass;
        // Uses the configured editable class when one is set, else the platform default.
        return cls != null ? new ClassBackedEditable(cls, text) : super.newEditable(text);
    }
}
