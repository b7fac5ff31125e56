// Stand-in for the Android data binding runtime's base of a layout's binding.
package androidx.databinding;

public abstract class ViewDataBinding {
}
