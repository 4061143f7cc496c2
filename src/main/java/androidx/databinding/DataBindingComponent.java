package androidx.databinding;

/**
 * The binding component the data binding classes take. Every binding adapter of the app is
 * static, so a component has nothing to supply.
 */
public interface DataBindingComponent {
}
