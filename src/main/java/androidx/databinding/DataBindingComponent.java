package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler would generate. This app has no instance
 * binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
