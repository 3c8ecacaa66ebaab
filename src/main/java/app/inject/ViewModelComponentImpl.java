/*
 * Activity-level component that is queried for view model creation and that builds the fragment
 * component. factoryHolder packs the set of view model class names with a view model component
 * builder, and HiltBaseActivity and ActivityComponentImpl unpack it into Hilt's factories. The
 * fragment builder ignores the fragment and always makes an ActivityComponentImpl that shares this
 * object and the singleton component.
 */
package app.inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.builder.ViewModelCBuilder;
import dagger.hilt.internal.GeneratedComponent;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import app.util.SharedHolder;
import app.viewmodel.ViewModelFactoryEntryPoint;

public final class ViewModelComponentImpl implements ActivityComponent, ActivityInjector, ViewModelFactoryEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public final ViewModelComponentImpl viewModelCImpl = this;

  public ViewModelComponentImpl(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  /**
   * Builds a new set and builder on each call. Hilt's factory routes a requested view model to the
   * component's map only if its class name is in this set, so each name must match a key in
   * ViewModelSuppliers' map exactly.
   */
  public final SharedHolder factoryHolder() {
    // Class names of the view models this component can create.
    List list = new ArrayList<>(8);
    list.add("com.example.adsdr.ui.fragments.recover.audios.AudioRecoverViewModel");
    list.add("com.example.agdr.ui.fragments.saved.audios.AudioSavedViewModel");
    list.add("com.example.agdr.ui.fragments.recover.documents.DocumentRecoverViewModel");
    list.add("com.example.agdr.ui.fragments.saved.documents.DocumentSavedViewModel");
    list.add("com.example.adsdr.ui.fragments.recover.images.ImageRecoverViewModel");
    list.add("com.example.adsdr.ui.fragments.saved.images.ImageSavedViewModel");
    list.add("com.example.adsdr.ui.fragments.recover.videos.WeldeToViewModel");
    list.add("com.example.agdr.ui.fragments.saved.videos.VideoSavedViewModel");
    // With eight names the last branch is taken: a HashSet copy wrapped as unmodifiable.
    Set set = list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0))
        : Collections.unmodifiableSet(new HashSet<>(list));
    ViewModelCBuilder builder = new ViewModelCBuilder(singletonC, activityRetainedC);
    return new SharedHolder(set, builder, 26);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        return new ActivityComponentImpl(singletonC, viewModelCImpl);
      }
    };
  }
}
