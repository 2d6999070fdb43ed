package androidx.databinding;

/**
 * The component the data binding compiler generates into an app: it would list the app's binding
 * adapter getters. This app declares none, so it is empty.
 */
public interface DataBindingComponent {
}
