/* Part of the stand-in server (see StandInServer): sessions, wallets and their ledgers, shared by all APIs. */
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class Ledger {

    public static final String MAIN = "Wallet A/C";
    public static final String COMMISSION = "Commission A/C";
    public static final String AEPS = "AEPS Wallet A/C";

    private Ledger() {
    }

    /** The payments-API user of "Authorization: Token t"; refuses with 403 otherwise. */
    public static JsonObject user(Store store, Exchange request) {
        String header = request.header("Authorization");
        String token = header != null && header.startsWith("Token ") ? header.substring(6).trim() : null;
        JsonObject session = store.find("sessions", "token", token);
        if (session == null) {
            throw Exchange.refuse(403, "Invalid token.");
        }
        return store.find("users", "id", Exchange.str(session, "user_id"));
    }

    /** Starts a session for the user and returns its token. */
    public static String openSession(Store store, JsonObject user) {
        String token = store.newToken();
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("user_id", Exchange.str(user, "id"));
        synchronized (store) {
            store.table("sessions").add(session);
        }
        return token;
    }

    public static JsonObject wallet(Store store, String employeeOrg, String walletName) {
        synchronized (store) {
            for (com.google.gson.JsonElement row : store.table("wallets")) {
                JsonObject wallet = row.getAsJsonObject();
                if (employeeOrg.equals(Exchange.str(wallet, "employee_org"))
                        && walletName.equals(Exchange.str(wallet, "wallet_name"))) {
                    return wallet;
                }
            }
        }
        throw Exchange.refuse(400, "No " + walletName + " for this user.");
    }

    public static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw Exchange.refuse(400, "Invalid amount.");
        }
    }

    /**
     * Moves money on one payments wallet: a positive change credits, a negative one debits and is
     * refused when the balance is short. Every move writes a ledger row with the closing balance.
     */
    public static BigDecimal post(Store store, String employeeOrg, String walletName, BigDecimal change,
                                  String source, String entity, String remarks) {
        synchronized (store) {
            JsonObject wallet = wallet(store, employeeOrg, walletName);
            BigDecimal balance = amount(Exchange.str(wallet, "wallet_balance")).add(change);
            if (balance.signum() < 0) {
                throw Exchange.refuse(400, "Insufficient balance in " + walletName + ".");
            }
            wallet.addProperty("wallet_balance", balance.toPlainString());
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId());
            row.addProperty("wallet_id", Exchange.str(wallet, "wallet_id"));
            row.addProperty("transaction_date", now());
            row.addProperty("source", source);
            row.addProperty("entity_name", entity);
            row.addProperty("debit_amount", change.signum() < 0 ? change.negate().toPlainString() : "0.00");
            row.addProperty("credit_amount", change.signum() > 0 ? change.toPlainString() : "0.00");
            row.addProperty("closing_balance", balance.toPlainString());
            row.addProperty("transaction_remarks", remarks);
            store.table("ledger").add(row);
            return balance;
        }
    }

    /** The AEPS / Micro-ATM agent of a user id, or a 400 refusal. */
    public static JsonObject agent(Store store, String userId) {
        JsonObject agent = store.find("agents", "user_id", userId);
        if (agent == null) {
            throw Exchange.refuse(400, "Unknown agent.");
        }
        return agent;
    }

    /**
     * Moves money on an agent's wallet field (aeps_wallet or matm_wallet), refusing a debit past
     * the balance, and logs it in agent_transactions, which the report service reads.
     */
    public static BigDecimal postAgent(Store store, String userId, String walletField, BigDecimal change,
                                       String type, String remarks, BigDecimal charge) {
        synchronized (store) {
            JsonObject agent = agent(store, userId);
            BigDecimal balance = amount(Exchange.str(agent, walletField)).add(change);
            if (balance.signum() < 0) {
                throw Exchange.refuse(400, "Insufficient wallet balance.");
            }
            agent.addProperty(walletField, balance.toPlainString());
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(store.nextId()));
            row.addProperty("user_id", userId);
            row.addProperty("date", now());
            row.addProperty("type", type);
            row.addProperty("amount", change.abs().toPlainString());
            row.addProperty("charge", charge == null ? "0.00" : charge.toPlainString());
            row.addProperty("status", "SUCCESS");
            row.addProperty("remarks", remarks);
            row.addProperty("closing_balance", balance.toPlainString());
            store.table("agent_transactions").add(row);
            return balance;
        }
    }

    /** Now, as yyyy-MM-dd'T'HH:mm:ss, the form the app's date handling reads. */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
