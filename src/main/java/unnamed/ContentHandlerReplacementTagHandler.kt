package unnamed

import android.text.Editable
import android.text.Html

import org.xml.sax.ContentHandler
import org.xml.sax.XMLReader

/**
 * On the opening replacement tag, swaps the reader's content handler for one that writes into the output.
 */
class ContentHandlerReplacementTagHandler : Html.TagHandler {
    override fun handleTag(
        opening: Boolean,
        tag: String?,
        output: Editable?,
        xmlReader: XMLReader?
    ) {
        // Acts only on the opening tag with both reader and output present; closing tags and other
        // tags pass through untouched.
        if (xmlReader != null
            && output != null
            && opening
            && tag == "ContentHandlerReplacementTag"
        ) {
            val contentHandler: ContentHandler? = xmlReader.contentHandler
            // The previous handler is passed along so the new one can wrap it.
            xmlReader.contentHandler = EditableContentHandler(contentHandler, output)
        }
    }
}
