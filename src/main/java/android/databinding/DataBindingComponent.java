package android.databinding;

/**
 * Written here in place of the data-binding tools' output. It would offer the instances of
 * non-static binding adapters, and the app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
