/*
 * Status wrapper that derives success, code and description from a PlainResultStatus and tolerates
 * a missing status.
 */
package ua.lorvotix.api.models;

import android.support.annotation.NonNull;

public class SimpleResponse {
    private static final String OK = "0";
    private PlainResultStatus result;

    public String getCode(){
        // Gives null rather than throwing when no status was set.
        return result != null ? result.getCode() : null;
    }

    public boolean isSuccess() {
        PlainResultStatus resultStatus = getResult();
        // Success only when the code is exactly "0"; a missing status, a null code or any other
        // text, even "00", gives false.
        return resultStatus != null && resultStatus.getCode() != null && resultStatus.getCode().equals(OK);
    }

    /**
     * get description of error from response
     *
     * @return description of error or empty String
     */
    @NonNull
    public String getDescription() {
        PlainResultStatus resultStatus = getResult();
        return resultStatus != null && resultStatus.getDescription() != null
                ? resultStatus.getDescription() : "";
    }

    PlainResultStatus getResult() {
        return result;
    }
}
