package androidx.databinding;

/**
 * Stands for what the data-binding compiler generates for this app: the component that would
 * carry instance binding adapters. The app's binding adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
