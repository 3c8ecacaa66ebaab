/*
 * Inflates fragment_recover and looks each view up once by id, then stores it under every alias
 * its screens use. Aliases of one view therefore always hold the same object. The root is stored
 * under six names, and getRoot returns it. inflate uses the given parent for layout params but
 * never attaches to it, so the caller adds the view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.appsalley.recoverdeletedphotos.filerecovery.datarecovery.R;

/**
 * Binding of layout fragment_recover, shared by the four recover and the four saved screens. Each
 * screen names the views in its own words, so several fields hold one view:
 * back = backButton/startButton/secondaryButton; main action (recover or delete) =
 * recoverButton/actionButton/deleteButton; the view with the no-op click, also clicked after a
 * recovery = optionsButton/navigationButton/rlPermission/cancelButton/selectButton; snackbar anchors = root.
 */
public final class FragmentRecoverBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout coordinator;
    public final ConstraintLayout llButtonContainer;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView titleView;
    public final ImageView backButton;
    public final ImageView startButton;
    public final ImageView secondaryButton;
    public final View optionsButton;
    public final View navigationButton;
    public final View rlPermission;
    public final View cancelButton;
    public final View selectButton;
    public final TextView recoverButton;
    public final TextView actionButton;
    public final TextView deleteButton;
    public final View loadingLayout;
    public final View loadingView;
    public final View loadingIndicator;
    public final LottieAnimationView scanAnimation;
    public final LottieAnimationView animationView;
    public final LottieAnimationView loadingAnimation;
    public final TextView scanningText;
    public final TextView loadingText;
    public final TextView foundCountText;
    public final View emptyView;
    public final View emptyLayout;
    public final View resultsLayout;
    public final View listView;
    public final View contentView;
    public final View contentLayout;
    public final CheckBox selectAllCheckbox;
    public final CheckBox selectAllCheckBox;
    public final CheckBox selectAllToggle;
    public final CheckBox selectAllSwitch;
    public final CheckBox selectAllText;
    public final TextView selectedCountText;
    public final RecyclerView itemsRecycler;
    public final RecyclerView recyclerView;

    private FragmentRecoverBinding(ConstraintLayout root) {
        // The chained assignment evaluates root once and gives every alias the same reference, so
        // rootView == root and container == root both hold.
        this.root = this.rootView = this.rootLayout = this.coordinator = this.llButtonContainer = this.container = root;
        // A title set through titleText shows through titleView too, since both name one TextView.
        this.titleText = this.titleView = root.findViewById(R.id.title_text);
        // back_button is cast to ImageView by the field type; all three back aliases point at it.
        this.backButton = this.startButton = this.secondaryButton = root.findViewById(R.id.back_button);
        // options_button is held as a plain View, so only View methods such as setOnClickListener
        // or performClick are reachable through these five names.
        this.optionsButton = this.navigationButton = this.rlPermission = this.cancelButton = this.selectButton = root.findViewById(R.id.options_button);
        // recover_button is a TextView, so each screen can set its own label, recover or delete,
        // through whichever alias it uses.
        this.recoverButton = this.actionButton = this.deleteButton = root.findViewById(R.id.recover_button);
        // Showing or hiding any of these three names changes the one loading_layout view.
        this.loadingLayout = this.loadingView = this.loadingIndicator = root.findViewById(R.id.loading_layout);
        // One LottieAnimationView: playing it through animationView and cancelling it through
        // loadingAnimation act on the same animation.
        this.scanAnimation = this.animationView = this.loadingAnimation = root.findViewById(R.id.scan_animation);
        this.scanningText = this.loadingText = root.findViewById(R.id.scanning_text);
        this.foundCountText = root.findViewById(R.id.found_count_text);
        // empty_view and results_layout are separate ids, so each needs its own visibility change.
        this.emptyView = this.emptyLayout = root.findViewById(R.id.empty_view);
        this.resultsLayout = this.listView = this.contentView = this.contentLayout = root.findViewById(R.id.results_layout);
        // select_all_checkbox is one CheckBox under five names, selectAllText among them; a check
        // made through one alias is seen through all.
        this.selectAllCheckbox = this.selectAllCheckBox = this.selectAllToggle = this.selectAllSwitch = this.selectAllText = root.findViewById(R.id.select_all_checkbox);
        // findViewById returns null for an id missing from the layout, so such a field and its
        // aliases stay null rather than failing here.
        this.selectedCountText = root.findViewById(R.id.selected_count_text);
        // An adapter set through itemsRecycler or recyclerView is the adapter of both.
        this.itemsRecycler = this.recyclerView = root.findViewById(R.id.items_recycler);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToRoot is false: the parent only supplies layout params for the root, and the returned
     * view is not yet inside the parent.
     */
    public static FragmentRecoverBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentRecoverBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_recover, parent, false));
    }
}
