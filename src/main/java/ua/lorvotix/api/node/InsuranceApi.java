/*
 * Declares two insurance calls: calculate returns products priced for the query parameters, and
 * create books one, each reply typed from the products package.
 */
package ua.lorvotix.api.node;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import ua.lorvotix.api.models.products.ProductResponse;
import ua.lorvotix.api.models.products.BookingResponse;

public interface InsuranceApi {
    @GET("insurance/calculate")
    Call<ProductResponse> calculate(@QueryMap Map<String, String> params);

    @GET("insurance/create")
    Call<BookingResponse> create(@QueryMap Map<String, String> params);
}
