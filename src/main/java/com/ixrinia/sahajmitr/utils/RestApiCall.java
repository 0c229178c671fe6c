/*
 * Wraps the app's Retrofit web interface in blocking calls that each return a result object
 * instead of throwing, since every method catches Exception. The constructor builds one OkHttp
 * client whose interceptor stamps each request with a Referer header and, once HeepClass.login
 * holds a token, an Authorization header; Retrofit then maps JSON replies with Gson. Most methods
 * check connectivity through CommonClass, execute the call on the current thread, and let
 * DecodeResponse turn the reply into a result or an error message. The login, OTP, AEPS and
 * transfer methods read status codes or error bodies themselves. Several calls read
 * HeepClass.login and so need a completed login first.
 */
package com.ixrinia.sahajmitr.utils;

import com.ixrinia.sahajmitr.BuildConfig;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrinia.sahajmitr.models.AadharAepsRequest;
import com.ixrinia.sahajmitr.models.AadharAepsResponse;
import com.ixrinia.sahajmitr.models.ApiNegativeResponse;
import com.ixrinia.sahajmitr.models.ApiResponse;
import com.ixrinia.sahajmitr.models.BillDueEnquiry;
import com.ixrinia.sahajmitr.models.BillProcessRequest;
import com.ixrinia.sahajmitr.models.BillProcessResponse;
import com.ixrinia.sahajmitr.models.BillRegistrationFormResponse;
import com.ixrinia.sahajmitr.models.BillerCategoryModel;
import com.ixrinia.sahajmitr.models.BillerLocationResponse;
import com.ixrinia.sahajmitr.models.BillerNameModel;
import com.ixrinia.sahajmitr.models.BillerResponseModel;
import com.ixrinia.sahajmitr.models.CaptchaModel;
import com.ixrinia.sahajmitr.models.ChargeCalculatorRequest;
import com.ixrinia.sahajmitr.models.ChargeCalculatorResponse;
import com.ixrinia.sahajmitr.models.CmsClientResponseModel;
import com.ixrinia.sahajmitr.models.CmsSubmitRequest;
import com.ixrinia.sahajmitr.models.CmsSubmitResponse;
import com.ixrinia.sahajmitr.models.CmsValidationRequest;
import com.ixrinia.sahajmitr.models.CmsValidationResponse;
import com.ixrinia.sahajmitr.models.ForgotPasswordRequest;
import com.ixrinia.sahajmitr.models.GeoLocationRequest;
import com.ixrinia.sahajmitr.models.GetWalletIdModel;
import com.ixrinia.sahajmitr.models.InventoryCountModel;
import com.ixrinia.sahajmitr.models.LogInOTPRequest;
import com.ixrinia.sahajmitr.models.LogInPhoneNumberRequest;
import com.ixrinia.sahajmitr.models.LogInPhoneNumberResponce;
import com.ixrinia.sahajmitr.models.LoginRequestModel;
import com.ixrinia.sahajmitr.models.LoginResponseModel;
import com.ixrinia.sahajmitr.models.SkashToAepsResponce;
import com.ixrinia.sahajmitr.models.TransferToAepsWallet;
import com.ixrinia.sahajmitr.models.TransferToBankModel;
import com.ixrinia.sahajmitr.models.UserHirarachyWalletResponse;
import com.ixrinia.sahajmitr.models.WalletBalanceModel;
import com.ixrinia.sahajmitr.models.WalletBalanceResponse;
import com.ixrinia.sahajmitr.models.WalletTransactionDetail;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * After construction an instance holds no changing state, so one instance can serve many calls.
 * Every public method blocks until the server answers or a timeout fires, so callers have to run
 * them off the Android main thread.
 */
public class RestApiCall {

    /**
     * Retrofit proxy for WebInterface. It stays null if the constructor catches an exception;
     * every method below then fails with a NullPointerException that its own catch absorbs, and it
     * returns its default result.
     */
    private WebInterface webInterface = null;

    /**
     * Supplies the connectivity check that most methods make before calling, and is handed to
     * DecodeResponse with every reply it decodes.
     */
    private CommonClass commonClass;

