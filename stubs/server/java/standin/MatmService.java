/*
 * Stand-in for the external Micro-ATM service app (com.nortenia.matmservice_1) and the Bluetooth
 * card reader it drives, which are not rebuilt here. install() puts a package with a launcher
 * activity in place, so PosServiceActivity finds the app installed and gets its launch intent.
 * answer(request) does what the service app does with that intent: it reads the card in the
 * reader (insertCard), sends the transaction to its back end (the stand-in server's
 * matm/v1/service/transaction, see MatmApi) and returns the result extras PosServiceActivity
 * reads: "error1Response" (int) when the request is refused, "errorResponse" (String) when the
 * card issuer declines, otherwise the transaction details. Runs here hand the answer to the app
 * as the activity result.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class MatmService {

    public static final String PACKAGE = "com.nortenia.matmservice_1";
    public static final String[] CARDS = {"6521600012345678", "4213900087654321"};

    private static String card = CARDS[0];

    private MatmService() {
    }

    /** Installs the service app: a package whose launcher activity takes the transaction. */
    public static void install() {
        ComponentName component = new ComponentName(PACKAGE, PACKAGE + ".MainActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, launcher);
    }

    /** The card the customer puts in the reader for the next transaction. */
    public static void insertCard(String cardNumber) {
        card = cardNumber;
    }

    /** The result intent for a transaction request. */
    public static Intent answer(Intent request) {
        JsonObject body = new JsonObject();
        body.addProperty("loginId", request.getStringExtra("LoginID"));
        body.addProperty("encryptedData", request.getStringExtra("EncryptedData"));
        body.addProperty("device", request.getStringExtra("ActivityName"));
        body.addProperty("deviceName", request.getStringExtra("deviceName"));
        body.addProperty("transactionType", request.getStringExtra("TransactionType"));
        body.addProperty("amount", request.getStringExtra("Amount"));
        Object latitude = request.getExtras() == null ? null : request.getExtras().get("latitude");
        Object longitude = request.getExtras() == null ? null : request.getExtras().get("longitude");
        body.addProperty("latitude", latitude == null ? null : latitude.toString());
        body.addProperty("longitude", longitude == null ? null : longitude.toString());
        body.addProperty("cardNumber", card);
        JsonObject result = post(body);

        Intent answer = new Intent();
        String status = Exchange.str(result, "status");
        if ("refused".equals(status)) {
            return answer.putExtra("error1Response", result.get("errorCode").getAsInt());
        }
        if (!"success".equals(status)) {
            return answer.putExtra("errorResponse", Exchange.str(result, "message")
                    + " (response code " + Exchange.str(result, "responseCode") + ")");
        }
        return answer.putExtra("flag", "success")
                .putExtra("TRANSACTION_ID", Exchange.str(result, "transactionId"))
                .putExtra("TRANSACTION_TYPE", Exchange.str(result, "transactionType"))
                .putExtra("TRANSACTION_AMOUNT", Exchange.str(result, "transactionAmount"))
                .putExtra("AMOUNT", Exchange.str(result, "accountBalance"))
                .putExtra("RRN_NO", Exchange.str(result, "rrn"))
                .putExtra("RESPONSE_CODE", Exchange.str(result, "responseCode"))
                .putExtra("APP_NAME", "MATM SERVICE-1")
                .putExtra("AID", Exchange.str(result, "aid"))
                .putExtra("MID", Exchange.str(result, "mid"))
                .putExtra("TID", Exchange.str(result, "tid"))
                .putExtra("TXN_ID", Exchange.str(result, "rrn"))
                .putExtra("INVOICE", Exchange.str(result, "invoice"))
                .putExtra("CARD_TYPE", Exchange.str(result, "cardType"))
                .putExtra("APPR_CODE", Exchange.str(result, "approvalCode"))
                .putExtra("CARD_NUMBER", Exchange.str(result, "cardNumber"))
                .putExtra("CARD_HOLDERNAME", Exchange.str(result, "cardHolder"));
    }

    private static JsonObject post(JsonObject body) {
        try {
            URL url = new URL(System.getProperty("MATM_SERVER_URL") + "service/transaction");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            String text = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            JsonObject failure = new JsonObject();
            failure.addProperty("status", "declined");
            failure.addProperty("responseCode", "91");
            failure.addProperty("message", "Service not reachable: " + e.getMessage());
            return failure;
        }
    }
}
