/*
 * Inflates home_layout and finds the bottom navigation and the included permission overlay by id.
 * The overlay gets its own small holder, which finds its grant button inside the overlay's view
 * rather than in the whole layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Binding of layout home_layout: the bottom navigation, its nav host and the storage-permission overlay. */
public final class HomeLayoutBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final PermissionView permissionView;

    /** The included permission_view: the overlay and its grant button. */
    public static final class PermissionView {
        public final View root;
        public final View grantPermission;

        PermissionView(View root) {
            this.root = root;
            this.grantPermission = root.findViewById(R.id.grant_permission);
        }
    }

    private HomeLayoutBinding(ConstraintLayout root) {
        this.root = root;
        this.bottomNavigation = root.findViewById(R.id.bottom_navigation);
        // If permission_view were absent, findViewById would give null and the PermissionView
        // constructor would throw on it.
        this.permissionView = new PermissionView(root.findViewById(R.id.permission_view));
    }

    public static HomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to inflate. When it is true, inflate returns the parent,
        // not home_layout's root, and the cast then holds only if the parent is a
        // ConstraintLayout.
        return new HomeLayoutBinding((ConstraintLayout) inflater.inflate(R.layout.home_layout, parent, attachToParent));
    }
}
