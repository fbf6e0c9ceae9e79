package androidx.databinding;

/**
 * Written by the data-binding compiler in a normal build: the app declares no binding adapters of
 * its own, so the component has no members.
 */
public interface DataBindingComponent {
}
