/*
 * Turns each remote service operation into one blocking method that returns a filled response
 * model. The constructor builds a single Retrofit client whose interceptor adds a Referer header
 * to every request and, when the shared login response in HeepClass holds a token, an
 * Authorization header. The service methods then execute their calls synchronously on the caller's
 * thread, so they must run off the Android main thread. Most methods create a default model first,
 * replace it with the parsed body on HTTP 200, or give it a message naming the code otherwise.
 * Several of them also read the raw JSON status field before mapping the body.
 */
package com.ixrinia.sahajmitr.utils;

import com.ixrinia.sahajmitr.BuildConfig;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixrinia.sahajmitr.models.AEPSBankTransferRequest;
import com.ixrinia.sahajmitr.models.AEPSBankTransferResponce;
import com.ixrinia.sahajmitr.models.AEPSOTPRequest;
import com.ixrinia.sahajmitr.models.AEPSOTPResponce;
import com.ixrinia.sahajmitr.models.AEPSSKashResult;
import com.ixrinia.sahajmitr.models.AEPSSkachRequest;
import com.ixrinia.sahajmitr.models.AEPSTransactionRequest;
import com.ixrinia.sahajmitr.models.AEPSTransactionResponce;
import com.ixrinia.sahajmitr.models.AEPSVerifyOTPResponce;
import com.ixrinia.sahajmitr.models.AgentRegistrationRequest;
import com.ixrinia.sahajmitr.models.AgentRegistrationresponce;
import com.ixrinia.sahajmitr.models.BankDetailsResponce;
import com.ixrinia.sahajmitr.models.BiometricRequest;
import com.ixrinia.sahajmitr.models.BiometricTokenResponce;
import com.ixrinia.sahajmitr.models.ConvenDetailsResponce;
import com.ixrinia.sahajmitr.models.MatmResult;
import com.ixrinia.sahajmitr.models.RegistrationUpdateRequest;
import com.ixrinia.sahajmitr.models.SMAEPSWalletBalanceResponce;
import com.ixrinia.sahajmitr.models.IxriniaAuthRequest;
import com.ixrinia.sahajmitr.models.IxriniaAuthResponce;
import com.ixrinia.sahajmitr.models.IxriniaLoginRequest;
import com.ixrinia.sahajmitr.models.IxriniaLoginResponce;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This wraps IxriniaServiceInterface with blocking calls. Every method catches its own exceptions
 * and returns a response object carrying a message instead of throwing.
 */
public class IxriniaServicesRestApiCall {
    String UAT_URL = "https://api.provider.example/v1/mobile/api/" ;
    /**
     * Serves as both the Retrofit base URL and the Referer value, and comes from the build
     * configuration, so it is fixed per build variant. Retrofit rejects a base URL whose path does
     * not end in a slash; that would make the constructor fail and leave webInterface null.
     */
    String Prod_SERVER_URL = BuildConfig.AEPS_PROVIDER_URL;

    /**
     * Stays null if the constructor's setup throws. Every service method then fails inside its try
     * block with a NullPointerException and returns its default result, which is null for
     * getConvenDetails.
     */
    private IxriniaServiceInterface webInterface = null;

    /**
     * Used only by getConvenDetails, for logging.
     */
    private CommonClass commonClass;

