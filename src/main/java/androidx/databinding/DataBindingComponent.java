package androidx.databinding;

/**
 * The component interface the binding runtime names; the Gradle plugin would generate it. This
 * app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
