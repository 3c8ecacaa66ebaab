/*
 * View model component that maps class names to the suppliers Hilt calls to create each view
 * model. It keeps eight suppliers, one per index of ViewModelSupplier, and lists them under the
 * same names as the set from ViewModelComponentImpl.factoryHolder. No view model here takes
 * assisted arguments.
 */
package app.inject;

import dagger.hilt.internal.GeneratedComponent;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelSuppliers implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Each field's index picks the view model its supplier creates; for example, 0 makes
     * AudioRecoverViewModel. It must agree with the key this field is stored under below.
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

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is built on each call, so callers may change it without affecting later calls.
        // The raw casts let a supplier typed as Object serve as a Provider of ViewModel.
        Map<String, Provider<ViewModel>> map = new HashMap<>(8);
        map.put("com.example.adsdr.ui.fragments.recover.audios.AudioRecoverViewModel", (Provider) audioRecoverSupplier);
        map.put("com.example.agdr.ui.fragments.saved.audios.AudioSavedViewModel", (Provider) audioSavedSupplier);
        map.put("com.example.agdr.ui.fragments.recover.documents.DocumentRecoverViewModel", (Provider) documentRecoverSupplier);
        map.put("com.example.agdr.ui.fragments.saved.documents.DocumentSavedViewModel", (Provider) documentSavedSupplier);
        map.put("com.example.adsdr.ui.fragments.recover.images.ImageRecoverViewModel", (Provider) imageRecoverSupplier);
        map.put("com.example.adsdr.ui.fragments.saved.images.ImageSavedViewModel", (Provider) imageSavedSupplier);
        map.put("com.example.adsdr.ui.fragments.recover.videos.WeldeToViewModel", (Provider) weldeToSupplier);
        map.put("com.example.agdr.ui.fragments.saved.videos.VideoSavedViewModel", (Provider) videoSavedSupplier);
        return map;
    }

    /**
     * An empty map means no view model is built through an assisted factory.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
