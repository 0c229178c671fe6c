/*
 * Declares five micro-ATM endpoints for Retrofit, each returning a Call that MATMRestApiCall
 * executes synchronously. The paths have no leading slash, so they resolve relative to the base
 * URL's path instead of replacing it.
 */
package com.ixrinia.sahajmitr.utils;

import com.ixrinia.sahajmitr.models.MatamBankRequest;
import com.ixrinia.sahajmitr.models.MatamTransferToBankResponse;
import com.ixrinia.sahajmitr.models.MatmRequest;
import com.ixrinia.sahajmitr.models.MatmResult;
import com.ixrinia.sahajmitr.models.MatmSkachRequest;
import com.ixrinia.sahajmitr.models.MatmSmResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MatmInterface {

    @POST("mobile/api/common/validatelogin")
    Call<MatmResult> login(@Body MatmRequest model);

    /**
     * Although this is a POST, it sends no request body; both values travel as query parameters.
     */
    @POST("mobile/api/microatm/getAgentRegistrationApi")
    Call<MatmSmResult> getSmDetails(@Query("loggedInUserId") String loggedInUserId, @Query("type") String type);

    @GET("mobile/api/common/getBalanceSMAEPSWallet")
    Call<MatmResult> walletBalanceAEPSApi(@Query("smId") String smId);

    @POST("mobile/api/microatm/transferToSkashWallet")
    Call<MatmResult> transertoskach(@Body MatmSkachRequest model);

    @POST("mobile/api/microatm/transferToBank")
    Call<MatamTransferToBankResponse> transertobank(@Body MatamBankRequest matamBankRequest);

}
