package ua.lorvotix.api.models;

/**
 * Wrapper class holding a response.
 *
 * @param <T> response type
 */
public class ResponseWrapper<T> {
    /**
     * The class has no setter, so response is only exposed through getResponse.
     */
    private T response;

    public T getResponse() {
        return response;
    }
}
