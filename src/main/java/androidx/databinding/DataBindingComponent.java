package androidx.databinding;

/**
 * The data-binding compiler generates this interface with a getter for each class that holds
 * binding adapters. The app has no binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
