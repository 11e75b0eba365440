/*
 * Builds text media types with no parameters once, at class load. Only plain text and event stream
 * are kept in fields; the others are created and then dropped.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MediaTypes {

    public static final MediaType4 EVENT_STREAM;
    public static final MediaType4 PLAIN_TEXT;

    static {
        // One shared empty parameter list serves every type.
        EmptyList emptyList = EmptyList.INSTANCE;
        new MediaType4("text", "*", emptyList);
        PLAIN_TEXT = new MediaType4("text", "plain", emptyList);
        new MediaType4("text", "css", emptyList);
        new MediaType4("text", "csv", emptyList);
        new MediaType4("text", "html", emptyList);
        new MediaType4("text", "javascript", emptyList);
        new MediaType4("text", "markdown", emptyList);
        new MediaType4("text", "vcard", emptyList);
        new MediaType4("text", "xml", emptyList);
        EVENT_STREAM = new MediaType4("text", "event-stream", emptyList);
    }
}
