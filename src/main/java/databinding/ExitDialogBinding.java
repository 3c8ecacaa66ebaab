/*
 * Holds the exit dialog's views as its constructor receives them: the root, the back and exit
 * texts, the exit message and the native ad container's own binding. It inflates nothing and does
 * not implement ViewBinding.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.NativeContainerBinding;

/** Binding of layout fragment_exit_dialog (ExitDialogFragment builds it view by view). */
public final class ExitDialogBinding {
    public final ConstraintLayout root;
    public final TextView back;
    public final TextView exit;
    public final NativeContainerBinding exitNativeContainer;
    public final TextView exitText;

    public ExitDialogBinding(ConstraintLayout root, TextView back, ConstraintLayout rootView, TextView exit, NativeContainerBinding exitNativeContainer, TextView exitText) {
        this.root = root;
        this.back = back;
        this.exit = exit;
        this.exitNativeContainer = exitNativeContainer;
        this.exitText = exitText;
    }
}
