/*
 * Maps an XML "response" element carrying a "cache_key" value and a "products" list of "product"
 * entries parsed as ProductOption, alongside the BaseResponse fields.
 */
package ua.lorvotix.api.models.products;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

import ua.lorvotix.api.models.BaseResponse;

@Element(name = "response")
public class ProductResponse extends BaseResponse {

    @Element(name = "cache_key")
    private String cacheKey;
    @SuppressWarnings("unused")
    @ElementList(entry = "product", name = "products")
    private List<ProductOption> productList;

    public String getCacheKey() {
        return cacheKey;
    }

    public List<ProductOption> getProductList() {
        return productList;
    }
}
