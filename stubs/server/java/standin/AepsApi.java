/* Part of the stand-in server (see StandInServer). */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Payments API A12 POST v1/aeps/: AEPS balance enquiry and cash withdrawal on the customer account
 * the store holds for an Aadhaar (or VID) and a bank IIN (table accounts). Amounts travel in paise.
 * An enquiry answers the account's balance; a withdrawal debits the account, credits the agent's
 * AEPS wallet and is refused past the account's balance. Each one is kept in aeps_transactions.
 */
final class AepsApi {

    private static final Pattern RESP = Pattern.compile("<Resp\\b([^>]*)>");

    private AepsApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("POST", "payments", "v1/aeps/", request -> aeps(store, request));
    }

    private static Exchange.Reply aeps(Store store, Exchange request) {
        JsonObject user = Ledger.user(store, request);
        JsonObject body = request.json();
        String code = Exchange.str(body, "processing_code");
        boolean withdrawal = "withdrawal".equals(code);
        if (!withdrawal && !"enquiry".equals(code)) {
            throw Exchange.refuse(400, "Invalid processing code.");
        }
        String iin = Exchange.str(body, "iin");
        if (iin == null || !iin.matches("\\d{6}")) {
            throw Exchange.refuse(400, "Invalid bank IIN.");
        }
        String aadhaar = Exchange.str(body, "aadhar");
        JsonElement vidField = body.get("vid");
        String vid = vidField != null && vidField.isJsonPrimitive() && vidField.getAsJsonPrimitive().isString()
                ? vidField.getAsString() : null;
        if (!Exchange.blank(aadhaar) ? !aadhaar.matches("\\d{12}") : vid == null || !vid.matches("\\d{16}")) {
            throw Exchange.refuse(400, "Invalid Aadhaar number or VID.");
        }
        String mobile = Exchange.str(body, "mobile");
        if (mobile == null || !mobile.matches("\\d{10}")) {
            throw Exchange.refuse(400, "Invalid mobile number.");
        }
        String email = Exchange.str(body, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Exchange.refuse(400, "Invalid email address.");
        }
        checkPid(Exchange.str(body, "data"));
        long paise;
        try {
            paise = body.has("amount") ? body.get("amount").getAsLong() : -1;
        } catch (RuntimeException e) {
            paise = -1;
        }
        if (withdrawal ? paise <= 0 : paise != 0) {
            throw Exchange.refuse(400, "Invalid amount.");
        }
        BigDecimal amount = BigDecimal.valueOf(paise, 2);

        synchronized (store) {
            JsonObject account = null;
            for (JsonElement row : store.table("accounts")) {
                JsonObject candidate = row.getAsJsonObject();
                boolean holder = !Exchange.blank(aadhaar) ? aadhaar.equals(Exchange.str(candidate, "aadhaar"))
                        : vid.equals(Exchange.str(candidate, "vid"));
                if (holder && iin.equals(Exchange.str(candidate, "iin"))) {
                    account = candidate;
                    break;
                }
            }
            if (account == null) {
                throw Exchange.refuse(400, "No account is linked to this Aadhaar at the selected bank.");
            }
            BigDecimal balance = Ledger.amount(Exchange.str(account, "balance"));
            String id = String.valueOf(store.nextId());
            String rrn = String.format("%012d", 400000000000L + Long.parseLong(id));
            String org = Exchange.str(user, "employee_org");
            if (withdrawal) {
                if (amount.compareTo(balance) > 0) {
                    throw Exchange.refuse(400, "Insufficient balance in the customer account.");
                }
                Ledger.post(store, org, Ledger.AEPS, amount, "AEPS", Exchange.str(account, "name"),
                        "AEPS cash withdrawal RRN " + rrn);
                balance = balance.subtract(amount);
                account.addProperty("balance", balance.toPlainString());
                JsonObject entry = new JsonObject();
                entry.addProperty("date", Ledger.now().substring(0, 10));
                entry.addProperty("type", "DR");
                entry.addProperty("amount", amount.toPlainString());
                entry.addProperty("narration", "AEPS CW " + rrn);
                if (!account.has("entries")) {
                    account.add("entries", new com.google.gson.JsonArray());
                }
                account.getAsJsonArray("entries").add(entry);
            }
            String aadhaarOfAccount = Exchange.str(account, "aadhaar");
            JsonObject entity = new JsonObject();
            entity.addProperty("aadhar", "XXXXXXXX" + aadhaarOfAccount.substring(aadhaarOfAccount.length() - 4));
            entity.addProperty("uidai_ref", "UID" + id);
            entity.addProperty("transaction_type", withdrawal ? "CW" : "BE");
            // Rupees; the balance goes as whole paise, which the app divides by 100.
            entity.addProperty("amount", amount.doubleValue());
            entity.addProperty("cust_bal", balance.movePointRight(2).toBigInteger().toString());
            JsonObject vle = new JsonObject();
            vle.addProperty("wallet_ac_balance", Exchange.str(Ledger.wallet(store, org, Ledger.MAIN), "wallet_balance"));
            vle.addProperty("withdrawal_ac_balance", Exchange.str(Ledger.wallet(store, org, Ledger.AEPS), "wallet_balance"));
            entity.add("vle_balances", vle);

            JsonObject details = new JsonObject();
            details.addProperty("invoice", "AEPS" + id);
            details.addProperty("status", "SUCCESS");
            details.addProperty("Status", 0);
            details.addProperty("RRN", rrn);
            details.addProperty("IIN", iin);
            details.addProperty("TxnAmount", amount.toPlainString());
            details.addProperty("BalanceAmount", balance.toPlainString());
            details.add("entity", entity);

            JsonObject record = new JsonObject();
            record.addProperty("id", id);
            record.addProperty("user_id", Exchange.str(user, "id"));
            record.addProperty("date", Ledger.now());
            record.addProperty("type", withdrawal ? "CW" : "BE");
            record.addProperty("aadhaar", aadhaarOfAccount);
            record.addProperty("iin", iin);
            record.addProperty("amount", amount.toPlainString());
            record.addProperty("rrn", rrn);
            record.addProperty("mobile", mobile);
            record.addProperty("remarks", Exchange.str(body, "remarks"));
            record.addProperty("device_name", Exchange.str(body, "device_name"));
            store.table("aeps_transactions").add(record);
            return Exchange.ok("Transaction successful", details);
        }
    }

    /** The PID block must be there, carry the biometric data and a Resp with errCode 0. */
    private static void checkPid(String pid) {
        if (Exchange.blank(pid) || !pid.contains("<PidData")) {
            throw Exchange.refuse(400, "Biometric data is missing.");
        }
        Matcher resp = RESP.matcher(pid);
        if (!resp.find()) {
            throw Exchange.refuse(400, "Biometric data has no Resp.");
        }
        String errCode = attribute(resp.group(1), "errCode");
        if (!"0".equals(errCode)) {
            String info = attribute(resp.group(1), "errInfo");
            throw Exchange.refuse(400, "Biometric capture failed (" + errCode + (info == null ? "" : ": " + info) + ").");
        }
        if (!pid.contains("<Data") || !pid.contains("<Skey")) {
            throw Exchange.refuse(400, "Biometric data is incomplete.");
        }
    }

    private static String attribute(String attributes, String name) {
        Matcher matcher = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(attributes);
        return matcher.find() ? matcher.group(1) : null;
    }
}
