package androidx.databinding;

/**
 * The component interface that data binding generates for the app; the app's layouts use no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
