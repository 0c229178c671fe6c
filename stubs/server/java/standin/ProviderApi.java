/*
 * Part of the stand-in server (see StandInServer): the AEPS provider API (servers.md section 2) for
 * the partner portal: agent login, registration details, AEPS wallet balance, bank list, agent
 * activation (OTP, verification token, fingerprint) and the mobile-number update. Agents are the
 * rows of the agents table (shared with the Micro-ATM API); banks are the provider_banks table;
 * activations in progress are the aeps_activations table. The transaction endpoints are in
 * ProviderTransactionsApi.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProviderApi {

    private static final String API = "provider";
    private static final String BASE = "v1/mobile/api/";
    private static final String ACTIVATION = "aeps-activation";
    private static final long OTP_LIFETIME_MS = 300_000;

    private ProviderApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("POST", API, BASE + "common/validatelogin", request -> validateLogin(store, request));
        server.route("POST", API, BASE + "aeps/getAgentRegistrationApi", request -> registration(store, request));
        server.route("GET", API, BASE + "common/getBalanceSMAEPSWallet", request -> balance(store, request));
        server.route("GET", API, BASE + "aeps/getBankDetails", request -> banks(store, request));
        server.route("GET", API, BASE + "aeps/activation/otp", request -> activationOtp(store, request));
        server.route("POST", API, BASE + "aeps/activation/verifyOtp", request -> verifyOtp(store, request));
        server.route("POST", API, BASE + "aeps/activation/biometric", request -> biometric(store, request));
        server.route("POST", API, BASE + "aeps/updateUserDetails", request -> updateUser(store, request));
    }

    /** The provider envelope; always HTTP 200, as the app treats every other code as a failure. */
    static Exchange.Reply envelope(String status, String message, JsonElement resObject) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("responseMessage", message);
        envelope.addProperty("searchCount", 0);
        envelope.add("resObject", resObject);
        return Exchange.json(200, envelope);
    }

    /** A refusal: its message in responseMessage, no resObject (its type differs per endpoint). */
    static Exchange.Reply failed(String message) {
        return envelope("failed", message, JsonNull.INSTANCE);
    }

    /** The agent record as the app's SmDetails, for the service type asked for. */
    static JsonObject smDetails(JsonObject agent, String type) {
        JsonObject account = agent.has("primary_account") ? agent.getAsJsonObject("primary_account") : new JsonObject();
        String id = Exchange.str(agent, "user_id");
        JsonObject sm = new JsonObject();
        sm.addProperty("id", id.replaceAll("\\D", ""));
        sm.addProperty("agentId", id);
        sm.addProperty("sm_id", id);
        sm.addProperty("agentName", Exchange.str(agent, "name"));
        sm.addProperty("mobileNo", Exchange.str(agent, "mobile"));
        sm.addProperty("localAddress", Exchange.str(agent, "address"));
        sm.addProperty("city", Exchange.str(agent, "city"));
        sm.addProperty("state", Exchange.str(agent, "state"));
        sm.addProperty("pincode", Exchange.str(agent, "pincode"));
        sm.addProperty("countryCode", "IN");
        sm.addProperty("shopName", Exchange.str(agent, "shop_name"));
        sm.addProperty("terminalId", Exchange.str(agent, "terminal_id"));
        sm.addProperty("latitude", Exchange.str(agent, "latitude"));
        sm.addProperty("longitude", Exchange.str(agent, "longitude"));
        sm.addProperty("accountName", Exchange.str(account, "holder"));
        sm.addProperty("accountNo", Exchange.str(account, "account_no"));
        sm.addProperty("accountType", Exchange.str(agent, "account_type"));
        sm.addProperty("bankName", Exchange.str(account, "bank_name"));
        sm.addProperty("bankBranchName", Exchange.str(agent, "bank_branch"));
        sm.addProperty("ifsc", Exchange.str(account, "ifsc"));
        sm.addProperty("status", "Active");
        sm.addProperty("type", type);
        sm.addProperty("createdBy", "admin");
        sm.addProperty("createdDate", Exchange.str(agent, "created_date"));
        sm.addProperty("updatedBy", Exchange.str(agent, "updated_by"));
        sm.addProperty("updatedDate", Exchange.str(agent, "updated_date"));
        return sm;
    }

    private static JsonObject agentOf(Store store, String userId) {
        return Exchange.blank(userId) ? null : store.find("agents", "user_id", userId.trim());
    }

    static boolean flag(JsonObject row, String name) {
        JsonElement value = row.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    // B1: the agent's id and password.
    private static Exchange.Reply validateLogin(Store store, Exchange request) {
        JsonObject body = request.json();
        String userId = Exchange.str(body, "userID");
        String password = Exchange.str(body, "password");
        if (Exchange.blank(userId) || Exchange.blank(password)) {
            return failed("Please enter your SM ID and password");
        }
        JsonObject agent = agentOf(store, userId);
        if (agent == null || !password.equals(Exchange.str(agent, "password"))) {
            return failed("Invalid SM ID or password");
        }
        synchronized (store) {
            agent.addProperty("last_login", Ledger.now());
        }
        return envelope("success", "Login successful", new JsonPrimitive(Exchange.str(agent, "user_id")));
    }

    // B3: the agent's registration for a service, "aeps" or "matm".
    private static Exchange.Reply registration(Store store, Exchange request) {
        String userId = request.query("loggedInUserId");
        String type = request.query("type");
        if (!"aeps".equals(type) && !"matm".equals(type)) {
            return failed("Unknown service type");
        }
        JsonObject agent = agentOf(store, userId);
        if (agent == null) {
            return failed("Agent not found");
        }
        if (!flag(agent, "aeps".equals(type) ? "aeps_registered" : "matm_registered")) {
            return failed("Agent is not registered for the " + ("aeps".equals(type) ? "AEPS" : "Micro-ATM") + " service");
        }
        return envelope("success", "Agent registered", smDetails(agent, type));
    }

    // B4: the AEPS wallet balance as a string.
    private static Exchange.Reply balance(Store store, Exchange request) {
        JsonObject agent = agentOf(store, request.query("smId"));
        if (agent == null) {
            return failed("Agent not found");
        }
        synchronized (store) {
            return envelope("success", "AEPS wallet balance", new JsonPrimitive(Exchange.str(agent, "aeps_wallet")));
        }
    }

    // B5: the banks of the provider (the app always sends the user id "test").
    private static Exchange.Reply banks(Store store, Exchange request) {
        if (Exchange.blank(request.query("userId"))) {
            return failed("userId is required");
        }
        JsonArray data = new JsonArray();
        synchronized (store) {
            for (JsonElement bank : store.table("provider_banks")) {
                data.add(bank.deepCopy());
            }
        }
        JsonObject resObject = new JsonObject();
        resObject.add("data", data);
        resObject.add("meta", meta("Bank list"));
        return envelope("success", "Bank list", resObject);
    }

    private static JsonObject meta(String description) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", "000");
        meta.addProperty("description", description);
        meta.addProperty("status", "0");
        return meta;
    }

    private static JsonObject activation(Store store, String userId) {
        JsonObject row = store.find("aeps_activations", "user_id", userId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", userId);
            store.table("aeps_activations").add(row);
        }
        return row;
    }

    private static JsonObject tokenData(String token) {
        JsonObject data = new JsonObject();
        data.addProperty("verificationToken", token);
        return data;
    }

    // B12: an OTP to the agent's registered mobile, and the token that goes with it.
    private static Exchange.Reply activationOtp(Store store, Exchange request) {
        String userId = request.query("userId");
        JsonObject agent = agentOf(store, userId);
        if (agent == null) {
            return failed("Agent not found");
        }
        if (!flag(agent, "aeps_registered")) {
            return failed("Agent is not registered for the AEPS service");
        }
        if (flag(agent, "activated")) {
            return failed("AEPS is already activated for this agent");
        }
        String token = store.newToken();
        synchronized (store) {
            JsonObject row = activation(store, Exchange.str(agent, "user_id"));
            row.addProperty("otp_token", token);
            row.addProperty("otp_issued", System.currentTimeMillis());
            row.remove("verified_token");
        }
        store.issueOtp(ACTIVATION, Exchange.str(agent, "user_id"));
        JsonObject data = tokenData(token);
        data.addProperty("authChallengeURI", "otp");
        data.addProperty("expiresIn", String.valueOf(OTP_LIFETIME_MS / 1000));
        String mobile = Exchange.str(agent, "mobile");
        JsonObject resObject = new JsonObject();
        resObject.add("data", data);
        resObject.add("meta", meta("OTP sent to XXXXXX" + mobile.substring(mobile.length() - 4)));
        return envelope("success", "OTP sent", resObject);
    }

    // B13: the OTP with the token of B12; answers the token the fingerprint must carry.
    private static Exchange.Reply verifyOtp(Store store, Exchange request) {
        String otp = request.query("otp");
        String token = request.query("verificationToken");
        String userId = request.query("userId");
        if (Exchange.blank(otp) || Exchange.blank(token) || Exchange.blank(userId)) {
            return failed("otp, verificationToken and userId are required");
        }
        String next = store.newToken();
        synchronized (store) {
            JsonObject row = store.find("aeps_activations", "user_id", userId);
            if (row == null || !token.equals(Exchange.str(row, "otp_token"))) {
                return failed("Invalid verification token");
            }
            if (System.currentTimeMillis() - row.get("otp_issued").getAsLong() > OTP_LIFETIME_MS) {
                return failed("OTP has expired, please request a new one");
            }
            if (!store.checkOtp(ACTIVATION, userId, otp.trim())) {
                return failed("Invalid OTP");
            }
            row.remove("otp_token");
            row.addProperty("verified_token", next);
        }
        JsonObject resObject = new JsonObject();
        resObject.add("data", tokenData(next));
        resObject.add("meta", meta("OTP verified"));
        return envelope("success", "OTP verified", resObject);
    }

    private static final Pattern RESP = Pattern.compile("<Resp[^>]*errCode=\"([^\"]*)\"");

    // B14: the fingerprint (PID data) with the verified token and the agent's Aadhaar.
    private static Exchange.Reply biometric(Store store, Exchange request) {
        JsonObject body = request.json();
        String aadhaar = Exchange.str(body, "aadharId");
        String userId = Exchange.str(body, "userId");
        String token = Exchange.str(body, "token");
        String xml = Exchange.str(body, "xml");
        if (Exchange.blank(aadhaar) || Exchange.blank(userId) || Exchange.blank(token) || Exchange.blank(xml)) {
            return failed("aadharId, userId, token and xml are required");
        }
        Matcher resp = RESP.matcher(xml);
        if (!xml.startsWith("<PidData>") || !resp.find() || !"0".equals(resp.group(1)) || !xml.contains("<Data")) {
            return failed("Invalid biometric data");
        }
        synchronized (store) {
            JsonObject agent = agentOf(store, userId);
            JsonObject row = store.find("aeps_activations", "user_id", userId);
            if (agent == null || row == null || !token.equals(Exchange.str(row, "verified_token"))) {
                return failed("Invalid verification token");
            }
            if (!aadhaar.trim().equals(Exchange.str(agent, "aadhaar"))) {
                return failed("Aadhaar number does not match the agent's record");
            }
            row.remove("verified_token");
            row.addProperty("activated_on", Ledger.now());
            agent.addProperty("activated", true);
            JsonObject resObject = new JsonObject();
            resObject.add("biometricToken", null);
            resObject.addProperty("aepsBalance", Exchange.str(agent, "aeps_wallet"));
            return envelope("success", "AEPS activated", resObject);
        }
    }

    private static final Pattern MOBILE = Pattern.compile("[6-9][0-9]{9}");

    // B8: a new mobile number for the agent, confirmed by the agent's PAN.
    private static Exchange.Reply updateUser(Store store, Exchange request) {
        JsonObject body = request.json();
        String agentId = Exchange.str(body, "agentId");
        String mobile = Exchange.str(body, "mobileNo");
        String pan = Exchange.str(body, "poiNo");
        String updateBy = Exchange.str(body, "UpdateBy");
        if (Exchange.blank(agentId) || Exchange.blank(mobile) || Exchange.blank(pan) || Exchange.blank(updateBy)) {
            return failed("agentId, mobileNo, poiNo and UpdateBy are required");
        }
        synchronized (store) {
            JsonObject agent = agentOf(store, agentId);
            if (agent == null) {
                return failed("Agent not found");
            }
            if (!updateBy.equals(Exchange.str(agent, "user_id"))) {
                return failed("Not allowed to update this agent");
            }
            if (!MOBILE.matcher(mobile.trim()).matches()) {
                return failed("Invalid mobile number");
            }
            if (!pan.trim().equalsIgnoreCase(Exchange.str(agent, "pan"))) {
                return failed("PAN does not match the agent's record");
            }
            agent.addProperty("mobile", mobile.trim());
            agent.addProperty("updated_by", updateBy);
            agent.addProperty("updated_date", Ledger.now());
        }
        return envelope("success", "Mobile number updated", new JsonPrimitive("Mobile number updated"));
    }
}
