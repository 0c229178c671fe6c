/*
 * Stand-in for the XmlToJson library (fr.arnaudguyon.xmltojsonlib), which no reachable registry
 * serves. Written for this app from its callers; only the members the app calls:
 * new XmlToJson.Builder(xml).build() and toJson().
 */
package fr.arnaudguyon.xmltojsonlib;

import android.util.Xml;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * Converts an XML document to JSON. The document becomes an object with one key, the root
 * element's name. An element becomes an object whose keys are its attributes (values kept as
 * strings) and its child elements; children with the same name are collected into an array. The
 * element's text, trimmed, goes under "content" when the element also has attributes or children,
 * and is the element's whole value when it has neither. For example
 * {@code <PidData><Resp errCode="0" errInfo="Success"/></PidData>} becomes
 * {@code {"PidData":{"Resp":{"errCode":"0","errInfo":"Success"}}}}.
 */
public class XmlToJson {

    private static final String CONTENT = "content";

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    public static class Builder {

        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        /**
         * Parses the XML given to the constructor.
         *
         * @throws IllegalArgumentException when the XML is null or not well-formed
         */
        public XmlToJson build() {
            if (xml == null) {
                throw new IllegalArgumentException("No XML to convert");
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(xml));
                JSONObject document = new JSONObject();
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        String name = parser.getName();
                        document.accumulate(name, readElement(parser));
                    }
                }
                return new XmlToJson(document);
            } catch (XmlPullParserException | IOException | JSONException e) {
                throw new IllegalArgumentException("Cannot convert XML to JSON: " + e.getMessage(), e);
            }
        }

        /**
         * Reads the element the parser is on, up to and including its end tag.
         */
        private static Object readElement(XmlPullParser parser) throws XmlPullParserException, IOException, JSONException {
            JSONObject element = new JSONObject();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                element.accumulate(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    element.accumulate(name, readElement(parser));
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    break;
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document", parser, null);
                }
            }
            String content = text.toString().trim();
            if (element.length() == 0) {
                return content;
            }
            if (!content.isEmpty()) {
                element.accumulate(CONTENT, content);
            }
            return element;
        }
    }
}
