package android.databinding;

/**
 * Replacement for the data binding runtime's DataBindingComponent (generated per app by the data
 * binding compiler, which does not run here). The app's bindings use no binding-adapter
 * instances, so it has no members.
 */
public interface DataBindingComponent {
}
