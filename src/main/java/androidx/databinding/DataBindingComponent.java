package androidx.databinding;

/**
 * Holds the instance binding adapters of the app's layouts; they use none, so it is empty.
 */
public interface DataBindingComponent {
}
