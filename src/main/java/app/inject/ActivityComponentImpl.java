/*
 * Acts as the fragment component that Hilt gets back from ViewModelComponentImpl's fragment
 * builder, and it shares that component and the singleton component. Its real work is handing the
 * view model component's factory holder to Hilt's internal factory factory, which fragments then
 * use to create their view models.
 */
package app.inject;

import app.click.SavedHomeFragmentInjector;
import app.click.PremiumFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.util.SharedHolder;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Set;
import app.recover.audios.AudioRecoverFragmentInjector;
import app.recover.documents.DocumentRecoverFragmentInjector;
import app.recover.images.ImageRecoverFragmentInjector;
import app.weldeto.WeldeToFragmentInjector;
import app.host.RecoverHomeFragmentInjector;
import app.intro.StartFragmentInjector;

/**
 * One class serves every fragment injector listed. It holds only the singleton and view model
 * component references; its one member hands fragments the view-model factory.
 */
public final class ActivityComponentImpl implements FragmentComponent, RecoverHomeFragmentInjector, SavedHomeFragmentInjector, PremiumFragmentInjector, StartFragmentInjector, AudioRecoverFragmentInjector, DocumentRecoverFragmentInjector, ImageRecoverFragmentInjector, WeldeToFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  public final SingletonComponentImpl singletonC;

  public final ViewModelComponentImpl viewModelC;

  public ActivityComponentImpl(SingletonComponentImpl singletonC,
      ViewModelComponentImpl viewModelC) {
    this.singletonC = singletonC;
    this.viewModelC = viewModelC;

  }

  /**
   * Each call builds a new holder and unpacks it: the first element is the set of view model class
   * names and the second is the builder. The casts depend on that order, which
   * ViewModelComponentImpl.factoryHolder sets.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    SharedHolder holder = viewModelC.factoryHolder();
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance((Set<String>) holder.first, (ViewModelComponentBuilder) holder.second);
  }
}
