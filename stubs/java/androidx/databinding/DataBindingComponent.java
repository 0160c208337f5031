// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served
// here): the component interface the generated bindings pass around. Written from the callers.
package androidx.databinding;

/** Holds instance binding adapters; this app's layouts use none, so it has no members. */
public interface DataBindingComponent {
}
