/*
 * Creates the multipart content types, each with no parameters, when the class initializes. Only
 * form-data is kept in a field, and the other instances are not stored anywhere.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MultipartContentTypes {
    public static final HttpContentType FormData;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        new HttpContentType("multipart", "*", emptyList);
        new HttpContentType("multipart", "mixed", emptyList);
        new HttpContentType("multipart", "alternative", emptyList);
        new HttpContentType("multipart", "related", emptyList);
        // FormData is multipart/form-data with an empty parameter list.
        FormData = new HttpContentType("multipart", "form-data", emptyList);
        new HttpContentType("multipart", "signed", emptyList);
        new HttpContentType("multipart", "encrypted", emptyList);
        new HttpContentType("multipart", "byteranges", emptyList);
    }
}
