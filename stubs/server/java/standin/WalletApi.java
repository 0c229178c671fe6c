/*
 * Part of the stand-in server (see StandInServer): the payments API's wallet calls. Wallet list
 * (A6), stock count (A7), top-up requests to a parent in the hierarchy (A8-A10), the statement read from the ledger
 * that Ledger.post writes (A11), moves between the main and AEPS wallets (A13), settlement to the
 * bank (A14). Every call needs "Authorization: Token t".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class WalletApi {

    static final List<String> STATUSES = Arrays.asList("Pending", "Accepted", "Rejected");
    static final List<String> PAYMENT_MODES = Arrays.asList("Cash", "Cheque", "NEFT", "RTGS", "IMPS");

    private WalletApi() {
    }

    static void register(StandInServer server, Store store) {
        String api = "payments";
        server.route("GET", api, "v1/walletbalance/{org}/", r -> "1".equals(r.query("view")) ? walletList(store, r) : null);
        server.route("GET", api, "v1/inventorycount/{org}/", r -> inventory(store, r));
        server.route("GET", api, "v1/userhirarchywallet/", r -> Exchange.ok("success", hierarchy(store, Ledger.user(store, r))));
        server.route("GET", api, "v1/walletbalancerequest/", r -> myRequests(store, r));
        server.route("POST", api, "v1/walletbalancerequest/", r -> newRequest(store, r));
        server.route("GET", api, "v1/wallettransaction/", r -> statement(store, r));
        server.route("POST", api, "v1/aeps/wallet/transfer/", r -> walletTransfer(store, r));
        server.route("POST", api, "v1/aeps/bank/transfer/", r -> bankTransfer(store, r));
    }

    /** A6: the wallets of the caller's organisation. */
    private static Exchange.Reply walletList(Store store, Exchange r) {
        JsonObject user = ownOrg(store, r, r.pathParam(0));
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonElement row : store.table("wallets")) {
                JsonObject wallet = row.getAsJsonObject();
                if (org(user).equals(Exchange.str(wallet, "employee_org"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("wallet_id", Exchange.str(wallet, "wallet_id"));
                    item.addProperty("wallet_name", Exchange.str(wallet, "wallet_name"));
                    item.addProperty("wallet_balance", Exchange.str(wallet, "wallet_balance"));
                    list.add(item);
                }
            }
        }
        return Exchange.ok("success", list);
    }

    /** A7: the stock count of the caller's organisation (0 when it holds none). */
    private static Exchange.Reply inventory(Store store, Exchange r) {
        JsonObject user = ownOrg(store, r, r.pathParam(0));
        JsonObject stock = store.find("inventory", "employee_org", org(user));
        JsonObject details = new JsonObject();
        details.addProperty("count", stock == null ? 0 : stock.get("count").getAsInt());
        return Exchange.ok("success", details);
    }

    /** A10: the users of the organisations above the caller's, nearest first. */
    private static JsonArray hierarchy(Store store, JsonObject user) {
        JsonArray list = new JsonArray();
        Set<String> seen = new HashSet<>();
        String parent = Exchange.str(user, "parent_org_id");
        while (parent != null && seen.add(parent)) {
            JsonObject above = store.find("users", "employee_org", parent);
            if (above == null) {
                break;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", Exchange.str(above, "id"));
            item.addProperty("first_name", Exchange.str(above, "partner_first_name"));
            item.addProperty("last_name", Exchange.str(above, "partner_last_name"));
            list.add(item);
            parent = Exchange.str(above, "parent_org_id");
        }
        return list;
    }

    /** A9: a top-up request to a user above in the hierarchy, stored as Pending. */
    private static Exchange.Reply newRequest(Store store, Exchange r) {
        JsonObject user = Ledger.user(store, r);
        Map<String, String> form = r.form();
        String amountText = form.get("amount");
        if (Exchange.blank(amountText)) {
            throw Exchange.refuse(400, "Amount is required.");
        }
        BigDecimal amount = Ledger.amount(amountText);
        if (amount.signum() <= 0) {
            throw Exchange.refuse(400, "Amount must be greater than zero.");
        }
        if (amount.stripTrailingZeros().scale() > 0) {
            throw Exchange.refuse(400, "Amount must be in whole rupees.");
        }
        String to = form.get("request_to");
        JsonObject recipient = null;
        for (JsonElement above : hierarchy(store, user)) {
            if (Exchange.str(above.getAsJsonObject(), "id").equals(to)) {
                recipient = store.find("users", "id", to);
            }
        }
        if (recipient == null) {
            throw Exchange.refuse(400, "Please select a user above you in the hierarchy.");
        }
        String mode = form.get("payment_mode");
        if (!PAYMENT_MODES.contains(mode)) {
            throw Exchange.refuse(400, "Invalid payment mode.");
        }
        LocalDate paid = date(form.get("payment_date"), "dd-MM-uuuu", "Invalid payment date.");
        if (paid.isAfter(LocalDate.now())) {
            throw Exchange.refuse(400, "Payment date cannot be in the future.");
        }
        if (!org(user).equals(form.get("entity_id"))) {
            throw Exchange.refuse(400, "Invalid entity.");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(store.nextId()));
        row.addProperty("request_by_id", Exchange.str(user, "id"));
        row.addProperty("request_to_id", to);
        row.addProperty("amount", amount.intValueExact());
        row.addProperty("payment_mode", mode);
        row.addProperty("transaction_no", form.getOrDefault("transaction_no", ""));
        row.addProperty("transaction_remark", form.getOrDefault("transaction_remark", ""));
        row.addProperty("payment_date", form.get("payment_date"));
        row.addProperty("entity_id", org(user));
        row.addProperty("created_timestamp", Ledger.now());
        row.addProperty("status", "Pending");
        synchronized (store) {
            store.table("wallet_requests").add(row);
        }
        return Exchange.ok("Wallet request submitted.", view(store, row));
    }

    /** A8: the caller's own requests of one status, newest first, one page. */
    private static Exchange.Reply myRequests(Store store, Exchange r) {
        JsonObject user = Ledger.user(store, r);
        if (!"my".equals(r.query("type"))) {
            throw Exchange.refuse(400, "Unsupported request type.");
        }
        String status = r.query("status");
        if (!STATUSES.contains(status)) {
            throw Exchange.refuse(400, "Invalid status.");
        }
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            JsonArray table = store.table("wallet_requests");
            for (int i = table.size() - 1; i >= 0; i--) {
                JsonObject row = table.get(i).getAsJsonObject();
                if (Exchange.str(user, "id").equals(Exchange.str(row, "request_by_id")) && status.equals(Exchange.str(row, "status"))) {
                    rows.add(view(store, row));
                }
            }
        }
        return Exchange.ok("success", page(rows, r));
    }

    /** A request as the app reads it (WalletBalanceResponse): names for the two users. */
    private static JsonObject view(Store store, JsonObject row) {
        JsonObject out = row.deepCopy();
        out.remove("request_by_id");
        out.remove("request_to_id");
        out.addProperty("request_by", name(store.find("users", "id", Exchange.str(row, "request_by_id"))));
        out.addProperty("request_to", name(store.find("users", "id", Exchange.str(row, "request_to_id"))));
        return out;
    }

    /** A11: one wallet's ledger rows between two days (inclusive), newest first, one page. */
    private static Exchange.Reply statement(Store store, Exchange r) {
        JsonObject user = ownOrg(store, r, r.query("entity_id"));
        String walletId = r.query("wallet_id");
        JsonObject wallet = store.find("wallets", "wallet_id", walletId);
        if (wallet == null || !org(user).equals(Exchange.str(wallet, "employee_org"))) {
            throw Exchange.refuse(400, "Unknown wallet.");
        }
        LocalDate from = date(r.query("date_from"), "uuuu-MM-dd", "Invalid date_from.");
        LocalDate to = date(r.query("date_to"), "uuuu-MM-dd", "Invalid date_to.");
        if (from.isAfter(to)) {
            throw Exchange.refuse(400, "date_from must not be after date_to.");
        }
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            JsonArray ledger = store.table("ledger");
            for (int i = ledger.size() - 1; i >= 0; i--) {
                JsonObject row = ledger.get(i).getAsJsonObject();
                String when = Exchange.str(row, "transaction_date");
                LocalDate day = when == null || when.length() < 10 ? null : LocalDate.parse(when.substring(0, 10));
                if (walletId.equals(Exchange.str(row, "wallet_id")) && day != null && !day.isBefore(from) && !day.isAfter(to)) {
                    rows.add(row);
                }
            }
        }
        return Exchange.ok("success", page(rows, r));
    }

    /** A13: moves an amount between the caller's main and AEPS wallets. */
    private static Exchange.Reply walletTransfer(Store store, Exchange r) {
        JsonObject user = Ledger.user(store, r);
        JsonObject body = r.json();
        BigDecimal amount = positive(Exchange.str(body, "amount"));
        String type = Exchange.str(body, "transfer_type");
        String from;
        String to;
        if ("WALLET_TO_AEPS".equals(type)) {
            from = Ledger.MAIN;
            to = Ledger.AEPS;
        } else if ("AEPS_TO_WALLET".equals(type)) {
            from = Ledger.AEPS;
            to = Ledger.MAIN;
        } else {
            throw Exchange.refuse(400, "Invalid transfer type.");
        }
        String entity = Exchange.str(user, "org_name");
        synchronized (store) {
            Ledger.wallet(store, org(user), to);
            Ledger.post(store, org(user), from, amount.negate(), "Wallet transfer", entity, "Transfer to " + to);
            Ledger.post(store, org(user), to, amount, "Wallet transfer", entity, "Transfer from " + from);
        }
        return Exchange.ok("Amount has been transferred.", balances(store, user));
    }

    /** A14: settles an amount from the AEPS wallet to the caller's bank account. */
    private static Exchange.Reply bankTransfer(Store store, Exchange r) {
        JsonObject user = Ledger.user(store, r);
        BigDecimal amount = positive(Exchange.str(r.json(), "amount"));
        Ledger.post(store, org(user), Ledger.AEPS, amount.negate(), "Bank transfer",
                Exchange.str(user, "aeps_bank_name"), "Settlement to bank");
        return Exchange.ok("Amount successfully transferred.", balances(store, user));
    }

    /** The caller, refused unless the organisation asked for is the caller's own. */
    private static JsonObject ownOrg(Store store, Exchange r, String org) {
        JsonObject user = Ledger.user(store, r);
        if (!org(user).equals(org)) {
            throw Exchange.refuse(400, "Invalid entity.");
        }
        return user;
    }

    private static String org(JsonObject user) {
        return Exchange.str(user, "employee_org");
    }

    private static String name(JsonObject user) {
        return user == null ? null : Exchange.str(user, "partner_first_name") + " " + Exchange.str(user, "partner_last_name");
    }

    private static BigDecimal positive(String text) {
        if (Exchange.blank(text)) {
            throw Exchange.refuse(400, "Amount is required.");
        }
        BigDecimal amount = Ledger.amount(text);
        if (amount.signum() <= 0) {
            throw Exchange.refuse(400, "Amount must be greater than zero.");
        }
        return amount;
    }

    private static LocalDate date(String text, String pattern, String error) {
        try {
            return LocalDate.parse(text == null ? "" : text, DateTimeFormatter.ofPattern(pattern).withResolverStyle(ResolverStyle.STRICT));
        } catch (DateTimeParseException e) {
            throw Exchange.refuse(400, error);
        }
    }

    /** One page of rows by the query's page (1-based) and page_record. */
    private static JsonArray page(List<JsonObject> rows, Exchange r) {
        int page;
        int size;
        try {
            page = Integer.parseInt(r.query("page"));
            size = r.query("page_record") == null ? 20 : Integer.parseInt(r.query("page_record"));
        } catch (NumberFormatException e) {
            throw Exchange.refuse(400, "Invalid page.");
        }
        if (page < 1 || size < 1) {
            throw Exchange.refuse(400, "Invalid page.");
        }
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static JsonObject balances(Store store, JsonObject user) {
        JsonObject out = new JsonObject();
        for (String name : Arrays.asList(Ledger.MAIN, Ledger.COMMISSION, Ledger.AEPS)) {
            out.addProperty(name, Exchange.str(Ledger.wallet(store, org(user), name), "wallet_balance"));
        }
        return out;
    }
}
