// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served): PermissionX 1.8.0
// implements its dialog binding with it, so the type must exist at run time.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
