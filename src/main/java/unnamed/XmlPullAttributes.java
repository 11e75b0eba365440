/*
 * Presents the attributes of an XmlPullParser as a SAX Attributes view: index lookups forward to
 * the parser, which reports on the tag at its current position, so the parser field must be set
 * and positioned before use. Type lookups and lookups by name do not search and return null, or -1
 * for getIndex.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullAttributes implements Attributes {

    public XmlPullParser parser;

    @Override
    public int getLength() {
        return parser.getAttributeCount();
    }

    @Override
    public String getURI(int index) {
        return parser.getAttributeNamespace(index);
    }

    @Override
    public String getLocalName(int index) {
        return parser.getAttributeName(index);
    }

    @Override
    public String getQName(int index) {
        String prefix = parser.getAttributePrefix(index);
        String name = parser.getAttributeName(index);
        // With no prefix the bare name is the qualified name; otherwise it becomes prefix:name, so
        // prefix svg and name rect give svg:rect.
        if (prefix != null) {
            name = prefix + ":" + name;
        }
        return name;
    }

    @Override
    public String getType(int index) {
        return null;
    }

    @Override
    public String getValue(int index) {
        return parser.getAttributeValue(index);
    }

    @Override
    public String getType(String uri, String localName) {
        return null;
    }

    @Override
    public String getValue(String uri, String localName) {
        return null;
    }

    @Override
    public String getType(String qName) {
        return null;
    }

    @Override
    public String getValue(String qName) {
        return null;
    }

    @Override
    public int getIndex(String uri, String localName) {
        return -1;
    }

    @Override
    public int getIndex(String qName) {
        return -1;
    }

}
