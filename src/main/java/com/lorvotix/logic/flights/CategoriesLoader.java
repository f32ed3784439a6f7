/*
 * Requests the available categories as StatusInfo items from the avia API and hands them to a
 * CategoriesListener. loadCategories reads the current payment locator, if there is one, and
 * builds parameters from the session, the fixed action get_avail_categories, the account token and
 * that locator. It then enqueues the call. The Retrofit callback reports either the category list
 * or one error text, so each request ends in exactly one listener call.
 */
package com.lorvotix.logic.flights;

import com.lorvotix.logic.payment.PaymentDetailsManager;
import com.lorvotix.logic.business.callbacks.ErrorView;
import com.lorvotix.logic.business.entity.user.token.TokenStorage;
import com.lorvotix.logic.business.entity.request.RequestParams;
import com.lorvotix.logic.business.entity.request.SessionConfig;

import ua.lorvotix.api.ApiClient;
import ua.lorvotix.api.models.avia.response.CategoryResponse;
import ua.lorvotix.api.models.avia.response.StatusInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoriesLoader {

    private SessionConfig session;
    private TokenStorage account;
    private PaymentDetailsManager locatorProvider;

    CategoriesLoader(SessionConfig session, TokenStorage account, PaymentDetailsManager locatorProvider) {
        this.session = session;
        this.account = account;
        this.locatorProvider = locatorProvider;
    }

    public void loadCategories(final CategoriesListener listener) {
        // The locator stays null when no payment details are stored, and that null is still handed
        // to the builder.
        String locator = null;
        if (locatorProvider.getPaymentDetails() != null) {
            locator = locatorProvider.getPaymentDetails().getLocator();
        }
        RequestParams.Builder builder = new RequestParams.Builder(session);
        builder.put("action", "get_avail_categories");
        builder.put("auth_key", account.getToken());
        builder.put("locator", locator);

        ApiClient.getInstance().getAviaApi().getMcoList(builder.build()).enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                CategoryResponse categoryResponse = response.body();
                if (categoryResponse != null) {
                    if (categoryResponse.isSuccess()) {
                        // The list is passed on as received, with no filtering and no null check.
                        List<StatusInfo> categoryList = categoryResponse.getCategoryList();
                        listener.onLoaded(categoryList);
                    } else {
                        listener.showError(categoryResponse.getDescription());
                    }
                } else {
                    // Retrofit gives a null body for an unsuccessful HTTP status, so the status
                    // message becomes the error text.
                    listener.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                listener.showError(t.getLocalizedMessage());
            }
        });
    }

    public interface CategoriesListener extends ErrorView {
        void onLoaded(List<StatusInfo> categories);
    }
}