    /**
     * The Context goes only to CommonClass. Failures while building the client are passed to
     * Bugger.PrintEx rather than thrown, so the caller gets no sign when the resulting object is
     * unusable.
     */
    public RestApiCall(Context activity) {
        try {
            commonClass = new CommonClass(activity);
            // The lambda runs for every request, not once here, so a token stored in
            // HeepClass.login after this object is built is still sent on later calls. Read and
            // connect timeouts are five minutes each, so a stalled call can hold the calling
            // thread that long before execute throws.
            OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {

                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Referer", BuildConfig.MAIN_SERVER_URL);

                // Both a login object and a non-empty token are needed. Calls made before login,
                // or with an empty token, carry only the Referer header.
                if (HeepClass.login != null && !TextUtils.isEmpty(HeepClass.login.token)) {
                    // The value is the word Token, a space, then the token itself; for example, a
                    // token abc123 is sent as Token abc123.
                    requestBuilder.addHeader("Authorization", "Token " + HeepClass.login.token);
                }
                Request request = requestBuilder.build();
                // OkHttp requests are immutable, so the rebuilt copy is what goes down the chain;
                // the original request stays unchanged.
                return chain.proceed(request);
            }).readTimeout(5, TimeUnit.MINUTES).connectTimeout(5, TimeUnit.MINUTES).build();

            // Relative paths in WebInterface resolve against SERVER_URL, while the Referer header
            // above uses MAIN_SERVER_URL, a separate build value. Gson converts request objects
            // and successful reply bodies.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(BuildConfig.SERVER_URL).client(httpClient).addConverterFactory(GsonConverterFactory.create()).build();
            webInterface = retrofit.create(WebInterface.class);
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
    }

