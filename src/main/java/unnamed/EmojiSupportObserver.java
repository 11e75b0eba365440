/*
 * Tracks whether the editor info filled in by a source advertises emoji-compat metadata. The
 * result goes into a shared holder and, when support is found, into a mutable state.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EmojiSupportObserver extends ComposeHelpers3 {
    public final ProxyHolder resultHolder;
    public final AccessibilityFeature editorInfoSource;
    public final ParcelableMutableState supportState;

    public EmojiSupportObserver(ProxyHolder proxyHolder, AccessibilityFeature accessibilityFeature, ParcelableMutableState supportState) {
        this.resultHolder = proxyHolder;
        this.editorInfoSource = accessibilityFeature;
        this.supportState = supportState;
    }

    @Override
    public final void onStart() {
        // Resetting to the default on start means a true written during an earlier stop does not
        // carry over.
        this.resultHolder.payload = ComposeHelpers2.defaultScrollState;
    }

    @Override
    public final void onStop() {
        EditorInfo editorInfo = new EditorInfo();
        this.editorInfoSource.updateEditorInfo(editorInfo);
        // A fresh EditorInfo may have null extras, which counts as no support. Only the key's
        // presence is checked, not its value.
        boolean bl = editorInfo.extras != null && editorInfo.extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion");
        if (!bl) {
            this.resultHolder.payload = ComposeHelpers2.defaultScrollState;
            return;
        }
        // This class only ever sets the state to true; nothing here sets it back to false.
        this.supportState.setValue(true);
        this.resultHolder.payload = new BooleanValue(true);
    }
}
