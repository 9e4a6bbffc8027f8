// Stand-in for the data-binding DataBindingComponent that the data-binding compiler generates per app (databinding-runtime is not served).
package androidx.databinding;

public interface DataBindingComponent {
}
