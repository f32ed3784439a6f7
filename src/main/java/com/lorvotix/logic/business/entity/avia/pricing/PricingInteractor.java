/*
 * Fetches the stored search session and asks PriceLoader for insurance offers using the session's
 * order number and passengers, then maps the outcome onto PricingView. Without a session the view
 * is closed. A product with at least one option is shown. An empty or missing list and a
 * message-less failure both become onEmpty, and only failures that carry text reach onFailure.
 */
package com.lorvotix.logic.business.entity.avia.pricing;

import com.lorvotix.logic.business.callbacks.ClosableView;
import com.lorvotix.logic.business.callbacks.ErrorCallback;
import com.lorvotix.logic.business.entity.session.model.SearchSession;
import com.lorvotix.logic.business.entity.session.provider.SessionStorage;

import java.util.List;

import ua.lorvotix.api.models.avia.Passenger;
import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.api.models.products.ProductOption;

public class PricingInteractor {
    private SessionStorage repository;
    private PriceLoader priceLoader;


    public PricingInteractor(SessionStorage repository, PriceLoader priceLoader) {
        this.repository = repository;
        this.priceLoader = priceLoader;
    }

    public void loadPrices(final PricingView view) {
        repository.loadSession(new SessionStorage.Callback2() {
            @Override
            public void onSession(SearchSession search) {
                // PriceLoader uses the order number as its session id, both for the store lookup
                // and for the server request.
                String orderNumber = search.getOrderNumber();
                Passenger[] passengers = search.getPassengers();
                priceLoader.loadPrice(orderNumber, passengers, new PriceLoader.PriceLoaderCallback() {
                    @Override
                    public void onFailure(String result) {
                        view.onFailure(result);
                    }

                    @Override
                    public void onSuccess(ProductCache product) {
                        List<ProductOption> productList = product.getProductList();
                        // The list is checked again because a stored or freshly calculated product
                        // may still hold no options. Insurance taken from the payment details
                        // never reaches this point empty.
                        if (productList != null && productList.size() > 0) {
                            view.showPrices(product);
                        } else {
                            view.onEmpty();
                        }
                    }

                    @Override
                    public void onFailure() {
                        view.onEmpty();
                    }
                });
            }

            @Override
            public void onNoSession() {
                view.close();
            }
        });
    }


    public interface PricingView extends ErrorCallback, ClosableView {

        void showPrices(ProductCache products);

        void onEmpty();
    }

}