    /**
     * Offline, the result carries only the connectivity message. Online, it is whatever
     * DecodeResponse returns, or a fresh ApiResponse whose only field set is errorMessage when
     * DecodeResponse raises its error flag. If anything throws, the empty object from the first
     * line is returned with error still null, so an error-free result does not by itself prove the
     * call succeeded.
     */
    public ApiResponse<CaptchaModel> getCaptcha() {
        ApiResponse<CaptchaModel> apiResponse = new ApiResponse<>();
        try {
            // The connectivity check runs before any request. When it fails, no call is made and
            // no timeout is waited out.
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<CaptchaModel>> call = webInterface.getCaptcha();
                Response<ApiResponse<CaptchaModel>> response = call.execute();
                // DecodeResponse is created raw, so decodeApiResponse returns an untyped object
                // and the cast on the next line is unchecked. A mismatched type would only show up
                // later, where a field of the result is used.
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<CaptchaModel>) decodeResponse.decodeApiResponse(response, commonClass);
                // On error the decoded object is replaced instead of being patched, so none of the
                // data it held reaches the caller.
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Unlike the DecodeResponse methods, this one makes no connectivity check and handles status
     * codes itself. A 200 returns the body, which is null when the body is empty. A 400 or 403
     * returns an object carrying the server's error text. Any other code returns a message naming
     * the code, such as Something went wrong. Response code: 500.
     */
    public ApiResponse<LogInPhoneNumberResponce> loginPhone(LogInPhoneNumberRequest request) {
        ApiResponse<LogInPhoneNumberResponce> apiResponse = new ApiResponse<>();
        try {
            Call<ApiResponse<LogInPhoneNumberResponce>> call = webInterface.loginPhone(request);
            Response<ApiResponse<LogInPhoneNumberResponce>> response = call.execute();
            // Only 200 counts as success here. A 201 or 204 falls to the default branch and is
            // reported as an error with its code.
            switch (response.code()) {
                case 200:
                    apiResponse = response.body();
                    break;
                case 400:
                case 403:
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            // string() reads and closes the error body, so it can be consumed only
                            // once; the parse below works on this copy.
                            String json = errorBody.string();
                            Gson gson = new Gson();
                            // Gson's fromJson returns null for empty input, and the null check
                            // below turns that case into Improper data found.
                            Type type = new TypeToken<ApiNegativeResponse>() {
                            }.getType();
                            ApiNegativeResponse apiNegativeResponse = gson.fromJson(json, type);
                            // Logs only the server's error text, or null, never the request.
                            Log.e(HeepClass.Tag, "ApiResponse: " + (apiNegativeResponse != null ? apiNegativeResponse.error : null));
                            if (apiNegativeResponse != null) {
                                apiResponse.error = apiNegativeResponse.error;
                            } else {
                                apiResponse.error = "Improper data found";
                            }
                        } catch (Exception e) {
                            Bugger.PrintEx(e);
                            apiResponse.error = e.getMessage();
                        }
                    } else {
                        // With no error body the method returns null, so callers have to
                        // null-check the result before reading error.
                        apiResponse = null;
                    }
                    break;
                default:
                    apiResponse.error = "Something went wrong. Response code: " + response.code();
                    break;
            }
        } catch (Exception e) {
            // Network failures and timeouts from execute end here. The method then returns the
            // empty object from its first line, with no error text.
            Log.e(HeepClass.Tag, "ApiResponse: " + e.getMessage());
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Handles status codes the same way as loginPhone, and on 200 it also copies the authorization
     * response header into details.token. OkHttp header lookup ignores case, so a server sending
     * Authorization matches too. The interceptor reads HeepClass.login.token, so this token goes
     * out on later requests only once the caller stores these details there.
     */
    public ApiResponse<LoginResponseModel> login(LoginRequestModel loginRequestModel) {
        ApiResponse<LoginResponseModel> apiResponse = new ApiResponse<>();
        try {
            Call<ApiResponse<LoginResponseModel>> call = webInterface.login(loginRequestModel);
            Response<ApiResponse<LoginResponseModel>> response = call.execute();
            switch (response.code()) {
                case 200:
                    apiResponse = response.body();
                    if (apiResponse != null) {
                        // If the body parses but details is null, this line throws. The outer
                        // catch then returns the body itself, without a token and without an error
                        // message.
                        apiResponse.details.token = response.headers().get("authorization");
                    }
                    break;
                case 400:
                case 403:
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            String json = errorBody.string();
                            Gson gson = new Gson();
                            Type type = new TypeToken<ApiNegativeResponse>() {
                            }.getType();
                            ApiNegativeResponse apiNegativeResponse = gson.fromJson(json, type);
                            if (apiNegativeResponse != null) {
                                apiResponse.error = apiNegativeResponse.error;
                            } else {
                                apiResponse.error = "Improper data found";
                            }
                        } catch (Exception e) {
                            Bugger.PrintEx(e);
                            apiResponse.error = e.getMessage();
                        }
                    } else {
                        apiResponse = null;
                    }
                    break;
                default:
                    apiResponse.error = "Something went wrong. Response code: " + response.code();
                    break;
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Sends the OTP request and handles 200, 400, 403 and other codes the same way as login,
     * including the copy of the authorization header into details.token.
     */
    public ApiResponse<LoginResponseModel> loginOTP(LogInOTPRequest loginOTPRequest) {
        ApiResponse<LoginResponseModel> apiResponse = new ApiResponse<>();
        try {
            Call<ApiResponse<LoginResponseModel>> call = webInterface.loginOTP(loginOTPRequest);
            Response<ApiResponse<LoginResponseModel>> response = call.execute();
            // Logs only the status code, so nothing from the reply body appears in the log at this
            // point.
            Log.e(HeepClass.Tag, "ApiResponse: " + response.code());
            switch (response.code()) {
                case 200:
                    apiResponse = response.body();
                    if (apiResponse != null) {
                        apiResponse.details.token = response.headers().get("authorization");
                    }
                    // This line runs even when the body was null. The dereference then throws and
                    // the outer catch returns null, so a 200 with an empty body yields null rather
                    // than an object. Only whether a token arrived is logged, never its value.
                    Log.e(HeepClass.Tag, "ApiResponse: token " + (apiResponse.details.token != null ? "received" : "missing"));
                    break;
                case 400:
                case 403:
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            String json = errorBody.string();
                            Gson gson = new Gson();
                            Type type = new TypeToken<ApiNegativeResponse>() {
                            }.getType();
                            ApiNegativeResponse apiNegativeResponse = gson.fromJson(json, type);
                            if (apiNegativeResponse != null) {
                                apiResponse.error = apiNegativeResponse.error;
                            } else {
                                apiResponse.error = "Improper data found";
                            }
                        } catch (Exception e) {
                            Bugger.PrintEx(e);
                            apiResponse.error = e.getMessage();
                        }
                    } else {
                        apiResponse = null;
                    }
                    break;
                default:
                    apiResponse.error = "Something went wrong. Response code: " + response.code();
                    break;
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Uses the raw ApiResponse type, so no model class is named for the details. Connectivity
     * check, decoding and error replacement follow the same flow as getCaptcha.
     */
    public ApiResponse forgotPassword(ForgotPasswordRequest request) {
        ApiResponse apiResponse = new ApiResponse();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse> call = webInterface.forgotPassword(request);
                Response<ApiResponse> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Returns true whenever a reply of any status arrives, including 401 or 500, because the
     * status code is never read. False means only that execute threw, for example on a timeout or
     * with no network. No connectivity check is made first.
     */
    public boolean logout() {
        boolean oSuccess = false;
        try {
            Call<Void> call = webInterface.logout();
            // The reply is dropped unread; with a Void response type, Retrofit does not convert a
            // body.
            call.execute();
            oSuccess = true;
        } catch (Exception e) {
            Bugger.PrintEx(e);
            oSuccess = false;
        }
        return oSuccess;
    }

    /**
     * Sends the GeoLocationRequest through the same connectivity check and DecodeResponse flow as
     * getCaptcha, and also logs the decode error message when one is raised.
     */
    public ApiResponse geo_location(GeoLocationRequest request) {
        ApiResponse apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse> call = webInterface.geo_location(request);
                Response<ApiResponse> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                    Log.e(HeepClass.Tag, "onPostExecute geo_location: went wrong" + decodeResponse.errorMessage);
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Needs a completed login, because the organisation id is read from HeepClass.login when the
     * call is built.
     */
    public ApiResponse<WalletBalanceModel> walletBalanceApi() {
        ApiResponse<WalletBalanceModel> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                // If HeepClass.login is null, this dereference throws before any request is sent.
                // The catch then returns the empty object with no error text.
                Call<ApiResponse<WalletBalanceModel>> call = webInterface.walletBalanceApi(HeepClass.login.employee_org);
                Response<ApiResponse<WalletBalanceModel>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<WalletBalanceModel>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Has the same login requirement and flow as walletBalanceApi, sending the same organisation
     * id and decoding into InventoryCountModel.
     */
    public ApiResponse<InventoryCountModel> inventoryBalanceApi() {
        ApiResponse<InventoryCountModel> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<InventoryCountModel>> call = webInterface.inventoryBalanceApi(HeepClass.login.employee_org);
                Response<ApiResponse<InventoryCountModel>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<InventoryCountModel>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Takes no arguments and reads no login fields. It differs from getCaptcha only in the call
     * made and in the list type of its details.
     */
    public ApiResponse<List<BillerCategoryModel>> billCategory() {
        ApiResponse<List<BillerCategoryModel>> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<List<BillerCategoryModel>>> call = webInterface.billCategory();
                Response<ApiResponse<List<BillerCategoryModel>>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<List<BillerCategoryModel>>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * The map is handed to WebInterface as it stands, with no keys checked or added here, so the
     * caller decides every field sent. getBillerBBPS works the same way.
     */
    public ApiResponse<BillDueEnquiry> billDueEnquire(HashMap<String, Object> map) {
        ApiResponse<BillDueEnquiry> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<BillDueEnquiry>> call = webInterface.getBillDueEnquire(map);
                Response<ApiResponse<BillDueEnquiry>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<BillDueEnquiry>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * The id is forwarded unchanged. A null or empty id is not rejected here, so what happens with
     * it depends on WebInterface and the server.
     */
    public ApiResponse<List<BillerNameModel>> billerName(String id) {
        ApiResponse<List<BillerNameModel>> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<List<BillerNameModel>>> call = webInterface.billerName(id);
                Response<ApiResponse<List<BillerNameModel>>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<List<BillerNameModel>>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * The three values reach WebInterface in the order given. category_type is an int and so can
     * never be null, while the two strings can.
     */
    public ApiResponse<BillerLocationResponse> getBillerLocation(String corp_code, int category_type, String biller_id) {
        ApiResponse<BillerLocationResponse> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<BillerLocationResponse>> call = webInterface.getBillerLocation(corp_code, category_type, biller_id);
                Response<ApiResponse<BillerLocationResponse>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<BillerLocationResponse>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }


    /**
     * The four arguments are forwarded in this exact order.
     */
    public ApiResponse<BillRegistrationFormResponse> getRegistrationForm(String corpCode, int categoryId, String corpId, String locationId) {
        // Aside from its four arguments, this method follows the getCaptcha flow: connectivity
        // check, decode, and replacement of the result on error.
        ApiResponse<BillRegistrationFormResponse> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<BillRegistrationFormResponse>> call = webInterface.getRegistrationForm(corpCode, categoryId, corpId, locationId);
                Response<ApiResponse<BillRegistrationFormResponse>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<BillRegistrationFormResponse>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Passes the map through unchanged, like billDueEnquire, and decodes the reply into a single
     * BillerResponseModel.
     */
    public ApiResponse<BillerResponseModel> getBillerBBPS(HashMap<String, Object> map) {
        ApiResponse<BillerResponseModel> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<BillerResponseModel>> call = webInterface.getBillerBBPS(map);
                Response<ApiResponse<BillerResponseModel>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<BillerResponseModel>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }


    /**
     * Sends the request object whole and returns whatever charge details DecodeResponse yields. No
     * amount is computed on the device here.
     */
    public ApiResponse<ChargeCalculatorResponse> chargeCalculation(ChargeCalculatorRequest chargeCalculatorRequest) {
        ApiResponse<ChargeCalculatorResponse> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<ChargeCalculatorResponse>> call = webInterface.chargeCalculation(chargeCalculatorRequest);
                Response<ApiResponse<ChargeCalculatorResponse>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<ChargeCalculatorResponse>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Sends the BillProcessRequest through the shared flow. A timeout here returns the empty
     * object with no error text, so an error-free result alone does not show whether the server
     * processed the request.
     */
    public ApiResponse<BillProcessResponse> billProcessCI(BillProcessRequest billProcessRequest) {
        ApiResponse<BillProcessResponse> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<BillProcessResponse>> call = webInterface.billProcessCI(billProcessRequest);
                Response<ApiResponse<BillProcessResponse>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<BillProcessResponse>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Fetches a list of CmsClientResponseModel with no arguments through the same connectivity and
     * decode flow.
     */
    public ApiResponse<List<CmsClientResponseModel>> cms_client() {
        ApiResponse<List<CmsClientResponseModel>> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<List<CmsClientResponseModel>>> call = webInterface.cms_client();
                Response<ApiResponse<List<CmsClientResponseModel>>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<List<CmsClientResponseModel>>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Sends the validation request object unchanged and returns the decoded CmsValidationResponse,
     * or only an error message.
     */
    public ApiResponse<CmsValidationResponse> cms_validation(CmsValidationRequest cmsValidationRequest) {
        ApiResponse<CmsValidationResponse> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<CmsValidationResponse>> call = webInterface.cms_validation(cmsValidationRequest);
                Response<ApiResponse<CmsValidationResponse>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<CmsValidationResponse>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * The transaction id is passed to WebInterface separately from the request object, id first.
     * Neither is checked for null here.
     */
    public ApiResponse<CmsSubmitResponse> cms_paymnet(String cmsTxnId, CmsSubmitRequest cmsSubmitRequest) {
        ApiResponse<CmsSubmitResponse> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<CmsSubmitResponse>> call = webInterface.cms_paymnet(cmsTxnId, cmsSubmitRequest);
                Response<ApiResponse<CmsSubmitResponse>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<CmsSubmitResponse>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Takes no arguments and reads no login fields; the reply decodes into a list of
     * UserHirarachyWalletResponse.
     */
    public ApiResponse<List<UserHirarachyWalletResponse>> userHirarchyWallet() {
        ApiResponse<List<UserHirarachyWalletResponse>> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<List<UserHirarachyWalletResponse>>> call = webInterface.userHirarchyWallet();
                Response<ApiResponse<List<UserHirarachyWalletResponse>>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<List<UserHirarachyWalletResponse>>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }


    /**
     * All three arguments are strings, amount included, so no numeric check or formatting happens
     * here. The text goes out exactly as the caller wrote it; for example, 100.50 stays 100.50.
     */
    public ApiResponse<List<SkashToAepsResponce>> ixriniaSkashToAeps(String action, String externalId, String amount) {
        ApiResponse<List<SkashToAepsResponce>> apiResponse = new ApiResponse<>();
        try {

            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<List<SkashToAepsResponce>>> call = webInterface.ixriniaSkashToAeps(action, externalId, amount);
                Response<ApiResponse<List<SkashToAepsResponce>>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<List<SkashToAepsResponce>>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }


    /**
     * Six caller values and then HeepClass.login.employee_org go to walletUpdate in this order,
     * with the organisation id last. Each is a String, so dates and amounts are sent in whatever
     * format the caller built. A null login throws before the request and yields the empty result.
     */
    public ApiResponse walletModelUpdate(String amount, String requestTo, String remarks, String paymentMode, String transactionNo, String paymentDate) {
        ApiResponse apiResponse = new ApiResponse();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse> call = webInterface.walletUpdate(amount, requestTo, remarks, paymentMode, transactionNo, paymentDate, HeepClass.login.employee_org);
                Response<ApiResponse> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * page is passed through unchanged, with no lower bound checked here.
     */
    public ApiResponse<List<WalletBalanceResponse>> walletBalanceHistory(int page, String status) {
        ApiResponse<List<WalletBalanceResponse>> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                // The first two arguments are fixed: "my" and a page size of 20. Only page and
                // status vary per call, so at most 20 rows per page can be asked for here.
                Call<ApiResponse<List<WalletBalanceResponse>>> call = webInterface.walletBalanceHistory("my", ConstantClass.PAGE_SIZE, page, status);
                Response<ApiResponse<List<WalletBalanceResponse>>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<List<WalletBalanceResponse>>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Sends the logged-in organisation id, so a null HeepClass.login throws before the request and
     * yields the empty result.
     */
    public ApiResponse<List<GetWalletIdModel>> walletId() {
        ApiResponse<List<GetWalletIdModel>> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<List<GetWalletIdModel>>> call = webInterface.getWalletId(HeepClass.login.employee_org);
                Response<ApiResponse<List<GetWalletIdModel>>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<List<GetWalletIdModel>>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Pages through one wallet's entries between fromDate and toDate, using
     * ConstantClass.PAGE_SIZE and the logged-in organisation id. page and both dates are passed
     * unchanged, so a caller loading more rows increments page and keeps the same dates.
     */
    public ApiResponse<List<WalletTransactionDetail>> getWalletTransaction(String walletId, int page, String fromDate, String toDate) {
        ApiResponse<List<WalletTransactionDetail>> apiResponse = new ApiResponse<>();
        try {
            if (commonClass.isNetworkAvailable()) {
                Call<ApiResponse<List<WalletTransactionDetail>>> call = webInterface.getWalletTransaction(walletId, ConstantClass.PAGE_SIZE, page, HeepClass.login.employee_org, fromDate, toDate);
                Response<ApiResponse<List<WalletTransactionDetail>>> response = call.execute();
                DecodeResponse decodeResponse = new DecodeResponse<>();
                apiResponse = (ApiResponse<List<WalletTransactionDetail>>) decodeResponse.decodeApiResponse(response, commonClass);
                if (decodeResponse.error) {
                    apiResponse = new ApiResponse<>();
                    apiResponse.error = decodeResponse.errorMessage;
                }
            } else {
                apiResponse.error = "No active network not available";
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Null when no response arrived. Otherwise error holds the reason DecodeResponse found, and
     * is null when the transfer was accepted. There is no network check before the call.
     */
    public ApiResponse transferToBank(TransferToBankModel transferToBankModel) {
        // Starting from null rather than an empty object is what lets a caller tell a call that
        // threw from one that got a reply.
        ApiResponse apiResponse = null;
        try {
            Call<ApiResponse> call = webInterface.transferToBank(transferToBankModel);
            Response<ApiResponse> response = call.execute();
            DecodeResponse decodeResponse = new DecodeResponse<>();
            // The decoded body is thrown away and only DecodeResponse's error flag and message are
            // kept, so an accepted transfer returns an ApiResponse with no details.
            decodeResponse.decodeApiResponse(response, commonClass);
            apiResponse = new ApiResponse<>();
            if (decodeResponse.error) {
                apiResponse.error = decodeResponse.errorMessage;
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Same contract as transferToBank: null without a response, else error is the refusal's
     * reason or null.
     */
    public ApiResponse transferToAepsWallet(TransferToAepsWallet transferToAepsWallet) {
        ApiResponse apiResponse = null;
        try {
            Call<ApiResponse> call = webInterface.transferToAepsWallet(transferToAepsWallet);
            Response<ApiResponse> response = call.execute();
            DecodeResponse decodeResponse = new DecodeResponse<>();
            // As in transferToBank, the reply's body is decoded only for its error flag and is
            // never returned.
            decodeResponse.decodeApiResponse(response, commonClass);
            apiResponse = new ApiResponse<>();
            if (decodeResponse.error) {
                apiResponse.error = decodeResponse.errorMessage;
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
        }
        return apiResponse;
    }

    /**
     * Treats 200, 201 and 202 as success and returns the body, which is null when empty. Any other
     * status reads the error body as an ApiResponse to pull out its error text. There is no
     * connectivity check, and any exception, including a missing error body, leaves a generic
     * error on the object from the first line.
     */
    public ApiResponse<AadharAepsResponse> aeps(AadharAepsRequest aadharAepsRequest) {
        ApiResponse<AadharAepsResponse> apiResponse = new ApiResponse<>();
        try {
            Call<ApiResponse<AadharAepsResponse>> call = webInterface.aeps(aadharAepsRequest);
            Response<ApiResponse<AadharAepsResponse>> response = call.execute();
            switch (response.code()) {
                case 200:
                case 201:
                case 202:
                    apiResponse = response.body();
                    break;
                default:
                    Type responseType = new TypeToken<ApiResponse<AadharAepsResponse>>() {
                    }.getType();
                    // charStream feeds the error body to Gson without first copying it into a
                    // String. A body that is not JSON of this shape makes fromJson throw, and the
                    // outer catch turns that into the generic message.
                    ApiResponse<AadharAepsResponse> errorResponse = new Gson().fromJson(response.errorBody().charStream(), responseType);
                    // Only a non-blank String error is shown, prefixed with the code. For example,
                    // a 400 whose body has error Bad request gives 400 - Bad request, while an
                    // empty or whitespace error falls back to the generic text after the code.
                    if (errorResponse != null && errorResponse.error instanceof String && !errorResponse.error.trim().isEmpty()) {
                        apiResponse.error = response.code() + " - " + errorResponse.error;
                    } else {
                        apiResponse.error = response.code() + " - Could not complete your request";
                    }
                    break;
            }
        } catch (Exception e) {
            Bugger.PrintEx(e);
            // Sets only error, on whichever object apiResponse holds at that moment; on every
            // throwing path here that is still the object from the first line.
            apiResponse.error = "Could not complete your request";
        }
        return apiResponse;
    }


}
