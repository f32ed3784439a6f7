/*
 * Pairs a cache key with its list of ProductOption objects and makes them Parcelable. The key is
 * written first as a string and the options as a typed list rebuilt through ProductOption.CREATOR,
 * so the Parcel constructor must read in that same order.
 */
package ua.lorvotix.api.models.products;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductCache implements Parcelable {

    private String cacheKey;
    private List<ProductOption> productList;

    public ProductCache(String cacheKey, List<ProductOption> productList) {
        this.cacheKey = cacheKey;
        this.productList = productList;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public List<ProductOption> getProductList() {
        return productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cacheKey);
        dest.writeTypedList(productList);
    }

    public ProductCache() {
    }

    protected ProductCache(Parcel in) {
        cacheKey = in.readString();
        // A null list written by writeTypedList comes back as null here.
        productList = in.createTypedArrayList(ProductOption.CREATOR);
    }

    public static final Creator<ProductCache> CREATOR = new Creator<ProductCache>() {
        public ProductCache createFromParcel(Parcel source) {
            return new ProductCache(source);
        }

        public ProductCache[] newArray(int size) {
            return new ProductCache[size];
        }
    };
}
