package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Replacement for the data binding runtime's DataBindingUtil (com.android.databinding:library is
 * not served here): inflate, which inflates a layout and returns its binding.
 */
public class DataBindingUtil {
    /**
     * Always null: unlike the library, this stub has no setDefaultComponent to change it.
     */
    private static DataBindingComponent defaultComponent = null;

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        final View root = useChildren ? parent.getChildAt(startChildren) : view;
        return (T) DataBinderMapper.getDataBinder(defaultComponent, root, layoutId);
    }
}
