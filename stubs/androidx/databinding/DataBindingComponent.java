// Stands in for androidx.databinding.DataBindingComponent (databinding-runtime is not served).
// The project declares no binding adapters that need an instance, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