    public IxriniaServicesRestApiCall(Context context) {
        try {
            commonClass = new CommonClass(context);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Adds the Referer header and, once logged in, the auth token to every request
            builder.addInterceptor(chain -> {
                Request.Builder ongoing = chain.request().newBuilder().addHeader("Referer", Prod_SERVER_URL);
                // HeepClass.loginresponce is read on each request, not once at construction, so a
                // token stored after this instance was built still applies to its later calls.
                if (HeepClass.loginresponce!=null && !TextUtils.isEmpty(HeepClass.loginresponce.id_token)) {
                    ongoing.addHeader("Authorization", "Token " + HeepClass.loginresponce.id_token);
                }
                return chain.proceed(ongoing.build());
            });
            // Read and connect timeouts are five minutes each, so a single execute() can hold the
            // calling thread that long per phase before an exception reaches the method's catch.
            OkHttpClient httpClient = builder.readTimeout(5, TimeUnit.MINUTES).connectTimeout(5, TimeUnit.MINUTES).build();
            // The Gson converter maps bodies straight into models. Interface methods declared with
            // JsonElement hand back the raw tree instead, which lets the methods below inspect
            // status before mapping.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Prod_SERVER_URL).client(httpClient).addConverterFactory(GsonConverterFactory.create()).build();
            this.webInterface = retrofit.create(IxriniaServiceInterface.class);
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
    }



    /**
     * Any non-200 code or exception yields the empty IxriniaLoginResponce created first, so
     * callers can tell failure apart only by its unset fields.
     */
    public IxriniaLoginResponce validLogin(IxriniaLoginRequest request) {
        // This runs before the try, so a null request throws to the caller instead of returning a
        // default.
        Log.e("Ixrinia", "response.username: " + request.userID);
        IxriniaLoginResponce response = new IxriniaLoginResponce();
        try {
            Response<IxriniaLoginResponce> res = webInterface.validatelogin(request).execute();
            Log.e("Ixrinia", "validLogin code: " + res.code());
            if (res.code() == 200) {
                response = res.body();
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception Login: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Nothing here writes HeepClass.loginresponce. The returned token reaches the interceptor only
     * if the caller stores it there.
     */
    public IxriniaAuthResponce login(IxriniaAuthRequest request) {
        Log.e("Ixrinia", "response.username: " + request.username);
        IxriniaAuthResponce response = new IxriniaAuthResponce();
        try {
            Response<IxriniaAuthResponce> res = webInterface.login(request).execute();
            Log.e("Ixrinia", "login rawbody(): " + res.code());
            if (res.code() == 200) {
                response = res.body();
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception Login: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    public AgentRegistrationresponce getAgentRegistration(AgentRegistrationRequest request) {
        AgentRegistrationresponce response = new AgentRegistrationresponce();
        try {
            // The request object is not sent as a body; only its userId and type are passed, as
            // separate arguments in that order.
            Response<AgentRegistrationresponce> res = webInterface.getAgentRegistration(request.userId, request.type).execute();
            if (res.code() == 200) {
                response = res.body();
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception Login: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    public SMAEPSWalletBalanceResponce getAEPSWalletBalance(String userid) {
        SMAEPSWalletBalanceResponce response = new SMAEPSWalletBalanceResponce();
        try {
            Response<SMAEPSWalletBalanceResponce> res = webInterface.walletBalanceAEPSApi(userid).execute();
            Log.e("Ixrinia", "login rawbody(): " + res.code());
            if (res.code() == 200) {
                response = res.body();
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception Login: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    public BankDetailsResponce getBankDetails(String userid) {
        BankDetailsResponce response = new BankDetailsResponce();
        try {
            Response<BankDetailsResponce> res = webInterface.getBankDetails(userid).execute();
            Log.e("Ixrinia", "login rawbody(): " + res.code());
            if (res.code() == 200) {
                response = res.body();
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception Login: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Unlike the other methods, response starts as null. Any exception, including a body Gson
     * cannot map to ConvenDetailsResponce, therefore returns null rather than an object carrying a
     * message.
     */
    public ConvenDetailsResponce getConvenDetails(String amount,String mode) {
        ConvenDetailsResponce response = null;
        try {
            commonClass.logLargeString("amount: "+amount+" mode: "+mode);
            Response<JsonElement> res = webInterface.getConvenDetails(amount,mode).execute();
            Gson gson = new Gson();
            commonClass.logLargeString(""+res.code());

            // There is no status-field check here: any 200 body is mapped as it stands.
            switch (res.code()) {
                case 200:
                    response = gson.fromJson(res.body(), ConvenDetailsResponce.class);
                    break;
                // 400, 403 and every other non-200 code produce the same text; for example, a 500
                // gives "Something went wrong. Response code: 500".
                case 400:
                case 403:
                    response = new ConvenDetailsResponce();
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
                    break;
                default:
                    response = new ConvenDetailsResponce();
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
            }


        } catch (Exception e) {
            Log.e("Ixrinia", "Exception Login: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Fetches the token as a raw JSON tree, checks its status field, and maps the whole body only
     * when that check passes.
     */
    public BiometricTokenResponce getBiometricTokenApi(String userId) {
        BiometricTokenResponce response = new BiometricTokenResponce();
        try {
            Response<JsonElement> res = webInterface.getBiometricTokenApi(userId).execute();

            Gson gson = new Gson();
            Log.e("Ixrinia", "getBiometricTokenApi code: " + res.code());
            switch (res.code()) {
                case 200:
                    JsonElement json = res.body();
                    // getAsJsonObject throws for a body that is not a JSON object, such as an
                    // array. The catch then returns the default object with no message.
                    JsonObject jsonObject = json.getAsJsonObject();
                    // JsonObject.get returns null for a missing member, so a body without status
                    // throws on getAsString and also ends in the catch with an empty response.
                    String status = jsonObject.get("status").getAsString();
                    // The comparison ignores case, so "SUCCESS" and "success" both map the full
                    // body. Any other status gives FAILED with a fixed message, and the server's
                    // own body is not kept.
                    if (status.equalsIgnoreCase("success")) {
                        response = gson.fromJson(res.body(), BiometricTokenResponce.class);
                    } else {
                        response.status = "FAILED";
                        response.responseMessage = "Server unable to handle request";
                    }
                    break;
                case 400:
                case 403:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
                    break;
                default:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception getBiometricTokenApi: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Sends the registration update and applies the same status check as getBiometricTokenApi,
     * mapping the body into a MatmResult.
     */
    public MatmResult UpdateUserDetailsApi(RegistrationUpdateRequest request) {
        MatmResult response = new MatmResult();
        Gson gson = new Gson();

        // Declared outside the try so the catch block can still read a body that arrived but then
        // failed the status check or the mapping.
        Response<JsonElement> res = null;
        try {

            JsonObject jsonObject;
            JsonElement json;
            Log.e("Ixrinia", "getTransactionApi + before");
            res = webInterface.updateUserDetailsApi(request).execute();
            // On a non-200 code, status stays unset and only responseMessage is filled.
            switch (res.code()) {
                case 200:
                    json = res.body();
                    jsonObject = json.getAsJsonObject();
                    String status = jsonObject.get("status").getAsString();
                    if (status.equalsIgnoreCase("success")) {
                        response = gson.fromJson(res.body(), MatmResult.class);
                    } else {
                        response.status = "FAILED";
                        response.responseMessage = "Server unable to handle request";
                    }
                    break;
                case 400:
                case 403:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
                    break;
                default:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Ixrinia", "Exception getTransactionApi: " + e.getMessage());
            // The server's error text comes back in resObject
            if (res != null && res.body() != null) {
                // The server's error text is taken from resObject when that is a plain value; a
                // body that did not map (e.g. a resObject object) leaves no text.
                JsonElement resObject = res.body().isJsonObject() ? res.body().getAsJsonObject().get("resObject") : null;
                response.responseMessage = resObject != null && resObject.isJsonPrimitive() ? resObject.getAsString() : null;
                if (response.responseMessage != null) {
                    Log.e("responce ", response.responseMessage);
                }
            }
        }


        return response;
    }


    /**
     * Makes no network call. It maps the embedded JSON literal with Gson, so every call returns an
     * equal response whose status is SUCCESS.
     */
    public AEPSTransactionResponce getTestTransaction(){
        AEPSTransactionResponce response =new AEPSTransactionResponce();
        String json="{\n" +
                "  \"status\": \"SUCCESS\",\n" +
                "  \"responseMessage\": \"SUCCESS\",\n" +
                "  \"searchCount\": 0,\n" +
                "  \"resObject\": {\n" +
                "    \"meta\": {\n" +
                "      \"status\": \"0\",\n" +
                "      \"code\": \"000\",\n" +
                "      \"description\": \"SUCCESS\"\n" +
                "    },\n" +
                "    \"data\": {\n" +
                "      \"tranType\": \"MS\",\n" +
                "      \"terminalId\": \"Hp62g@Tz\",\n" +
                "      \"aadhaarId\": \"********3518\",\n" +
                "      \"customerName\": \"*\",\n" +
                "      \"amount\": \"000000000000\",\n" +
                "      \"availableBalance\": \"25.56\",\n" +
                "      \"stan\": \"752967\",\n" +
                "      \"rrn\": \"023307752967\",\n" +
                "      \"uidaiAuthCode\": \"4e38452b711f42668cbde7da20988c13\",\n" +
                "      \"transactions\": [\n" +
                "        \"200802CR05-2020 to 31-0        7.00\",\n" +
                "        \"200718DR                    2800.00\",\n" +
                "        \"200717CRMS/N07203362028     2814.00\",\n" +
                "        \"200701DROLL: 08/2019         105.00\",\n" +
                "        \"200701DROLL: 07/2019         106.00\",\n" +
                "        \"200701DROLL: 06/2019         107.00\",\n" +
                "        \"200701DROLL: 05/2019         108.00\",\n" +
                "        \"200701DROLL: 04/2019         109.00\",\n" +
                "        \"200701DROLL: 03/2019         110.00\",\n" +
                "        \"Balance                000000002556\"\n" +
                "      ]\n" +
                "    },\n" +
                "    \"date\": \"19/04/2022\",\n" +
                "    \"time\": \"16:33:52 IST\",\n" +
                "    \"remarks\": \"MS\",\n" +
                "    \"aepsWalletBalance\": \"231172.5\",\n" +
                "    \"transactionStatus\": \"SUCCESS\",\n" +
                "    \"transactionType\": \"MS\"\n" +
                "  }\n" +
                "}";

        // Replaces the default object built above with the one mapped from the literal.
        response= new Gson().fromJson(json,AEPSTransactionResponce.class);


        return response;
    }
    /**
     * Sends an AEPS transaction after forcing its mode. It uses the status check of
     * getBiometricTokenApi and, on failure, the resObject fallback of UpdateUserDetailsApi.
     */
    public AEPSTransactionResponce getTransactionApi(AEPSTransactionRequest request) {
        AEPSTransactionResponce response = new AEPSTransactionResponce();
        Gson gson = new Gson();

        Response<JsonElement> res = null;
        try {

            JsonObject jsonObject;
            JsonElement json;
            Log.e("Ixrinia", "getTransactionApi + before");
            // Writes into the caller's own request object before sending, so the caller sees the
            // change. A null aepsTransactionTypeDetailsDTO throws here, before res is set, and the
            // catch then leaves responseMessage unset.
            request.aepsTransactionTypeDetailsDTO.mode="MOBILE";
            res = webInterface.getTransactionApi(request).execute();
            switch (res.code()) {
                case 200:
                    json = res.body();
                    jsonObject = json.getAsJsonObject();
                    String status = jsonObject.get("status").getAsString();
                    // On success the whole body, including the nested resObject, is mapped into
                    // AEPSTransactionResponce in one step.
                    if (status.equalsIgnoreCase("success")) {
                        response = gson.fromJson(res.body(), AEPSTransactionResponce.class);
                    } else {
                        response.status = "FAILED";
                        response.responseMessage = "Server unable to handle request";
                    }
                    break;
                case 400:
                case 403:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
                    break;
                default:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Ixrinia", "Exception getTransactionApi: " + e.getMessage());
            // The server's error text comes back in resObject
            if (res != null && res.body() != null) {
                // resObject is used as the message text when it is a plain value. This assumes the
                // server puts its error text there; a transaction's resObject object gives none.
                JsonElement resObject = res.body().isJsonObject() ? res.body().getAsJsonObject().get("resObject") : null;
                response.responseMessage = resObject != null && resObject.isJsonPrimitive() ? resObject.getAsString() : null;
                if (response.responseMessage != null) {
                    Log.e("responce ", response.responseMessage);
                }
            }
        }


        return response;
    }

    /**
     * Logs str in entries of at most 3000 characters by logging the first 3000 and recursing on
     * the remainder. For example, 7000 characters give entries of 3000, 3000 and 1000. A null str
     * throws.
     */
    public void logLargeString(String str) {
        // The test is strictly greater, so a string of exactly 3000 characters is logged as one
        // entry.
        if (str.length() > 3000) {
            Log.e("getTransactionApi", str.substring(0, 3000));
            logLargeString(str.substring(3000));
        } else
            Log.e("getTransactionApi", str);
    }

    /**
     * Sends a bank transfer with mode forced on the caller's request, then checks the status field
     * the same way as getTransactionApi.
     */
    public AEPSBankTransferResponce getBankTransactionApi(AEPSBankTransferRequest request) {
        AEPSBankTransferResponce response = new AEPSBankTransferResponce();

        try {
            JsonObject jsonObject;
            JsonElement json;

            // Mutates the caller's request, as in getTransactionApi, but on the request itself
            // rather than on a nested object.
            request.mode="MOBILE";
            Response<JsonElement> res = webInterface.getBankTransactionApi(request).execute();

            Gson gson = new Gson();
            logLargeString("getBankTransactionApi code: " + res.code());

            // Only the 200 branch looks at the body. Other codes keep the default object with the
            // code in responseMessage.
            switch (res.code()) {
                case 200:
                    json = res.body();
                    jsonObject = json.getAsJsonObject();
                    String status = jsonObject.get("status").getAsString();
                    if (status.equalsIgnoreCase("success")) {
                        response = gson.fromJson(res.body(), AEPSBankTransferResponce.class);
                    } else {
                        response.status = "FAILED";
                        response.responseMessage = "Server unable to handle request";
                    }
                    break;
                case 400:
                case 403:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
                    break;
                default:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception getTransactionApi: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Lets the converter map the body directly, with no status-field check. A 200 carrying a
     * failure status is therefore returned unchanged for the caller to inspect.
     */
    public AEPSSKashResult TransferToSkash(AEPSSkachRequest request) {
        AEPSSKashResult response = new AEPSSKashResult();
        try {
            Response<AEPSSKashResult> res = webInterface.transertoskach(request).execute();
            switch (res.code()) {
                case 200:
                    response = res.body();
                    break;
                case 400:
                case 403:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
                    break;
                default:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Requests an OTP for userId. On 200 the converter's object is returned as is, so the caller
     * must check whether the server reports success.
     */
    public AEPSOTPResponce getOTPApi(String userId) {
        AEPSOTPResponce response = new AEPSOTPResponce();
        try {
            Response<AEPSOTPResponce> res = webInterface.getOTPApi(userId).execute();

            Log.e("Ixrinia", " getTransactionApi code: " + res.code());
            switch (res.code()) {
                case 200:
                    response = res.body();
                    break;
                case 400:
                case 403:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
                    break;
                default:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception getTransactionApi: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    public AEPSVerifyOTPResponce verifyOTPApi(AEPSOTPRequest request) {
        AEPSVerifyOTPResponce response = new AEPSVerifyOTPResponce();
        try {
            // otp, verificationToken and userId are pulled out of the request and passed as
            // separate arguments, in the order the interface method takes them.
            Response<AEPSVerifyOTPResponce> res = webInterface.verifyOTPApi(request.otp, request.verificationToken, request.userId).execute();

            Log.e("Ixrinia", " getTransactionApi code: " + res.code());
            // Codes other than 200 leave the default object and add only a message, so fields such
            // as status stay at their defaults.
            switch (res.code()) {
                case 200:
                    response = res.body();
                    break;
                case 400:
                case 403:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
                    break;
                default:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception getTransactionApi: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Unlike getBiometricTokenApi, this posts a BiometricRequest and relies on the converter's
     * mapping without reading the status field first.
     */
    public BiometricTokenResponce activationBiometricTokenApi(BiometricRequest request) {
        BiometricTokenResponce response = new BiometricTokenResponce();
        try {
            Response<BiometricTokenResponce> res = webInterface.GetActivationBiometricTokenApi(request).execute();

            Log.e("Ixrinia", "getBiometricTokenApi code: " + res.code());
            // The 400, 403 and default branches all write the same code-bearing message into the
            // default object, as in the other methods.
            switch (res.code()) {
                case 200:
                    response = res.body();
                    break;
                case 400:
                case 403:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
                    break;
                default:
                    response.responseMessage = "Something went wrong. Response code: " + res.code();
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception getBiometricTokenApi: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }
}
