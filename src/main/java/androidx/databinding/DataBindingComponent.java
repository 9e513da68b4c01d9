package androidx.databinding;

/**
 * The component interface the binding compiler would generate. The app declares no binding
 * adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
