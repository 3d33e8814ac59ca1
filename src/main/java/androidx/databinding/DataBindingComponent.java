package androidx.databinding;

/**
 * The app's binding component. The runtime refers to this type but does not ship it; it is empty
 * because no layout uses an instance binding adapter.
 */
public interface DataBindingComponent {
}
