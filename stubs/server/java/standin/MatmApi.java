/*
 * Part of the stand-in server (see StandInServer): the Micro-ATM API (servers.md section 3, C1-C5)
 * on the paths of utils/MatmInterface, and the back end of the Micro-ATM service app (see
 * MatmService) that runs card transactions. Agents and their matm_wallet are shared with the
 * AEPS provider API; card accounts are the matm_cards table. Every answer is a 200 with a status,
 * because the app's Micro-ATM screens fail on a reply without one.
 */
package standin;

import static standin.ProviderApi.envelope;
import static standin.ProviderApi.flag;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class MatmApi {

    private static final String WALLET = "matm_wallet";
    private static final String PREFIX = "v1/mobile/api/";

    private MatmApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("POST", "matm", PREFIX + "common/validatelogin", r -> login(store, r));
        server.route("POST", "matm", PREFIX + "microatm/getAgentRegistrationApi", r -> registration(store, r));
        server.route("GET", "matm", PREFIX + "common/getBalanceSMAEPSWallet", r -> balance(store, r));
        server.route("POST", "matm", PREFIX + "microatm/transferToSkashWallet", r -> toSkash(store, r));
        server.route("POST", "matm", PREFIX + "microatm/transferToBank", r -> toBank(store, r));
        server.route("POST", "matm", "v1/service/transaction", r -> cardTransaction(store, r));
    }

    /** C1: the agent id and password of the agents table; the agent must be registered for Micro-ATM. */
    private static Exchange.Reply login(Store store, Exchange r) {
        JsonObject body = r.json();
        String userId = Exchange.str(body, "userID");
        String password = Exchange.str(body, "password");
        if (Exchange.blank(userId) || Exchange.blank(password)) {
            return envelope("failed", "Please enter the user id and password.", null);
        }
        JsonObject agent = store.find("agents", "user_id", userId.trim());
        if (agent == null || !password.equals(Exchange.str(agent, "password"))) {
            return envelope("failed", "User id and password do not match.", null);
        }
        if (!flag(agent, "matm_registered")) {
            return envelope("failed", "This agent is not registered for Micro-ATM.", null);
        }
        return envelope("success", "Login successful.", new JsonPrimitive(userId.trim()));
    }

    /** C2: the agent's registration details (SmDetails) for a service type it is registered for. */
    private static Exchange.Reply registration(Store store, Exchange r) {
        String type = r.query("type");
        JsonObject agent = store.find("agents", "user_id", r.query("loggedInUserId"));
        if (agent == null) {
            return envelope("failed", "No registration found for this agent.", null);
        }
        if (!"aeps".equals(type) && !"matm".equals(type)) {
            return envelope("failed", "Unknown service type.", null);
        }
        if (!flag(agent, type + "_registered")) {
            return envelope("failed", "This agent is not registered for " + type.toUpperCase() + ".", null);
        }
        return envelope("success", "Agent details found.", ProviderApi.smDetails(agent, type));
    }

    /** C3: the Micro-ATM wallet balance as a string. */
    private static Exchange.Reply balance(Store store, Exchange r) {
        JsonObject agent = store.find("agents", "user_id", r.query("smId"));
        if (agent == null) {
            return envelope("failed", "Unknown agent.", null);
        }
        synchronized (store) {
            return envelope("success", "Wallet balance", new JsonPrimitive(Exchange.str(agent, WALLET)));
        }
    }

    /** C4: debits the Micro-ATM wallet by creditSkashWallet, which goes to the agent's Skash wallet. */
    private static Exchange.Reply toSkash(Store store, Exchange r) {
        JsonObject body = r.json();
        String failure = checkTransfer(store, body);
        if (failure != null) {
            return envelope("failed", failure, null);
        }
        String userId = Exchange.str(body, "loggedinUserid");
        BigDecimal balance = Ledger.postAgent(store, userId, WALLET, money(Exchange.str(body, "creditSkashWallet")).negate(),
                "SKASH", "Micro-ATM wallet to Skash wallet", BigDecimal.ZERO);
        return envelope("success", "Amount transferred to Skash wallet.", new JsonPrimitive(balance.toPlainString()));
    }

    /** C5: debits the Micro-ATM wallet by creditSkashWallet, sent to one of the agent's own accounts by NEFT (NE) or IMPS (PA). */
    private static Exchange.Reply toBank(Store store, Exchange r) {
        JsonObject body = r.json();
        String failure = checkTransfer(store, body);
        String mode = Exchange.str(body, "transferType");
        if (failure == null && !"NE".equals(mode) && !"PA".equals(mode)) {
            failure = "Select NEFT or IMPS.";
        }
        JsonObject agent = store.find("agents", "user_id", Exchange.str(body, "loggedinUserid"));
        JsonObject account = null;
        if (failure == null) {
            for (String key : new String[]{"primary_account", "secondary_account"}) {
                JsonObject candidate = agent.has(key) ? agent.getAsJsonObject(key) : null;
                if (candidate != null && Exchange.str(candidate, "account_no").equals(Exchange.str(body, "accountNo"))
                        && Exchange.str(candidate, "ifsc").equalsIgnoreCase(String.valueOf(Exchange.str(body, "ifsc")))) {
                    account = candidate;
                }
            }
            if (account == null) {
                failure = "The account is not registered for this agent.";
            }
        }
        if (failure != null) {
            return envelope("failed", failure, null);
        }
        String userId = Exchange.str(body, "loggedinUserid");
        String kind = "NE".equals(mode) ? "NEFT" : "IMPS";
        Ledger.postAgent(store, userId, WALLET, money(Exchange.str(body, "creditSkashWallet")).negate(), kind,
                "Micro-ATM wallet to " + Exchange.str(account, "bank_name") + " a/c " + Exchange.str(account, "account_no"),
                BigDecimal.ZERO);
        String reference = kind + store.nextId();
        JsonObject payment = new JsonObject();
        payment.addProperty("message", "success");
        payment.addProperty("status", "S");
        payment.addProperty("data", reference);
        JsonObject header = new JsonObject();
        header.addProperty("requestUUID", java.util.UUID.randomUUID().toString());
        header.addProperty("serviceRequestId", reference);
        header.addProperty("serviceRequestVersion", "1.0");
        header.addProperty("channelId", "MATM");
        JsonObject resObject = new JsonObject();
        resObject.add("transferPaymentResponseBody", payment);
        resObject.add("subHeader", header);
        return envelope("success", "Transfer by " + kind + " accepted.", resObject);
    }

    /** The checks C4 and C5 share; null when the transfer may go ahead. */
    private static String checkTransfer(Store store, JsonObject body) {
        String userId = Exchange.str(body, "loggedinUserid");
        JsonObject agent = store.find("agents", "user_id", userId);
        if (agent == null) {
            return "Unknown agent.";
        }
        if (!userId.equals(Exchange.str(body, "createdBy"))) {
            return "The transfer must be made by the logged-in agent.";
        }
        BigDecimal amount = money(Exchange.str(body, "creditSkashWallet"));
        if (amount == null || amount.signum() <= 0) {
            return "Enter a valid amount.";
        }
        synchronized (store) {
            if (money(Exchange.str(agent, WALLET)).compareTo(amount) < 0) {
                return "Insufficient wallet balance.";
            }
        }
        return null;
    }

    /**
     * The service app's card transaction: cash withdrawal debits the card's account and credits the
     * agent's Micro-ATM wallet; balance enquiry reads it. Errors answer with a code: 1 request
     * refused (bad login, device or type), otherwise the card issuer's decline message.
     */
    private static Exchange.Reply cardTransaction(Store store, Exchange r) {
        JsonObject body = r.json();
        JsonObject agent = store.find("agents", "user_id", Exchange.str(body, "loginId"));
        String type = Exchange.str(body, "transactionType");
        String device = Exchange.str(body, "device");
        if (agent == null || !flag(agent, "matm_registered") || Exchange.blank(Exchange.str(body, "encryptedData"))) {
            return refused(101, "Invalid merchant login.");
        }
        if (!"mATM2".equals(device) && !"morefun".equals(device)) {
            return refused(102, "Device not supported.");
        }
        if (!"cashWithdrawal".equals(type) && !"balanceEnquiry".equals(type)) {
            return refused(103, "Unknown transaction type.");
        }
        JsonObject card = store.find("matm_cards", "card_number", Exchange.str(body, "cardNumber"));
        if (card == null) {
            return declined("14", "Card not supported.");
        }
        BigDecimal amount = BigDecimal.ZERO.setScale(2);
        if ("cashWithdrawal".equals(type)) {
            String text = Exchange.str(body, "amount");
            if (text == null || !text.trim().matches("\\d+") || Integer.parseInt(text.trim()) < 100
                    || Integer.parseInt(text.trim()) > 10000) {
                return declined("13", "Invalid amount: withdraw between 100 and 10000.");
            }
            amount = money(text);
        }
        String rrn;
        BigDecimal left;
        synchronized (store) {
            left = money(Exchange.str(card, "balance")).subtract(amount);
            if (left.signum() < 0) {
                return declined("51", "Insufficient funds in the card account.");
            }
            card.addProperty("balance", left.toPlainString());
            rrn = String.valueOf(200000000000L + store.nextId());
            if (amount.signum() > 0) {
                Ledger.postAgent(store, Exchange.str(agent, "user_id"), WALLET, amount, "MATM_CW",
                        "Micro-ATM cash withdrawal RRN " + rrn, BigDecimal.ZERO);
            }
        }
        String number = Exchange.str(card, "card_number");
        JsonObject result = new JsonObject();
        result.addProperty("status", "success");
        result.addProperty("transactionId", "MT" + rrn.substring(4));
        result.addProperty("transactionType", type);
        result.addProperty("transactionAmount", amount.toPlainString());
        result.addProperty("accountBalance", left.toPlainString());
        result.addProperty("rrn", rrn);
        result.addProperty("responseCode", "00");
        result.addProperty("approvalCode", rrn.substring(rrn.length() - 6));
        result.addProperty("invoice", rrn.substring(rrn.length() - 6));
        result.addProperty("aid", Exchange.str(card, "aid"));
        result.addProperty("mid", "MID" + Exchange.str(agent, "user_id"));
        result.addProperty("tid", "T" + Exchange.str(agent, "user_id"));
        result.addProperty("cardType", Exchange.str(card, "card_type"));
        result.addProperty("cardNumber", number.substring(0, 6) + "XXXXXX" + number.substring(number.length() - 4));
        result.addProperty("cardHolder", Exchange.str(card, "holder"));
        return Exchange.json(200, result);
    }

    private static Exchange.Reply refused(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("status", "refused");
        result.addProperty("errorCode", code);
        result.addProperty("message", message);
        return Exchange.json(200, result);
    }

    private static Exchange.Reply declined(String code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("status", "declined");
        result.addProperty("responseCode", code);
        result.addProperty("message", message);
        return Exchange.json(200, result);
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
