package ua.lorvotix.api.models;

import android.support.annotation.NonNull;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Base for XML responses whose root element is <response>. The optional result element carries the
 * status code and description.
 */
@Root(name = "response")
public abstract class BaseResponse implements Serializable {

    @Element(required = false)
    private ResultStatus result;

    public ResultStatus getResult() {
        return result;
    }

    /**
     * check response status to success
     *
     * @return true on success and false on failure
     */
    public boolean isSuccess() {
        // A missing result or a missing code counts as failure. Only the exact text "0" counts as
        // success.
        ResultStatus resultStatus = getResult();
        return resultStatus != null && resultStatus.getCode() != null && resultStatus.getCode().equals("0");
    }

    /**
     * get description of error from response
     *
     * @return description of error or empty String
     */
    @NonNull
    public String getDescription() {
        ResultStatus resultStatus = getResult();
        return resultStatus != null && resultStatus.getDescription() != null
                ? resultStatus.getDescription() : "";
    }
}
