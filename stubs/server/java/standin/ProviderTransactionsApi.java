/*
 * Part of the stand-in server (see StandInServer): the AEPS provider's money calls (servers.md
 * section 2, B6, B7, B9, B10, B11 on the proposed paths of utils/IxriniaServiceInterface).
 * Customer accounts are the "accounts" table (by Aadhaar and bank IIN); agents' AEPS wallets move
 * through Ledger.postAgent, which logs agent_transactions for the report service.
 */
package standin;

import static standin.ProviderApi.envelope;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ThreadLocalRandom;

final class ProviderTransactionsApi {

    static final String API = "provider";
    /** Per-transaction limit of an AEPS cash withdrawal, in rupees. */
    static final BigDecimal CW_MAX = new BigDecimal("10000.00");
    /** Smallest settlement to a bank, in rupees (the app checks the same). */
    static final BigDecimal SETTLE_MIN = new BigDecimal("100.00");

    private ProviderTransactionsApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("GET", API, "v1/mobile/api/aeps/getConvenienceCharge", r -> convenienceCharge(r));
        server.route("GET", API, "v1/mobile/api/aeps/getBiometricToken", r -> biometricToken(store, r));
        server.route("POST", API, "v1/mobile/api/aeps/transaction", r -> transaction(store, r));
        server.route("POST", API, "v1/mobile/api/aeps/transferToBank", r -> transferToBank(store, r));
        server.route("POST", API, "v1/mobile/api/aeps/transferToSkashWallet", r -> transferToSkash(store, r));
    }

    /** Convenience charge of a settlement to a bank: NEFT 5.00 flat; IMPS 10.00 up to 25000, else 15.00. */
    static BigDecimal charge(BigDecimal amount, String mode) {
        if ("NE".equals(mode)) {
            return new BigDecimal("5.00");
        }
        return amount.compareTo(new BigDecimal("25000")) <= 0 ? new BigDecimal("10.00") : new BigDecimal("15.00");
    }

    /** A positive amount of at most two decimals, or null. */
    static BigDecimal positive(String text) {
        if (text == null || !text.trim().matches("\\d+(\\.\\d{1,2})?")) {
            return null;
        }
        BigDecimal amount = new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        return amount.signum() > 0 ? amount : null;
    }

    /** The agent row of an id the app sends (the login id, or the SmDetails agentId). */
    static JsonObject agentOf(Store store, String id) {
        JsonObject agent = store.find("agents", "user_id", id);
        return agent != null ? agent : store.find("agents", "agent_id", id);
    }

    private static Exchange.Reply convenienceCharge(Exchange r) {
        BigDecimal amount = positive(r.query("amount"));
        String mode = r.query("mode");
        if (amount == null) {
            return envelope("failed", "Invalid amount.", new JsonPrimitive(0));
        }
        if (!"NE".equals(mode) && !"PA".equals(mode)) {
            return envelope("failed", "Invalid transfer mode.", new JsonPrimitive(0));
        }
        return envelope("success", "Convenience charge", new JsonPrimitive(charge(amount, mode)));
    }

    private static Exchange.Reply biometricToken(Store store, Exchange r) {
        JsonObject agent = agentOf(store, r.query("userId"));
        if (agent == null) {
            return envelope("failed", "Unknown agent.", null);
        }
        String userId = Exchange.str(agent, "user_id");
        String token = store.newToken();
        synchronized (store) {
            JsonArray tokens = store.table("biometric_tokens");
            for (int i = tokens.size() - 1; i >= 0; i--) {
                if (userId.equals(Exchange.str(tokens.get(i).getAsJsonObject(), "user_id"))) {
                    tokens.remove(i);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("token", token);
            tokens.add(row);
        }
        JsonObject res = new JsonObject();
        res.addProperty("biometricToken", token);
        res.addProperty("aepsBalance", Exchange.str(agent, "aeps_wallet"));
        return envelope("success", "Biometric token issued", res);
    }

    /** Uses up the user's biometric token if it is the one given. */
    private static boolean takeToken(Store store, String userId, String token) {
        synchronized (store) {
            JsonArray tokens = store.table("biometric_tokens");
            for (int i = 0; i < tokens.size(); i++) {
                JsonObject row = tokens.get(i).getAsJsonObject();
                if (userId.equals(Exchange.str(row, "user_id")) && token != null && token.equals(Exchange.str(row, "token"))) {
                    tokens.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /** A transaction the provider declines: status success, transactionStatus failed, the reason in meta. */
    private static Exchange.Reply declined(String type, String reason) {
        JsonObject meta = new JsonObject();
        meta.addProperty("status", "1");
        meta.addProperty("code", "999");
        meta.addProperty("description", reason);
        JsonObject res = new JsonObject();
        res.addProperty("transactionStatus", "failed");
        res.addProperty("transactionType", type);
        res.addProperty("remarks", reason);
        res.add("meta", meta);
        return envelope("success", reason, res);
    }

    private static Exchange.Reply transaction(Store store, Exchange r) {
        JsonObject body = r.json();
        JsonObject typeDto = body.has("aepsTransactionTypeDetailsDTO") && body.get("aepsTransactionTypeDetailsDTO").isJsonObject()
                ? body.getAsJsonObject("aepsTransactionTypeDetailsDTO") : null;
        JsonObject master = body.has("airtelTransactionRequestMasterDTO") && body.get("airtelTransactionRequestMasterDTO").isJsonObject()
                ? body.getAsJsonObject("airtelTransactionRequestMasterDTO") : null;
        if (typeDto == null || master == null) {
            return declined(null, "Invalid transaction request.");
        }
        String type = Exchange.str(typeDto, "transactionType");
        if (!"BE".equals(type) && !"CW".equals(type) && !"MS".equals(type) || !type.equals(Exchange.str(master, "transactionType"))) {
            return declined(type, "Invalid transaction type.");
        }
        JsonObject agent = agentOf(store, Exchange.str(typeDto, "userId"));
        if (agent == null) {
            return declined(type, "Unknown agent.");
        }
        String userId = Exchange.str(agent, "user_id");
        String aadhaar = Exchange.str(typeDto, "aadharNo");
        String iin = Exchange.str(typeDto, "bankId");
        String pid = Exchange.str(master, "xml");
        if (aadhaar == null || !aadhaar.matches("\\d{12}") || !aadhaar.equals(Exchange.str(master, "aadhaarId"))) {
            return declined(type, "Invalid Aadhaar number.");
        }
        if (Exchange.blank(iin) || !iin.equals(Exchange.str(master, "customerBankIin"))) {
            return declined(type, "Invalid bank.");
        }
        // Only the shape of the PID XML is checked: it must start with PidData, carry errCode="0"
        // and hold a Data element. Nothing is decrypted and no fingerprint is matched, whereas a
        // real AEPS transaction is authenticated by UIDAI, so any well-formed capture passes here.
        if (pid == null || !pid.startsWith("<PidData>") || !pid.contains("errCode=\"0\"") || !pid.contains("<Data")) {
            return declined(type, "Biometric data missing or invalid.");
        }
        if (!takeToken(store, userId, Exchange.str(master, "token"))) {
            return declined(type, "Invalid or expired biometric token.");
        }
        BigDecimal amount = BigDecimal.ZERO.setScale(2);
        if ("CW".equals(type)) {
            amount = positive(Exchange.str(typeDto, "amount"));
            if (amount == null || !amount.equals(positive(Exchange.str(master, "amount")))) {
                return declined(type, "Invalid amount.");
            }
            if (amount.compareTo(CW_MAX) > 0) {
                return declined(type, "Amount exceeds the limit of Rs 10000 per transaction.");
            }
        }
        JsonObject account = null;
        // The customer's account and balance come from the local accounts table, and a cash
        // withdrawal only edits that row. No bank is reached, unlike a real AEPS transaction,
        // which the customer's bank authorises through the payment network.
        for (JsonElement row : store.table("accounts")) {
            JsonObject a = row.getAsJsonObject();
            if (aadhaar.equals(Exchange.str(a, "aadhaar")) && iin.equals(Exchange.str(a, "iin"))) {
                account = a;
            }
        }
        if (account == null) {
            return declined(type, "Aadhaar number is not linked to an account in the selected bank.");
        }
        String masked = "********" + aadhaar.substring(8);
        BigDecimal balance;
        BigDecimal wallet;
        synchronized (store) {
            balance = Ledger.amount(Exchange.str(account, "balance"));
            if (amount.compareTo(balance) > 0) {
                return declined(type, "Insufficient funds in the customer's account.");
            }
            if ("CW".equals(type)) {
                balance = balance.subtract(amount);
                account.addProperty("balance", balance.toPlainString());
                JsonObject entry = new JsonObject();
                entry.addProperty("date", LocalDate.now().toString());
                entry.addProperty("type", "DR");
                entry.addProperty("amount", amount.toPlainString());
                entry.addProperty("narration", "AEPS CW");
                if (!account.has("entries")) {
                    account.add("entries", new JsonArray());
                }
                account.getAsJsonArray("entries").add(entry);
            }
            String what = "CW".equals(type) ? "Cash withdrawal" : "BE".equals(type) ? "Balance enquiry" : "Mini statement";
            wallet = Ledger.postAgent(store, userId, "aeps_wallet", amount, type,
                    what + " " + masked + " " + Exchange.str(account, "bank"), null);
        }
        ThreadLocalRandom random = ThreadLocalRandom.current();
        JsonObject data = new JsonObject();
        data.addProperty("tranType", type);
        data.addProperty("terminalId", Exchange.blank(Exchange.str(agent, "terminal_id")) ? "T" + userId : Exchange.str(agent, "terminal_id"));
        data.addProperty("aadhaarId", masked);
        data.addProperty("customerName", Exchange.str(account, "name"));
        data.addProperty("amount", String.format("%012d", amount.movePointRight(2).longValueExact()));
        data.addProperty("availableBalance", balance.toPlainString());
        // The STAN and RRN are random numbers drawn for each reply, not references issued by a
        // switch or bank, so they are not unique across transactions.
        data.addProperty("stan", String.format("%06d", random.nextInt(1000000)));
        data.addProperty("rrn", String.format("%012d", random.nextLong(1000000000000L)));
        // The UIDAI authentication code is two store tokens joined and cut to 32 characters,
        // because no Aadhaar authentication takes place here.
        data.addProperty("uidaiAuthCode", (store.newToken() + store.newToken()).substring(0, 32));
        JsonArray lines = new JsonArray();
        if ("MS".equals(type)) {
            JsonArray entries = account.has("entries") ? account.getAsJsonArray("entries") : new JsonArray();
            for (int i = Math.max(0, entries.size() - 9); i < entries.size(); i++) {
                lines.add(statementLine(entries.get(i).getAsJsonObject()));
            }
            lines.add(String.format("%-23s%012d", "Balance", balance.movePointRight(2).longValueExact()));
        }
        data.add("transactions", lines);
        JsonObject meta = new JsonObject();
        meta.addProperty("status", "0");
        meta.addProperty("code", "000");
        meta.addProperty("description", "SUCCESS");
        JsonObject res = new JsonObject();
        res.add("meta", meta);
        res.add("data", data);
        LocalDateTime now = LocalDateTime.now();
        res.addProperty("date", now.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        res.addProperty("time", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")) + " IST");
        res.addProperty("remarks", type);
        res.addProperty("aepsWalletBalance", wallet.toPlainString());
        res.addProperty("transactionStatus", "success");
        res.addProperty("transactionType", type);
        return envelope("success", "SUCCESS", res);
    }

    /**
     * One mini-statement line as the receipt reads it: yyMMdd, then the entry's type and narration,
     * then the amount right-aligned in the last 12 characters.
     */
    static String statementLine(JsonObject entry) {
        String date = LocalDate.parse(Exchange.str(entry, "date")).format(DateTimeFormatter.ofPattern("yyMMdd"));
        String text = Exchange.str(entry, "type") + " " + Exchange.str(entry, "narration");
        if (text.length() > 16) {
            text = text.substring(0, 16);
        }
        return date + String.format("%-16s%12s", text, Ledger.amount(Exchange.str(entry, "amount")).toPlainString());
    }

    /** A settlement the provider declines: status success, the reason as the payment message. */
    private static Exchange.Reply transferDeclined(String reason) {
        JsonObject payment = new JsonObject();
        payment.addProperty("message", reason);
        payment.addProperty("status", "FAILED");
        JsonObject res = new JsonObject();
        res.add("transferPaymentResponseBody", payment);
        return envelope("success", reason, res);
    }

    private static Exchange.Reply transferToBank(Store store, Exchange r) {
        JsonObject body = r.json();
        JsonObject agent = agentOf(store, Exchange.str(body, "loggedinUserid"));
        if (agent == null) {
            return transferDeclined("Unknown agent.");
        }
        String mode = Exchange.str(body, "transferType");
        if (!"NE".equals(mode) && !"PA".equals(mode)) {
            return transferDeclined("Invalid transfer type.");
        }
        BigDecimal amount = positive(Exchange.str(body, "creditSkashWallet"));
        if (amount == null) {
            return transferDeclined("Invalid amount.");
        }
        if (amount.compareTo(SETTLE_MIN) < 0) {
            return transferDeclined("Amount can not be less than 100.");
        }
        String selection = Exchange.str(body, "accountSelectionRadio");
        String bank;
        String account;
        if ("Primary".equals(selection)) {
            bank = Exchange.str(body, "bankName");
            account = Exchange.str(body, "accountNo");
        } else if ("Secondary".equals(selection)) {
            bank = Exchange.str(body, "nameBankSec");
            account = Exchange.str(body, "accountNumberSec");
            String ifsc = Exchange.str(body, "ifscCodeSec");
            String type = Exchange.str(body, "accountTypeSec");
            if (account == null || !account.matches("\\d{9,18}")) {
                return transferDeclined("Invalid account number.");
            }
            if (ifsc == null || !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
                return transferDeclined("Invalid IFSC code.");
            }
            if (Exchange.blank(Exchange.str(body, "nameBeneficiarySec")) || Exchange.blank(bank)
                    || !java.util.Arrays.asList("10", "11", "13", "40", "41").contains(type)) {
                return transferDeclined("Invalid beneficiary details.");
            }
        } else {
            return transferDeclined("Select the primary or the secondary account.");
        }
        if (Exchange.blank(account) || Exchange.blank(bank)) {
            return transferDeclined("Invalid bank account.");
        }
        BigDecimal charge = charge(amount, mode);
        String userId = Exchange.str(agent, "user_id");
        synchronized (store) {
            BigDecimal balance = Ledger.amount(Exchange.str(agent, "aeps_wallet"));
            if (amount.add(charge).compareTo(balance) > 0) {
                return transferDeclined("Insufficient wallet balance: Rs " + amount.add(charge) + " needed with the charge.");
            }
            // The wallet debit of amount plus charge is the whole settlement: no NEFT or IMPS
            // payment is sent to the named account, and the reply below reports success at once.
            Ledger.postAgent(store, userId, "aeps_wallet", amount.add(charge).negate(), "NE".equals(mode) ? "NEFT" : "IMPS",
                    bank + " A/c " + account, charge);
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("message", "success");
        payment.addProperty("status", "SUCCESS");
        // The UTR is "UTR" followed by the store's next id rather than a reference from the
        // payment system.
        payment.addProperty("data", "UTR" + store.nextId());
        JsonObject sub = new JsonObject();
        sub.addProperty("requestUUID", java.util.UUID.randomUUID().toString());
        sub.addProperty("serviceRequestId", "NE".equals(mode) ? "NEFT" : "IMPS");
        sub.addProperty("serviceRequestVersion", "1.0");
        sub.addProperty("channelId", "MOBILE");
        JsonObject res = new JsonObject();
        res.add("transferPaymentResponseBody", payment);
        res.add("subHeader", sub);
        return envelope("success", "Transfer initiated", res);
    }

    private static Exchange.Reply transferToSkash(Store store, Exchange r) {
        JsonObject body = r.json();
        JsonObject agent = agentOf(store, Exchange.str(body, "loggedinUserid"));
        if (agent == null) {
            return envelope("failed", "Unknown agent.", null);
        }
        BigDecimal amount = positive(Exchange.str(body, "creditSkashWallet"));
        if (amount == null) {
            return envelope("failed", "Invalid transfer amount.", null);
        }
        synchronized (store) {
            BigDecimal balance = Ledger.amount(Exchange.str(agent, "aeps_wallet"));
            if (amount.compareTo(balance) > 0) {
                return envelope("failed", "Insufficient wallet balance.", null);
            }
            BigDecimal left = Ledger.postAgent(store, Exchange.str(agent, "user_id"), "aeps_wallet", amount.negate(), "SKASH",
                    "Settlement to Skash wallet", null);
            return envelope("success", "Rs " + amount + " transferred to Skash wallet", new JsonPrimitive(left.toPlainString()));
        }
    }
}
