package unnamed;

/**
 * Callback whose single method onResult receives a Compose TextFieldBuffer.
 */
public interface ResultCallback8 {
    void onResult(androidx.compose.foundation.text.input.TextFieldBuffer editingBuffer);
}
