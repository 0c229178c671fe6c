/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: a Retrofit instance generates
 * the implementation, and each method only builds a Call that the caller must execute or enqueue.
 * Every path is relative and resolves against the base URL the Retrofit instance was built with.
 * Data goes out in three ways: request bodies from model objects or maps via @Body, name=value
 * form fields via @FormUrlEncoded, and path segments or query parameters. Replies are mostly
 * wrapped in ApiResponse typed by their payload, and some use the raw ApiResponse type.
 */
package com.ixrinia.sahajmitr.utils;

import com.ixrinia.sahajmitr.models.AadharAepsRequest;
import com.ixrinia.sahajmitr.models.AadharAepsResponse;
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

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WebInterface {

    /**
     * Phone-number login yields a LogInPhoneNumberResponce, a different payload from the OTP and
     * password logins below, which both yield LoginResponseModel.
     */
    @POST("v2/mobile/login/")
    Call<ApiResponse<LogInPhoneNumberResponce>> loginPhone(@Body LogInPhoneNumberRequest logInPhoneNumberRequest);

    @POST("v2/otp/validate/")
    Call<ApiResponse<LoginResponseModel>> loginOTP(@Body LogInOTPRequest logInOTPRequest);

    @POST("v2/login/")
    Call<ApiResponse<LoginResponseModel>> login(@Body LoginRequestModel loginRequestModel);

    @GET("v1/captcha/")
    Call<ApiResponse<CaptchaModel>> getCaptcha();

    /**
     * encoded = true puts the partner ID into the path exactly as given, without percent-encoding,
     * so the caller must pass text already fit for a URL segment; a null value makes Retrofit
     * throw when the request is built.
     */
    @GET("v1/walletbalance/{employee_org}/")
    Call<ApiResponse<WalletBalanceModel>> walletBalanceApi(@Path(value = "employee_org", encoded = true) String BusienessPartnerID);

    @GET("v1/inventorycount/{employee_org}/")
    Call<ApiResponse<InventoryCountModel>> inventoryBalanceApi(@Path(value = "employee_org", encoded = true) String BusienessPartnerID);

    /**
     * The int paging values are always sent, since primitives cannot be null, while a null type or
     * status is left out of the query string.
     */
    @GET("v1/walletbalancerequest/")
    Call<ApiResponse<List<WalletBalanceResponse>>> walletBalanceHistory(@Query("type") String type, @Query("page_record") int page_record,
                                                                        @Query("page") int page, @Query("status") String status);

    @GET("v1/userhirarchywallet/")
    Call<ApiResponse<List<UserHirarachyWalletResponse>>> userHirarchyWallet();

    @GET("v1/bbps/billercategoryoffline/")
    Call<ApiResponse<List<BillerCategoryModel>>> billCategory();

    @GET("v1/bbps/billernmoffline/")
    Call<ApiResponse<List<BillerNameModel>>> billerName(@Query("category") String category);

    /**
     * A null wallet_id, entity_id, date_from or date_to is omitted from the query, but page_record
     * and page are always sent.
     */
    @GET("v1/wallettransaction/?wallet_id&page_record&page&entity_id&date_from&date_to")
    Call<ApiResponse<List<WalletTransactionDetail>>> getWalletTransaction(@Query("wallet_id") String wallet_id, @Query("page_record") int page_record,
                                                                          @Query("page") int page, @Query("entity_id") String entity_id,
                                                                          @Query("date_from") String date_from,
                                                                          @Query("date_to") String date_to);


    /**
     * Uses the same path as walletBalanceApi but adds the fixed query view=1 and expects a list of
     * GetWalletIdModel rather than one WalletBalanceModel.
     */
    @GET("v1/walletbalance/{employee_org}/?view=1")
    Call<ApiResponse<List<GetWalletIdModel>>> getWalletId(@Path(value = "employee_org", encoded = true) String business_partner);

    @FormUrlEncoded
    @POST("v1/walletbalancerequest/")
    Call<ApiResponse> walletUpdate(@Field("amount") String amount, @Field("request_to") String request_to, @Field("transaction_remark") String transaction_remark,
                                   @Field("payment_mode") String payment_mode, @Field("transaction_no") String transaction_no,
                                   @Field("payment_date") String payment_date, @Field("entity_id") String entity_id);

    @POST("v1/aeps/")
    Call<ApiResponse<AadharAepsResponse>> aeps(@Body AadharAepsRequest aadharAepsRequest);

    /**
     * The raw ApiResponse type leaves the reply's payload untyped, as in the other raw-typed calls
     * here.
     */
    @POST("v1/aeps/wallet/transfer/")
    Call<ApiResponse> transferToAepsWallet(@Body TransferToAepsWallet transferToAepsWallet);

    @POST("v1/aeps/bank/transfer/")
    Call<ApiResponse> transferToBank(@Body TransferToBankModel transferToBankModel);

    @POST("v1/forgotpassword/")
    Call<ApiResponse> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    /**
     * Call<Void> discards any response body, so only the HTTP status shows whether logout
     * succeeded.
     */
    @POST("v1/logout/")
    Call<Void> logout();

    @POST("v1/geo-location/")
    Call<ApiResponse> geo_location(@Body GeoLocationRequest geoLocationRequest);


    @POST("v1/cms-validation/")
    Call<ApiResponse<CmsValidationResponse>> cms_validation(@Body CmsValidationRequest cmsValidationRequest);

    /**
     * The transaction ID is placed unencoded into the path, as in walletBalanceApi, while the
     * payment details go in the body.
     */
    @POST("v1/cms-payment/{id}/")
    Call<ApiResponse<CmsSubmitResponse>> cms_paymnet(@Path(value = "id", encoded = true) String cmsTxnId, @Body CmsSubmitRequest cmsSubmitRequest);


    @GET("v1/cms-client/")
    Call<ApiResponse<List<CmsClientResponseModel>>> cms_client();

    @POST("v1/bbps/chargecalc/")
    Call<ApiResponse<ChargeCalculatorResponse>> chargeCalculation(@Body ChargeCalculatorRequest chargeCalculatorRequest);

    /**
     * categoryId is an int, so it is always sent as decimal text, while a null corp_code or
     * corp_id is dropped from the form.
     */
    @FormUrlEncoded
    @POST("v1/bbps/getbillerlocation/")
    Call<ApiResponse<BillerLocationResponse>> getBillerLocation(@Field("corp_code") String corp_code, @Field("category") int categoryId,@Field("corp_id")String corp_id);

    /**
     * Sends the same three fields as getBillerLocation, plus location_id.
     */
    @FormUrlEncoded
    @POST("v1/bbps/getregistrationform/")
    Call<ApiResponse<BillRegistrationFormResponse>> getRegistrationForm(@Field("corp_code") String corp_code, @Field("category") int categoryId,@Field("corp_id")String corp_id,@Field("location_id")String location_id);

    @POST("v1/bbps/billprocessci/")
    Call<ApiResponse<BillProcessResponse>> billProcessCI(@Body BillProcessRequest billProcessRequest);

    /**
     * An untyped map is the body, so the converter serializes its keys and values as given, with
     * no compile-time check of names or types.
     */
    @POST("v1/bbps/biller/")
    Call<ApiResponse<BillerResponseModel>> getBillerBBPS(@Body HashMap<String, Object> jsonObject);

    @POST("v1/bbps/billdueenquiry/")
    Call<ApiResponse<BillDueEnquiry>> getBillDueEnquire(@Body HashMap<String, Object> jsonObject);


    /**
     * Shares its endpoint with transferFromSkashToAepsWallet but sends form fields, including an
     * action string, and expects a list back, while the sibling posts a TransferToAepsWallet body
     * and gets a raw ApiResponse.
     */
    @FormUrlEncoded
    @POST("v1/ixrinia/transactions/")
    Call<ApiResponse<List<SkashToAepsResponce>>> ixriniaSkashToAeps(@Field("action") String action, @Field("external_id") String external_id, @Field("amount") String amount);

    /**
     * Reuses the TransferToAepsWallet body of transferToAepsWallet, but posts it to the
     * transactions endpoint instead of v1/aeps/wallet/transfer/.
     */
    @POST("v1/ixrinia/transactions/")
    Call<ApiResponse> transferFromSkashToAepsWallet(@Body TransferToAepsWallet transferToAepsWallet);


}
