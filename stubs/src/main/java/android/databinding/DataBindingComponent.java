// Stand-in for the unserved data binding runtime (com.android.databinding:library): only the members this app calls.
package android.databinding;

// The app has no instance binding adapters, so the component declares nothing.
public interface DataBindingComponent {
}
