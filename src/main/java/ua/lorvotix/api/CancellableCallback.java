/*
 * Lets pending Retrofit callbacks be silenced in bulk. Each new callback joins a shared static
 * list, and its completion methods forward to the subclass handlers only while it is not
 * cancelled, then drop it from the list.
 */
package ua.lorvotix.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CancellableCallback<T> implements Callback<T>
{
    private static List<CancellableCallback> instances = new ArrayList();
    private boolean cancelled = false;
    private Object data = null;

    // Marks every pending callback as cancelled so its handlers are skipped.
    public static void cancelAll()
    {
        Iterator<CancellableCallback> iterator = instances.iterator();
        while (iterator.hasNext())
        {
            iterator.next().cancelled = true;
            iterator.remove();
        }
    }

    public CancellableCallback()
    {
        instances.add(this);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response)
    {
        if (!cancelled)
            handleResponse(call, response);

        // Removing after handling keeps the list to unfinished callbacks. After cancelAll the
        // callback is already gone, so this removal finds nothing.
        instances.remove(this);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t)
    {
        if (!cancelled)
            handleFailure(call, t);

        instances.remove(this);
    }

    public abstract void handleResponse(Call<T> call, Response<T> response);
    public abstract void handleFailure(Call<T> call, Throwable t);
}
