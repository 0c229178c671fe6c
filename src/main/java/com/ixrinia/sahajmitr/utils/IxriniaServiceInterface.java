package com.ixrinia.sahajmitr.utils;

import com.google.gson.JsonElement;
import com.ixrinia.sahajmitr.models.AEPSBankTransferRequest;
import com.ixrinia.sahajmitr.models.AEPSOTPResponce;
import com.ixrinia.sahajmitr.models.AEPSSKashResult;
import com.ixrinia.sahajmitr.models.AEPSSkachRequest;
import com.ixrinia.sahajmitr.models.AEPSTransactionRequest;
import com.ixrinia.sahajmitr.models.AEPSVerifyOTPResponce;
import com.ixrinia.sahajmitr.models.AgentRegistrationresponce;
import com.ixrinia.sahajmitr.models.BankDetailsResponce;
import com.ixrinia.sahajmitr.models.BiometricRequest;
import com.ixrinia.sahajmitr.models.BiometricTokenResponce;
import com.ixrinia.sahajmitr.models.IxriniaAuthRequest;
import com.ixrinia.sahajmitr.models.IxriniaAuthResponce;
import com.ixrinia.sahajmitr.models.IxriniaLoginRequest;
import com.ixrinia.sahajmitr.models.IxriniaLoginResponce;
import com.ixrinia.sahajmitr.models.RegistrationUpdateRequest;
import com.ixrinia.sahajmitr.models.SMAEPSWalletBalanceResponce;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The AEPS provider API, wrapped by IxriniaServicesRestApiCall. Paths are relative to the base URL
 * ".../v1/mobile/api/", which must end with "/" for them to resolve beneath it. Paths follow the
 * Micro-ATM API (MatmInterface), which uses the same method names and near-identical models.
 * Methods answered with JsonElement are mapped to their model by the wrapper after it checks the
 * "status" field.
 */
public interface IxriniaServiceInterface {

    @POST("common/validatelogin")
    Call<IxriniaLoginResponce> validatelogin(@Body IxriniaLoginRequest model);

    @POST("common/login")
    Call<IxriniaAuthResponce> login(@Body IxriniaAuthRequest model);

    /**
     * This POST carries both arguments as query parameters and sends no body.
     */
    @POST("aeps/getAgentRegistrationApi")
    Call<AgentRegistrationresponce> getAgentRegistration(@Query("loggedInUserId") String userId, @Query("type") String type);

    @GET("common/getBalanceSMAEPSWallet")
    Call<SMAEPSWalletBalanceResponce> walletBalanceAEPSApi(@Query("smId") String smId);

    @GET("aeps/getBankDetails")
    Call<BankDetailsResponce> getBankDetails(@Query("userId") String userId);

    /**
     * mode is "NE" for NEFT or "PA" for IMPS.
     */
    @GET("aeps/getConvenienceCharge")
    Call<JsonElement> getConvenDetails(@Query("amount") String amount, @Query("mode") String mode);

    @GET("aeps/getBiometricToken")
    Call<JsonElement> getBiometricTokenApi(@Query("userId") String userId);

    @POST("aeps/updateUserDetails")
    Call<JsonElement> updateUserDetailsApi(@Body RegistrationUpdateRequest model);

    @POST("aeps/transaction")
    Call<JsonElement> getTransactionApi(@Body AEPSTransactionRequest model);

    @POST("aeps/transferToBank")
    Call<JsonElement> getBankTransactionApi(@Body AEPSBankTransferRequest model);

    @POST("aeps/transferToSkashWallet")
    Call<AEPSSKashResult> transertoskach(@Body AEPSSkachRequest model);

    @GET("aeps/activation/otp")
    Call<AEPSOTPResponce> getOTPApi(@Query("userId") String userId);

    /**
     * This POST carries all three values as query parameters and sends no body.
     */
    @POST("aeps/activation/verifyOtp")
    Call<AEPSVerifyOTPResponce> verifyOTPApi(@Query("otp") String otp, @Query("verificationToken") String verificationToken,
                                             @Query("userId") String userId);

    @POST("aeps/activation/biometric")
    Call<BiometricTokenResponce> GetActivationBiometricTokenApi(@Body BiometricRequest model);
}
