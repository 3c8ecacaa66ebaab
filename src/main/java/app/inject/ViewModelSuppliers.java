package app.inject;

import app.component.GeneratedComponent;
import app.viewmodel.ViewModelMapProvider;

/**
 * Holds one supplier per view model index. Every view model here is built with a no-arg
 * constructor, so the constructor takes nothing from either component.
 */
public final class ViewModelSuppliers implements ViewModelMapProvider, GeneratedComponent {
    /**
     * Indices must stay unique and within 0–7. ViewModelSupplier throws on any other value.
     */
    public ViewModelSupplier audioRecoverSupplier = new ViewModelSupplier(0);

    public ViewModelSupplier audioSavedSupplier = new ViewModelSupplier(1);

    public ViewModelSupplier documentRecoverSupplier = new ViewModelSupplier(2);

    public ViewModelSupplier documentSavedSupplier = new ViewModelSupplier(3);

    public ViewModelSupplier imageRecoverSupplier = new ViewModelSupplier(4);

    public ViewModelSupplier imageSavedSupplier = new ViewModelSupplier(5);

    public ViewModelSupplier weldeToSupplier = new ViewModelSupplier(6);

    public ViewModelSupplier videoSavedSupplier = new ViewModelSupplier(7);

    public ViewModelSuppliers(SingletonComponentImpl singletonC,
                              ActivityRetainedComponentImpl activityRetainedC) {

    }

}
