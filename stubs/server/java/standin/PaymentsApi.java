/*
 * Part of the stand-in server (see StandInServer): the payments API's sign-in and session
 * endpoints (servers.md A1-A5, A15-A17): OTP login by mobile number, captcha login by e-mail
 * and password, wallet balances, logout, forgotten password and the device location.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Iterator;

final class PaymentsApi {

    /** The store's OTP purpose of a login by mobile number. */
    static final String LOGIN_OTP = "login";

    private static final String CAPTCHA_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private PaymentsApi() {
    }

    static void register(StandInServer server, Store store) {
        server.route("POST", "payments", "v2/mobile/login/", request -> requestOtp(store, request));
        server.route("POST", "payments", "v2/otp/validate/", request -> validateOtp(store, request));
        server.route("GET", "payments", "v1/captcha/", request -> captcha(store));
        server.route("POST", "payments", "v2/login/", request -> login(store, request));
        server.route("GET", "payments", "v1/walletbalance/{org}/", request -> balances(store, request));
        server.route("POST", "payments", "v1/logout/", request -> logout(store, request));
        server.route("POST", "payments", "v1/forgotpassword/", request -> forgotPassword(store, request));
        server.route("POST", "payments", "v1/geo-location/", request -> geoLocation(store, request));
    }

    /** A typed mobile number as the users table keeps it: its digits, without a leading 91 or 0. */
    private static String mobile(String typed) {
        String digits = typed.replaceAll("[^0-9]", "");
        if (digits.length() == 12 && digits.startsWith("91")) {
            digits = digits.substring(2);
        } else if (digits.length() == 11 && digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return digits;
    }

    private static JsonObject userByMobile(Store store, String typed) {
        JsonObject user = store.find("users", "mobile", mobile(typed));
        if (user == null) {
            throw Exchange.refuse(400, "This mobile number is not registered.");
        }
        return user;
    }

    // A1: issues an OTP for the number (sent by SMS, printed here).
    private static Exchange.Reply requestOtp(Store store, Exchange request) {
        String phone = Exchange.str(request.json(), "PhoneNumber");
        if (Exchange.blank(phone)) {
            throw Exchange.refuse(400, "PhoneNumber is required.");
        }
        JsonObject user = userByMobile(store, phone);
        store.issueOtp(LOGIN_OTP, Exchange.str(user, "mobile"));
        JsonObject inner = new JsonObject();
        inner.addProperty("request_id", store.nextId());
        JsonObject details = new JsonObject();
        details.addProperty("success", "OTP sent.");
        details.add("details", inner);
        return Exchange.ok("OTP has been sent to your registered mobile number.", details);
    }

    // A2: request_id carries the mobile number; the token goes back in the Authorization header.
    private static Exchange.Reply validateOtp(Store store, Exchange request) {
        JsonObject body = request.json();
        String otp = Exchange.str(body, "otp");
        String phone = Exchange.str(body, "request_id");
        if (Exchange.blank(otp) || Exchange.blank(phone)) {
            throw Exchange.refuse(400, "otp and request_id are required.");
        }
        JsonObject user = userByMobile(store, phone);
        if (!store.checkOtp(LOGIN_OTP, Exchange.str(user, "mobile"), otp.trim())) {
            throw Exchange.refuse(400, "Invalid OTP.");
        }
        return startSession(store, user);
    }

    private static Exchange.Reply startSession(Store store, JsonObject user) {
        String token = Ledger.openSession(store, user);
        JsonObject details = new JsonObject();
        synchronized (store) {
            details.addProperty("token", token);
            for (String field : new String[]{"Extremal Id", "partner_first_name", "partner_last_name",
                    "hierarchy_name", "org_name", "parent_org_id", "employee_org", "aeps_bank_name"}) {
                details.addProperty(field, Exchange.str(user, field));
            }
            details.add("profile_picture", null);
            details.addProperty("is_superuser", user.has("is_superuser") && user.get("is_superuser").getAsBoolean());
            details.add("roles", new JsonArray());
            details.add("service_allowed", new JsonArray());
            // The previous login is the one the drawer shows; this one becomes the next.
            details.addProperty("login_timestamp", Exchange.str(user, "last_login"));
            user.addProperty("last_login", ZonedDateTime.now(ZoneOffset.UTC)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
        }
        return Exchange.ok("Login successful.", details).header("Authorization", token);
    }

    // A3: the text is drawn by the app from Base64 of a five-character prefix and the text.
    private static Exchange.Reply captcha(Store store) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 11; i++) {
            text.append(CAPTCHA_LETTERS.charAt(RANDOM.nextInt(CAPTCHA_LETTERS.length())));
        }
        String prefix = text.substring(0, 5);
        String answer = text.substring(5);
        String id = store.newToken().substring(0, 16);
        JsonObject row = new JsonObject();
        row.addProperty("captcha_id", id);
        row.addProperty("text", answer);
        synchronized (store) {
            store.table("captchas").add(row);
        }
        JsonObject details = new JsonObject();
        details.addProperty("captcha_id", id);
        details.addProperty("captcha", Base64.getEncoder().encodeToString((prefix + answer).getBytes(StandardCharsets.UTF_8)));
        return Exchange.ok("Captcha issued.", details);
    }

    /** Takes the captcha of this id out of the store (each serves one attempt), or null. */
    private static String useCaptcha(Store store, String id) {
        synchronized (store) {
            for (Iterator<JsonElement> rows = store.table("captchas").iterator(); rows.hasNext(); ) {
                JsonObject row = rows.next().getAsJsonObject();
                if (id.equals(Exchange.str(row, "captcha_id"))) {
                    rows.remove();
                    return Exchange.str(row, "text");
                }
            }
        }
        return null;
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // A4: the answer comes as Base64(text + id[4:10]), the password as sha256(id)_sha256(password).
    private static Exchange.Reply login(Store store, Exchange request) {
        JsonObject body = request.json();
        String email = Exchange.str(body, "partner_email");
        String password = Exchange.str(body, "partner_password");
        String id = Exchange.str(body, "g-recaptcha-id");
        String response = Exchange.str(body, "g-recaptcha-response");
        if (Exchange.blank(email) || Exchange.blank(password) || Exchange.blank(id) || Exchange.blank(response)) {
            throw Exchange.refuse(400, "partner_email, partner_password and the captcha are required.");
        }
        if (!"BP".equals(Exchange.str(body, "user_type"))) {
            throw Exchange.refuse(400, "Invalid user type.");
        }
        String text = useCaptcha(store, id);
        if (text == null || id.length() < 10) {
            throw Exchange.refuse(400, "Captcha expired. Please try again.");
        }
        String answer;
        try {
            answer = new String(Base64.getDecoder().decode(response), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            answer = "";
        }
        String suffix = id.substring(4, 10);
        if (!answer.endsWith(suffix)
                || !answer.substring(0, answer.length() - suffix.length()).trim().equalsIgnoreCase(text)) {
            throw Exchange.refuse(400, "Invalid captcha.");
        }
        JsonObject user = null;
        synchronized (store) {
            for (JsonElement row : store.table("users")) {
                if (email.trim().equalsIgnoreCase(Exchange.str(row.getAsJsonObject(), "email"))) {
                    user = row.getAsJsonObject();
                }
            }
        }
        String[] halves = password.split("_", 2);
        if (user == null || halves.length != 2 || !halves[0].equals(sha256(id))
                || !halves[1].equals(sha256(Exchange.str(user, "password")))) {
            throw Exchange.refuse(400, "Invalid email or password.");
        }
        return startSession(store, user);
    }

    // A5: the balances of the user's own organisation (view=1, the wallet list, is WalletApi's).
    private static Exchange.Reply balances(Store store, Exchange request) {
        if ("1".equals(request.query("view"))) {
            return null;
        }
        JsonObject user = Ledger.user(store, request);
        if (!request.pathParam(0).equals(Exchange.str(user, "employee_org"))) {
            return Exchange.json(404, Exchange.error("Not found."));
        }
        JsonObject details = new JsonObject();
        synchronized (store) {
            for (JsonElement row : store.table("wallets")) {
                JsonObject wallet = row.getAsJsonObject();
                if (request.pathParam(0).equals(Exchange.str(wallet, "employee_org"))) {
                    details.addProperty(Exchange.str(wallet, "wallet_name"), Exchange.str(wallet, "wallet_balance"));
                }
            }
        }
        return Exchange.ok("Wallet balance.", details);
    }

    // A15: ends the session of the token.
    private static Exchange.Reply logout(Store store, Exchange request) {
        Ledger.user(store, request);
        String token = request.header("Authorization").substring(6).trim();
        synchronized (store) {
            store.table("sessions").remove(store.find("sessions", "token", token));
        }
        return Exchange.ok("Logged out.", null);
    }

    // A16: the real server mails a reset link; the stand-in keeps and prints it.
    private static Exchange.Reply forgotPassword(Store store, Exchange request) {
        JsonObject body = request.json();
        String email = Exchange.str(body, "email");
        if (Exchange.blank(email)) {
            throw Exchange.refuse(400, "email is required.");
        }
        JsonObject user = null;
        synchronized (store) {
            for (JsonElement row : store.table("users")) {
                if (email.trim().equalsIgnoreCase(Exchange.str(row.getAsJsonObject(), "email"))) {
                    user = row.getAsJsonObject();
                }
            }
        }
        if (user == null || !"BP".equals(Exchange.str(body, "user_type"))) {
            throw Exchange.refuse(400, "No account is registered with this e-mail.");
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("user_id", Exchange.str(user, "id"));
        reset.addProperty("email", Exchange.str(user, "email"));
        reset.addProperty("reset_token", store.newToken());
        reset.addProperty("created", Ledger.now());
        synchronized (store) {
            store.table("password_resets").add(reset);
        }
        System.out.println("[stand-in] password reset link for " + Exchange.str(user, "email")
                + ": /reset-password/" + Exchange.str(reset, "reset_token") + "/");
        return Exchange.ok("A password reset link has been sent to " + Exchange.str(user, "email") + ".", null);
    }

    // A17: two strings, latitude then longitude.
    private static Exchange.Reply geoLocation(Store store, Exchange request) {
        JsonObject user = Ledger.user(store, request);
        JsonElement field = request.json().get("geo_location");
        double latitude;
        double longitude;
        try {
            JsonArray pair = field.getAsJsonArray();
            latitude = Double.parseDouble(pair.get(0).getAsString());
            longitude = Double.parseDouble(pair.get(1).getAsString());
            if (pair.size() != 2 || Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw Exchange.refuse(400, "geo_location must be [latitude, longitude].");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", Exchange.str(user, "id"));
        row.addProperty("latitude", latitude);
        row.addProperty("longitude", longitude);
        row.addProperty("time", Ledger.now());
        synchronized (store) {
            store.table("geo_locations").add(row);
        }
        return Exchange.ok("Location updated.", null);
    }
}
