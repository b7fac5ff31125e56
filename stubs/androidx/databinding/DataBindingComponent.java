// Stand-in for the data binding component interface that the build generates.
package androidx.databinding;

public interface DataBindingComponent {
}
