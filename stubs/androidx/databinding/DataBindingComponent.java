/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served by
 * Maven Central). This project's binding adapters are all static, so the component has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
