// Stands in for androidx.viewbinding.ViewBinding: the viewbinding AAR is not served to this
// build, and the project's generated *Binding classes implement this interface.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
