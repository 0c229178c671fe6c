package com.ixrinia.sahajmitr.utils;

import com.ixrinia.sahajmitr.BuildConfig;
import android.content.Context;
import android.util.Log;

import com.ixrinia.sahajmitr.models.Entries;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Reads the AEPS bank transfer report as JSON from the report service, with a blocking call. It
 * uses the same operation and parameters as the XML report (getAePSBankTransferRpt with
 * IN_FROM_DT, IN_TO_DT and IN_SM_ID) and asks for JSON through the Accept header. Failures are
 * caught and give null.
 */
public class IxriniaAuthRestApiCall {
    String Prod_SERVER_URL = BuildConfig.REPORT_SERVER_URL + "services/Tabular_Reports/";

    private ReportInterface webInterface = null;

    /**
     * The report operation of the service. Paths are relative to the base URL above.
     */
    interface ReportInterface {
        @GET("getAePSBankTransferRpt")
        Call<Entries> getAePSBankTransferRpt(@Query("IN_FROM_DT") String fromDate, @Query("IN_TO_DT") String toDate,
                                             @Query("IN_SM_ID") String smId);
    }

    public IxriniaAuthRestApiCall(Context context) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Asks the report service for JSON instead of its default XML.
            builder.addInterceptor(chain -> {
                Request.Builder ongoing = chain.request().newBuilder().addHeader("Accept", "application/json");
                return chain.proceed(ongoing.build());
            });
            // The same timeouts as the XML report download: 15 s to connect, 10 s to read.
            OkHttpClient httpClient = builder.readTimeout(10, TimeUnit.SECONDS).connectTimeout(15, TimeUnit.SECONDS).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(Prod_SERVER_URL).client(httpClient).addConverterFactory(GsonConverterFactory.create()).build();
            // If anything here throws, webInterface stays null and every call returns null.
            this.webInterface = retrofit.create(ReportInterface.class);
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
    }

    /**
     * Returns null on any failure or on a code other than 200. A 200 reply without "Table6" gets
     * an empty list, so callers can read its size.
     */
    public Entries getAePSBankTransferRpt(String from, String to, String userId) {
        Entries response = null;
        try {
            // execute() is synchronous, so this must run off the Android main thread.
            Response<Entries> res = webInterface.getAePSBankTransferRpt(from, to, userId).execute();
            Log.e("Ixrinia", "getAePSBankTransferRpt code: " + res.code());
            if (res.code() == 200 && res.body() != null) {
                response = res.body();
                if (response.Table6 == null) {
                    response.Table6 = new ArrayList<>();
                }
            }
        } catch (Exception e) {
            Log.e("Ixrinia", "Exception getAePSBankTransferRpt: " + e.getMessage());
            e.printStackTrace();
        }
        return response;
    }
}
