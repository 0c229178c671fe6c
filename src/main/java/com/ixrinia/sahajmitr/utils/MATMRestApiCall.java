/*
 * Wraps the micro-ATM endpoints declared in MatmInterface in blocking methods that return result
 * objects instead of throwing. The constructor builds one OkHttp client and Retrofit instance per
 * object, with an interceptor that adds a Referer header and, when HeepClass.login holds a token,
 * an Authorization header. Each public method runs its call synchronously and returns one of three
 * things: the decoded body on HTTP 200, a fresh object whose message includes the status code on
 * any other status, or a fresh object with no message after an exception. Because execute()
 * blocks, callers must run these methods off the Android main thread.
 */
package com.ixrinia.sahajmitr.utils;

import com.ixrinia.sahajmitr.BuildConfig;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixrinia.sahajmitr.models.MatamBankRequest;
import com.ixrinia.sahajmitr.models.MatamTransferToBankResponse;
import com.ixrinia.sahajmitr.models.MatmRequest;
import com.ixrinia.sahajmitr.models.MatmResult;
import com.ixrinia.sahajmitr.models.MatmSkachRequest;
import com.ixrinia.sahajmitr.models.MatmSmResult;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MATMRestApiCall {
    String SERVER_URL = "https://api.service.example/v1/";
    /**
     * This value is used both as the Retrofit base URL and as the Referer header. Retrofit rejects
     * a base URL that does not end in "/", and that failure would be caught by the constructor's
     * catch.
     */
    String Prod_SERVER_URL = BuildConfig.MATM_SERVER_URL;
    private MatmInterface webInterface = null;
    private CommonClass commonClass;

    public MATMRestApiCall(Context context) {
        try {
            commonClass = new CommonClass(context);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            // The interceptor runs on each request and reads HeepClass.login at that moment. A
            // token set or cleared after construction therefore applies to the next call without
            // rebuilding the client.
            httpClient.addInterceptor(
                    chain -> {
                        Request original = chain.request();
                        Request.Builder requestBuilder = original
                                .newBuilder()
                                .addHeader("Referer", Prod_SERVER_URL);
                        // Adding Authorization token
                        if (HeepClass.login != null && !TextUtils.isEmpty(HeepClass.login.token)) {
                            requestBuilder.addHeader("Authorization", "Token " + HeepClass.login.token);
                        }
                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    });
            // Both timeouts are 300 seconds, so one call can hold its thread for up to five
            // minutes while connecting and as long again waiting on a read.
            OkHttpClient client = httpClient
                    .readTimeout(300, TimeUnit.SECONDS)
                    .connectTimeout(300, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Prod_SERVER_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // If any step above throws, the exception is only logged and webInterface stays null.
            // Every method below then hits a NullPointerException inside its try block and returns
            // its blank default result.
            webInterface = retrofit.create(MatmInterface.class);
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
    }

    public MatmResult login(MatmRequest model) {
        // model.userID is read before the try block, so a null model throws to the caller instead
        // of being caught.
        Log.e("MATM", "model: " + model.userID);
        MatmResult res = new MatmResult();

        try {
            Call<MatmResult> call = webInterface.login(model);
            Response<MatmResult> raw = call.execute();
            Log.e("MATM", "raw.code(): " + raw.code());
            // The 400 and 403 branches set the same message as the default branch; for example, a
            // 500 reply gives "Something went wrong. Response code: 500".
            switch (raw.code()) {
                case 200:
                    // If a 200 reply has no body, this dereference throws, and the catch leaves
                    // res as the blank object created above.
                    Log.e("MATM", "rawbody(): " + raw.body().status + " : raw.body():   " + raw.body().responseMessage);
                    res = raw.body();
                    break;
                case 400:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
                case 403:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
                default:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    public MatmResult SMAEPSWalletBalance(MatmRequest model) {
        Log.e("MATM", "SMAEPSWalletBalance: " + model.userID);
        MatmResult res = new MatmResult();

        try {
            // Only userID is sent, as the smId query parameter of a GET request; the rest of the
            // model is not used.
            Call<MatmResult> call = webInterface.walletBalanceAEPSApi(model.userID);
            Response<MatmResult> raw = call.execute();
            switch (raw.code()) {
                case 200:
                    Log.e("MATM", "SMAEPSWalletBalance rawbody(): " + raw.body());
                    res = raw.body();
                    break;
                case 400:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
                case 403:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
                default:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
            }
        } catch (Exception e) {
            Log.e("MATAM", "SMAEPSWalletBalance Exception" + e.getMessage());
            e.printStackTrace();
        }

        return res;
    }

    public MatmResult TransferToSkash(MatmSkachRequest model) {
        MatmResult res = new MatmResult();
        try {
            Call<MatmResult> call = webInterface.transertoskach(model);
            Response<MatmResult> raw = call.execute();
            Log.e("MATM", "TransferToSkash raw: " + raw);
            switch (raw.code()) {
                case 200:
                    // A 200 reply with no body throws here, and the caller gets the blank result
                    // with no message.
                    Log.e("MATM", "TransferToSkash status: " + raw.body().status + " responseMessage: " + raw.body().responseMessage + " resObject: " + raw.body().resObject + " searchCount: " + raw.body().searchCount);
                    res = raw.body();
                    break;
                case 400:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
                case 403:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
                default:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }


    public MatmSmResult GetSMDetails(String id) {
        Log.e("MATM", "GetSMDetails: " + id);
        MatmSmResult res = new MatmSmResult();

        try {

            // The type query parameter is always "aeps"; only the id varies.
            Call<MatmSmResult> call = webInterface.getSmDetails(id, "aeps");
            Response<MatmSmResult> raw = call.execute();

            // Despite its label, this logs the final request URL with its query parameters, not
            // the status code.
            Log.e("MATM", "GetSMDetails raw.code(): " + raw.raw().request().url());
            switch (raw.code()) {
                case 200:
                    Log.e("MATM", "GetSMDetails rawbody(): " + raw.body().status + " : raw.body():   " + raw.body().responseMessage);
                    res = raw.body();
                    break;
                case 400:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
                case 403:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
                default:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }


    public MatamTransferToBankResponse TransferToBank(MatamBankRequest matamBankRequest) {
        MatamTransferToBankResponse res = new MatamTransferToBankResponse();
        try {

            Call<MatamTransferToBankResponse> call = webInterface.transertobank(matamBankRequest);
            Response<MatamTransferToBankResponse> raw = call.execute();
            // The null check covers only this log line; the 200 branch below still dereferences
            // the body without a check.
            if (raw.body() != null) {
                Log.e("MATM", "TransferToBank raw.code(): " + raw.body().status + "  " + raw.body().responseMessage);
            }
            switch (raw.code()) {
                case 200:
                    Log.e("MATM", "status: " + raw.body().status + " responseMessage: " + raw.body().responseMessage + " resObject: " + raw.body().resObject + " searchCount: " + raw.body().searchCount);
                    res = raw.body();
                    break;
                case 400:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
                case 403:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
                default:
                    res.responseMessage = "Something went wrong. Response code: " + raw.code();
                    break;
            }
        } catch (Exception e) {
            Log.e("MATM", "Exception:  " + e.getMessage());
            e.printStackTrace();
        }

        return res;
    }

}
