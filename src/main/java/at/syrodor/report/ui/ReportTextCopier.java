/*
 * Copies a stored label and text pair to the clipboard: each invoke wraps them in a plain-text
 * ClipData and launches a coroutine block, in the stored scope, that is given the clipboard
 * provider and that clip.
 */
package at.syrodor.report.ui;

import android.content.ClipData;

import kotlin.Unit;

import unnamed.ClipText;
import unnamed.ClipboardProvider;
import unnamed.CoroutineLauncher;
import unnamed.LaunchScope;

/**
 * The three fields are fixed at construction, so every invoke copies the same ClipText through the
 * same scope and provider.
 */
public final class ReportTextCopier implements kotlin.jvm.functions.Function0 {
    public final ClipText textData;
    public final LaunchScope scope;
    public final ClipboardProvider confirmation;

    public ReportTextCopier(ClipText textData, LaunchScope scope, ClipboardProvider confirmation) {
        this.textData = textData;
        this.scope = scope;
        this.confirmation = confirmation;
    }

    @Override
    public final Object invoke() {
        ClipText text = this.textData;
        // The clip is built on each invoke from the current label and text fields of textData.
        ClipData data = ClipData.newPlainText(text.label, text.text);
        ReportConfirmationContentKt$ReportConfirmationContent$1$1$2$1$1 block =
                new ReportConfirmationContentKt$ReportConfirmationContent$1$1$2$1$1(this.confirmation, data, null);
        CoroutineLauncher.launch(this.scope, null, null, block, 3);
        // Function0 needs a return value; Unit tells the caller there is no result.
        return Unit.INSTANCE;
    }
}
