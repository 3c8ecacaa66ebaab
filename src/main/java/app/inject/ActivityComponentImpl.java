package app.inject;

import app.click.ClickFragmentInjector;
import app.click.ClickResultFragmentInjector;
import app.component.GeneratedComponent;
import app.host.HostFragmentInjector;
import app.intro.IntroFragmentInjector;
import app.recover.audios.AudioRecoverFragmentInjector;
import app.recover.documents.DocumentRecoverFragmentInjector;
import app.recover.images.ImageRecoverFragmentInjector;
import app.weldeto.WeldeToFragmentInjector;
import app.viewmodel.FragmentFactoryEntryPoint;

/**
 * One class serves every fragment injector listed. It holds only the singleton and view model
 * component references and declares no members of its own.
 */
public final class ActivityComponentImpl implements HostFragmentInjector, ClickFragmentInjector, ClickResultFragmentInjector, IntroFragmentInjector, AudioRecoverFragmentInjector, DocumentRecoverFragmentInjector, ImageRecoverFragmentInjector, WeldeToFragmentInjector, FragmentFactoryEntryPoint, GeneratedComponent {
  public final SingletonComponentImpl singletonC;

  public final ViewModelComponentImpl viewModelC;

  public ActivityComponentImpl(SingletonComponentImpl singletonC,
      ViewModelComponentImpl viewModelC) {
    this.singletonC = singletonC;
    this.viewModelC = viewModelC;

  }

}
