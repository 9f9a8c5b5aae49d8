package androidx.databinding;

/**
 * The component handed to the bindings. This module declares no instance binding adapters, so it
 * has no members; DataBindingUtil's default component is null.
 */
public interface DataBindingComponent {
}
