/*
 * Status read from three XML attributes; Simple XML attributes are required by default, so a
 * result missing any of them fails to parse.
 */
package ua.lorvotix.api.models;

import org.simpleframework.xml.Attribute;

public class ResultStatus {
    @Attribute
    private String code;
    @Attribute
    private String description;
    @Attribute
    private String execution_time;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
