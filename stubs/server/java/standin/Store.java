/* Part of the stand-in server (see StandInServer): the in-memory store, seeded from data.json. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Tables are JSON arrays of objects under a name (users, wallets, agents, banks, billers,
 * accounts, ...); handlers read and change them in place, holding the store's lock. Sessions and
 * OTPs live beside them.
 */
public final class Store {

    private final JsonObject tables;
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId = 1000;

    public Store(JsonObject seed) {
        this.tables = seed;
    }

    /** The data file: the system property standin.data, else stubs/server/data.json. */
    public static Store load() throws IOException {
        Path file = Paths.get(System.getProperty("standin.data", "stubs/server/data.json"));
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new Store(new JsonParser().parse(text).getAsJsonObject());
    }

    public synchronized JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** The first row of a table whose field equals value (as a string), or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement row : table(table)) {
            JsonObject object = row.getAsJsonObject();
            if (value.equals(Exchange.str(object, field))) {
                return object;
            }
        }
        return null;
    }

    public synchronized long nextId() {
        return ++lastId;
    }

    public synchronized String newToken() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            token.append(Integer.toHexString(random.nextInt(16)));
        }
        return token.toString();
    }

    /**
     * Issues a six-digit OTP for a purpose and a person (a mobile number, an agent). The real
     * server sends it by SMS; the stand-in prints it, where a person or a test reads it.
     */
    public synchronized String issueOtp(String purpose, String who) {
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(purpose + ":" + who, otp);
        System.out.println("[stand-in] OTP for " + purpose + " " + who + ": " + otp);
        return otp;
    }

    /** The OTP last issued for this purpose and person, for the one who reads the SMS. */
    public synchronized String sentOtp(String purpose, String who) {
        return otps.get(purpose + ":" + who);
    }

    /** Checks an OTP; a correct one is used up. */
    public synchronized boolean checkOtp(String purpose, String who, String otp) {
        String key = purpose + ":" + who;
        if (otp != null && otp.equals(otps.get(key))) {
            otps.remove(key);
            return true;
        }
        return false;
    }
}
