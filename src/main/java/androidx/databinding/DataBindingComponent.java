package androidx.databinding;

/**
 * The component handed to every binding. No binding adapter in the app is an instance method, so
 * the component needs no getters; the static adapters are called directly.
 */
public interface DataBindingComponent {
}
