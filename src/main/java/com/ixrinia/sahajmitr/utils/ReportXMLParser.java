package com.ixrinia.sahajmitr.utils;

import android.util.Xml;

import com.ixrinia.sahajmitr.models.Entry;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Parses the AEPS bank transfer report. Every Entry element is one row, with its values in the
 * child elements Amt, Bank, Charges, Date, Id, Type and Status:
 * <pre>
 * &lt;Entries&gt;
 *   &lt;Entry&gt;&lt;Amt&gt;500.00&lt;/Amt&gt;&lt;Bank&gt;SBI&lt;/Bank&gt;&lt;Charges&gt;10.00&lt;/Charges&gt;
 *     &lt;Date&gt;2022-07-18 10:20:00&lt;/Date&gt;&lt;Id&gt;TXN123&lt;/Id&gt;&lt;Type&gt;NEFT&lt;/Type&gt;&lt;Status&gt;SUCCESS&lt;/Status&gt;&lt;/Entry&gt;
 * &lt;/Entries&gt;
 * </pre>
 * Element names match without regard to case or namespace prefix. A missing or empty child gives
 * "", never null, and unknown children are skipped.
 */
public class ReportXMLParser {
    static final String ENTRY = "Entry";

    /**
     * Returns an empty list, never null, when the report has no rows. The stream is not closed.
     */
    public ArrayList<Entry> parse(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = newParser(in);
        ArrayList<Entry> entries = new ArrayList<>();
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && ENTRY.equalsIgnoreCase(parser.getName())) {
                HashMap<String, String> fields = readFields(parser);
                entries.add(new Entry(value(fields, "Amt"), value(fields, "Bank"), value(fields, "Charges"),
                        value(fields, "Date"), value(fields, "Id"), value(fields, "Type"), value(fields, "Status")));
            }
            event = parser.next();
        }
        return entries;
    }

    /**
     * Namespaces are processed so that getName returns the local name without any prefix.
     */
    static XmlPullParser newParser(InputStream in) throws XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        return parser;
    }

    /**
     * Reads the children of the element the parser is on, keyed by lower-case name, and leaves the
     * parser on that element's end tag.
     */
    static HashMap<String, String> readFields(XmlPullParser parser) throws XmlPullParserException, IOException {
        HashMap<String, String> fields = new HashMap<>();
        int depth = parser.getDepth();
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Document ends inside " + ENTRY, parser, null);
            }
            if (event == XmlPullParser.START_TAG && parser.getDepth() == depth + 1) {
                String name = parser.getName().toLowerCase(Locale.ROOT);
                fields.put(name, readText(parser));
            }
            event = parser.next();
        }
        return fields;
    }

    static String value(HashMap<String, String> fields, String name) {
        String value = fields.get(name.toLowerCase(Locale.ROOT));
        return value == null ? "" : value;
    }

    /**
     * Joins the text inside the current element, trimmed, and leaves the parser on its end tag.
     */
    private static String readText(XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder text = new StringBuilder();
        int depth = parser.getDepth();
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Document ends inside " + ENTRY, parser, null);
            }
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
            event = parser.next();
        }
        return text.toString().trim();
    }
}
