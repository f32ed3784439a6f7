/*
 * Holds a status code and description; its protected getters are reachable from SimpleResponse
 * because both share this package.
 */
package ua.lorvotix.api.models;

public class PlainResultStatus {
    private String code;
    private String description;
    private String execution_time;

    protected String getCode() {
        return code;
    }

    protected String getDescription() {
        return description;
    }
}
