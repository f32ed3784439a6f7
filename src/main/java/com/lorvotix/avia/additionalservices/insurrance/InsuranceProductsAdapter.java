/*
 * Shows a ProductCache's insurance options as ItemInsuranceCV rows inflated into the container
 * that ListAdapter2 manages, and reads the rows back as a new ProductCache. createView binds each
 * row to its ProductOption and registers the adapter as that row's checked callback, so every
 * check on a row arrives in onChecked. In SINGLE mode that callback unchecks the other rows; in
 * MULTIPLE mode rows are left alone. getSelection walks the container's children at call time, so
 * it reflects whichever rows are currently attached.
 */
package com.lorvotix.avia.additionalservices.insurrance;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvotix.logic.business.log.StringUtils;
import com.lorvotix.logic.util.adapter.ListAdapter2;

import java.util.ArrayList;
import java.util.List;

import ua.lorvotix.api.models.products.ProductCache;
import ua.lorvotix.api.models.products.ProductOption;
import ua.lorvotix.avia.R;

class InsuranceProductsAdapter extends ListAdapter2<ProductOption>
        implements ItemInsuranceCV.CheckedCallback {
    /**
     * Cache key of the source ProductCache, reused as the key of the cache that getSelection
     * builds.
     */
    private String insuranceId;
    private InsuranceProductsAdapter.SelectionMode selectionMode;

    InsuranceProductsAdapter(Context context, ProductCache insuranceProducts, ViewGroup viewport, InsuranceProductsAdapter.SelectionMode selectionMode) {
        super(context, insuranceProducts.getProductList(), viewport);
        this.insuranceId = insuranceProducts.getCacheKey();
        this.selectionMode = selectionMode;
    }

    @Override
    public View createView(ViewGroup viewport, int i) {
        ProductOption insuranceNode = this.getItems().get(i);
        ItemInsuranceCV itemView = (ItemInsuranceCV) LayoutInflater.from(this.context)
                .inflate(R.layout.item_insurance, viewport, false);
        itemView.setProduct(insuranceNode);
        itemView.setCheckedCallback(this);
        return itemView;
    }

    @Override
    public void onChecked(@Nullable String productId) {
        // Only SINGLE mode keeps one row checked; with rows A, B and C, checking B unchecks A and
        // C.
        if (this.selectionMode == SelectionMode.SINGLE) {
            this.uncheckOtherProducts(productId);
        }
    }

    private void uncheckOtherProducts(String selectedProductId) {
        ViewGroup productsContainer = this.getParent();
        if (productsContainer != null) {
            int n = productsContainer.getChildCount();

            for (int i = 0; i < n; ++i) {
                View productView = productsContainer.getChildAt(i);
                if (productView instanceof ItemInsuranceCV) {
                    ItemInsuranceCV itemInsurance = (ItemInsuranceCV) productView;
                    // Rows whose product id matches the selected one keep their state, and
                    // children that are not ItemInsuranceCV are skipped.
                    if (!StringUtils.equalsNullSafe(itemInsurance.getProductId(), selectedProductId)) {
                        itemInsurance.setChecked(false);
                    }
                }
            }
        }

    }

    @Nullable
    ProductCache getSelection() {
        List<ProductOption> selectedOptions = this.collectProducts();
        // collectProducts never returns null, so the result is null only when the cache key is
        // null.
        return this.insuranceId != null && selectedOptions != null ? new ProductCache(this.insuranceId, selectedOptions) : null;
    }

    @Nullable
    private List<ProductOption> collectProducts() {
        List<ProductOption> selectedOptions = new ArrayList<>();
        ViewGroup container = this.getParent();
        int i = 0;

        // Takes the product of each ItemInsuranceCV child in child order and skips other view
        // types.
        for (int n = container.getChildCount(); i < n; ++i) {
            View productView = container.getChildAt(i);
            if (productView instanceof ItemInsuranceCV) {
                ItemInsuranceCV insuranceItem = (ItemInsuranceCV) productView;
                selectedOptions.add(insuranceItem.getProduct());
            }
        }

        return selectedOptions;
    }

    enum SelectionMode {
        SINGLE,
        MULTIPLE
    }
}
