/*
 * Declares one request for the minimum supported app version, read from an XML path into
 * MinVersionResponse.
 */
package ua.lorvotix.api.node;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import ua.lorvotix.api.models.app.MinVersionResponse;

public interface MobileApp {
    @GET("mobile_app/minimum_version.xml")
    Call<MinVersionResponse> getMinVersion(@QueryMap Map<String, String> params);
}
