/*
 * Status response that may carry a list of additional services, one additional-service entry each
 * inside additional-services.
 */
package ua.lorvotix.api.models.services;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.lorvotix.api.models.BaseResponse;

@Root(name = "response")
public class ServicesResponse extends BaseResponse {

    @ElementList(entry = "additional-service", name = "additional-services", required = false)
    private List<AdditionalService> servicesList;

    /**
     * Returns null when the optional list element is absent.
     */
    public List<AdditionalService> getServicesList() {
        return servicesList;
    }
}
