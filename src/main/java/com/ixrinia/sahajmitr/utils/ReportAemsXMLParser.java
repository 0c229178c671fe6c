package com.ixrinia.sahajmitr.utils;

import com.ixrinia.sahajmitr.models.AepsReportEntry;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parses the AEPS transaction report. It reads the same layout as ReportXMLParser: every Entry
 * element is one row, here with the child elements Amt, Remarks, Id, Date, Type, ComAmt and
 * Status. Element names match without regard to case or namespace prefix, and a missing or empty
 * child gives "", never null.
 */
public class ReportAemsXMLParser {

    /**
     * Returns an empty list, never null, when the report has no rows. The stream is not closed.
     */
    public ArrayList<AepsReportEntry> parse(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = ReportXMLParser.newParser(in);
        ArrayList<AepsReportEntry> entries = new ArrayList<>();
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && ReportXMLParser.ENTRY.equalsIgnoreCase(parser.getName())) {
                HashMap<String, String> fields = ReportXMLParser.readFields(parser);
                entries.add(new AepsReportEntry(ReportXMLParser.value(fields, "Amt"), ReportXMLParser.value(fields, "Remarks"),
                        ReportXMLParser.value(fields, "Date"), ReportXMLParser.value(fields, "Id"),
                        ReportXMLParser.value(fields, "Type"), ReportXMLParser.value(fields, "Status"),
                        ReportXMLParser.value(fields, "ComAmt")));
            }
            event = parser.next();
        }
        return entries;
    }
}
