package androidx.databinding;

/**
 * The component type the generated bindings pass around. It is empty because no binding adapter
 * in this app is an instance method, so there is nothing for a component to supply.
 */
public interface DataBindingComponent {
}
