package android.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the data binding runtime's BaseObservable (com.android.databinding:library is
 * not served here; baseLibrary gives the Observable interface): keeps property-change callbacks
 * and tells them of a change to a property (notifyPropertyChanged; field id 0 means all).
 */
public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> callbacks;

    public BaseObservable() {
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /**
     * Unlike the library's BaseObservable, this stub has no notifyChange(), so changes are sent
     * only through notifyPropertyChanged.
     */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> toNotify;
        synchronized (this) {
            if (callbacks == null || callbacks.isEmpty()) {
                return;
            }
            toNotify = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback callback : toNotify) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
