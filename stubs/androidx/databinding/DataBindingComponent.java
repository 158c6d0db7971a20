// Stand-in for androidx.databinding:databinding-runtime (not served): the binding component type
// that the generated bindings and mappers pass along. The app declares no binding adapters of its
// own, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
