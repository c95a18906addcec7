package android.databinding;

/**
 * The component interface the data-binding compiler generates for the app. The app declares no
 * binding adapters of its own that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
