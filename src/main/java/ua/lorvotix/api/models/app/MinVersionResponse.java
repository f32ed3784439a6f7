/*
 * Maps an XML reply whose required minimum_version element is read as raw text and returned
 * unchanged by getRequiredVersion.
 */
package ua.lorvotix.api.models.app;

import org.simpleframework.xml.Element;

import ua.lorvotix.api.models.BaseResponse;

public class MinVersionResponse extends BaseResponse {

    @Element(name = "minimum_version")
    private String requiredVersion;

    public String getRequiredVersion() {
        return requiredVersion;
    }
}
