/*
 * Turns a Retrofit response into its body on success and records any failure in the error and
 * errorMessage fields, which callers read after decodeApiResponse returns null.
 */
package com.ixrinia.sahajmitr.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrinia.sahajmitr.models.ApiNegativeResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DecodeResponse<T> {
    /**
     * Set but never cleared here, so an instance reused across calls keeps an earlier failure.
     */
    boolean error = false;
    String errorMessage = "";

    T decodeApiResponse(Response<T> response, CommonClass commonClass) {
        T responseObject = null;
        try {
            // Codes 200 to 202 return the body; 403 logs out and returns null with error still
            // false; 400 parses the server's error JSON; any other code, e.g. 404, sets "Something
            // went wrong. Response code: 404".
            switch (response.code()) {
                case 200:
                case 201:
                case 202:
                    responseObject = response.body();
                    break;
                case 403:
                    commonClass.logout();
                    break;
                case 400:
                    error = true;
                    ResponseBody errorBody = response.errorBody();
                    // A 400 without an error body sets error but leaves errorMessage as it was,
                    // empty on a fresh instance.
                    if (errorBody != null) {
                        try {
                            String errorResponse = errorBody.string();

                            ApiNegativeResponse apiNegativeResponse = new Gson().fromJson(errorResponse, new TypeToken<ApiNegativeResponse>(){}.getType());
                            if (apiNegativeResponse != null) {
                                errorMessage = apiNegativeResponse.error;
                            } else {
                                errorMessage = "Improper data found";
                            }
                        } catch (Exception e) {
                            Bugger.PrintEx(e);
                            errorMessage = e.getMessage();
                        }
                    }
                   break;
                default://other error
                    errorMessage = "Something went wrong. Response code: " + response.code();
                    error = true;
                    break;
            }
        } catch (Exception e) {
            errorMessage = e.getMessage();
            error = true;
            Bugger.PrintEx(e);
        }
        return responseObject;
    }
}
