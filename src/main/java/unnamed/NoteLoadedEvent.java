/*
 * Network result that carries the loaded note response data in a public final field.
 */
package unnamed;

import at.syrodor.models.rental.NoteResponseData;

public final class NoteLoadedEvent extends NetworkResult {
    public final NoteResponseData noteResponseData;

    public NoteLoadedEvent(NoteResponseData noteResponseData) {
        this.noteResponseData = noteResponseData;
    }
}
