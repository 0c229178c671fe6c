/*
 * Part of the stand-in server (see StandInServer): the report service (servers.md section 4, D1
 * and D2). Both reports list an agent's agent_transactions in a date range as XML in the schema
 * of servers.md 4, which utils/ReportXMLParser and utils/ReportAemsXMLParser read:
 * <Entries><Entry><Amt/>...</Entry></Entries>. D1 holds the bank settlements (types NEFT, IMPS),
 * D2 the other AEPS wallet transactions (BE, CW, MS, Skash settlements, ...).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

final class ReportApi {

    private ReportApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", "reports", "services/Tabular_Reports/getAePSBankTransferRpt",
                r -> report(store, r, true, DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        server.route("GET", "reports", "services/Ixrinia_Tabular_Reports/getAepsTxnCommonRpt",
                r -> report(store, r, false, DateTimeFormatter.ofPattern("dd-MM-yyyy")));
    }

    static boolean isBankTransfer(String type) {
        return "NEFT".equals(type) || "IMPS".equals(type);
    }

    private static Exchange.Reply fault(String message) {
        return Exchange.xml(400, "<Fault><Message>" + escape(message) + "</Message></Fault>");
    }

    private static Exchange.Reply report(Store store, Exchange r, boolean bank, DateTimeFormatter format) {
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(String.valueOf(r.query("IN_FROM_DT")), format);
            to = LocalDate.parse(String.valueOf(r.query("IN_TO_DT")), format);
        } catch (DateTimeParseException e) {
            return fault("IN_FROM_DT and IN_TO_DT must be dates as " + (bank ? "yyyy-MM-dd" : "dd-MM-yyyy") + ".");
        }
        if (from.isAfter(to)) {
            return fault("IN_FROM_DT is after IN_TO_DT.");
        }
        JsonObject agent = ProviderTransactionsApi.agentOf(store, r.query("IN_SM_ID"));
        if (agent == null) {
            return fault("Unknown IN_SM_ID.");
        }
        String userId = Exchange.str(agent, "user_id");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Entries>");
        synchronized (store) {
            for (JsonElement element : store.table("agent_transactions")) {
                JsonObject row = element.getAsJsonObject();
                String date = Exchange.str(row, "date");
                if (!userId.equals(Exchange.str(row, "user_id")) || date == null
                        || isBankTransfer(Exchange.str(row, "type")) != bank) {
                    continue;
                }
                LocalDate day = LocalDate.parse(date.substring(0, 10));
                if (day.isBefore(from) || day.isAfter(to)) {
                    continue;
                }
                xml.append("\n  <Entry>");
                if (bank) {
                    // A settlement's ledger row debits amount + charge; the report shows the amount sent.
                    field(xml, "Amt", Ledger.amount(Exchange.str(row, "amount")).subtract(Ledger.amount(Exchange.str(row, "charge"))).toPlainString());
                    field(xml, "Bank", Exchange.str(row, "remarks"));
                    field(xml, "Charges", Exchange.str(row, "charge"));
                } else {
                    field(xml, "Amt", Exchange.str(row, "amount"));
                    field(xml, "Remarks", Exchange.str(row, "remarks"));
                    field(xml, "ComAmt", Exchange.str(row, "charge"));
                }
                field(xml, "Date", date.replace('T', ' '));
                field(xml, "Id", Exchange.str(row, "id"));
                field(xml, "Type", Exchange.str(row, "type"));
                field(xml, "Status", Exchange.str(row, "status"));
                xml.append("</Entry>");
            }
        }
        xml.append("\n</Entries>\n");
        return Exchange.xml(200, xml.toString());
    }

    private static void field(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>').append(escape(value == null ? "" : value)).append("</").append(name).append('>');
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
