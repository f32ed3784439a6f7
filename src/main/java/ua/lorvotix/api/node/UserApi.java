/*
 * Declares account endpoints: existence checks, sign-in and sign-up, social login, profile reads
 * and edits, bonus history, password reminder, restore and change, and push-token updates. Every
 * call is a GET whose inputs are sent as query parameters from the given map.
 */
package ua.lorvotix.api.node;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import ua.lorvotix.api.models.client.BonusResponse;
import ua.lorvotix.api.models.client.UserExistsResponse;
import ua.lorvotix.api.models.client.ChangePasswordResponse;
import ua.lorvotix.api.models.client.RestorePasswordResponse;
import ua.lorvotix.api.models.client.RemindPasswordResponse;
import ua.lorvotix.api.models.client.UserResponse;

public interface UserApi {

    @GET("user/exists")
    Call<UserExistsResponse> exist(@QueryMap Map<String, String> nearestParams);

    /**
     * bySocial, getUserProfileCard, signIn, signUp and changeUserData all parse into UserResponse,
     * so the same optional auth_key and card handling applies to each.
     */
    @GET("user/by_social")
    Call<UserResponse> bySocial(@QueryMap Map<String, String> params);

    @GET("user/card")
    Call<UserResponse> getUserProfileCard(@QueryMap Map<String, String> params);

    @GET("user/signin")
    Call<UserResponse> signIn(@QueryMap Map<String, String> params);

    @GET("user/signup")
    Call<UserResponse> signUp(@QueryMap Map<String, String> params);

    @GET("user/change")
    Call<UserResponse> changeUserData(@QueryMap Map<String, String> params);

    @GET("user/bonus_list")
    Call<BonusResponse> getBonusList(@QueryMap Map<String, String> params);

    /**
     * Reminder, restore and change each have their own reply type, each with an optional nested
     * element.
     */
    @GET("user/remind")
    Call<RemindPasswordResponse> remindPassword(@QueryMap Map<String, String> params);

    @GET("user/restore")
    Call<RestorePasswordResponse> restorePassword(@QueryMap Map<String, String> params);

    @GET("user/password")
    Call<ChangePasswordResponse> changePassword(@QueryMap Map<String, String> params);

    /**
     * The reply is left untyped as Object.
     */
    @GET("user/update_device_push_token")
    Call<Object> updatePushToken(@QueryMap Map<String, String> params);
}
