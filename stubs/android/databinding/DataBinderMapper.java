package android.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Replacement for the data binding compiler's generated mapper (the compiler does not run here):
 * maps a layout to the binding class checked into the app and makes a binding for an inflated
 * view through that class's static bind(View, DataBindingComponent). Bindings are named by class
 * name so that this file compiles without them.
 */
final class DataBinderMapper {
    private DataBinderMapper() {
    }

    static String bindingClassFor(String layoutName) {
        switch (layoutName) {
            case "item_category":
                return "com.lorvotix.avia.databinding.CategoryItemBinding";
            default:
                return null;
        }
    }

    static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layoutName = view.getResources().getResourceEntryName(layoutId);
        String className = bindingClassFor(layoutName);
        if (className == null) {
            return null;
        }
        try {
            // Unlike the generated mapper, which refers to binding classes directly, a missing or
            // renamed binding class fails only at run time here.
            Method bind = Class.forName(className).getMethod("bind", View.class, DataBindingComponent.class);
            return (ViewDataBinding) bind.invoke(null, view, component);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("binding " + className + " failed", cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding " + className + " for layout " + layoutName, e);
        }
    }
}
