/*
 * Creates one of eight view models, chosen by the index fixed at construction, with a new instance
 * on each get call. ViewModelSuppliers makes one supplier per index and registers it under a class
 * name. The view model each index creates here must match the name that index is registered under
 * there.
 */
package app.inject;

import javax.inject.Provider;

import com.example.adsdr.ui.fragments.recover.audios.AudioRecoverViewModel;
import com.example.adsdr.ui.fragments.recover.images.ImageRecoverViewModel;
import com.example.adsdr.ui.fragments.recover.videos.WeldeToViewModel;
import com.example.adsdr.ui.fragments.saved.images.ImageSavedViewModel;
import com.example.agdr.ui.fragments.recover.documents.DocumentRecoverViewModel;
import com.example.agdr.ui.fragments.saved.audios.AudioSavedViewModel;
import com.example.agdr.ui.fragments.saved.documents.DocumentSavedViewModel;
import com.example.agdr.ui.fragments.saved.videos.VideoSavedViewModel;

public final class ViewModelSupplier implements Provider {
  public final int index;

  public ViewModelSupplier(int index) {
    this.index = index;
  }

  @Override
  public Object get() {
    // No instance is cached here; keeping one per owner is left to the caller. An index outside 0
    // to 7 reaches the default and throws an AssertionError carrying that index; for example, new
    // ViewModelSupplier(8).get() does this.
    switch (index) {
      case 0: // com.example.adsdr.ui.fragments.recover.audios.AudioRecoverViewModel 
      return new AudioRecoverViewModel();

      case 1: // com.example.agdr.ui.fragments.saved.audios.AudioSavedViewModel 
      return new AudioSavedViewModel();

      case 2: // com.example.agdr.ui.fragments.recover.documents.DocumentRecoverViewModel 
      return new DocumentRecoverViewModel();

      case 3: // com.example.agdr.ui.fragments.saved.documents.DocumentSavedViewModel 
      return new DocumentSavedViewModel();

      case 4: // com.example.adsdr.ui.fragments.recover.images.ImageRecoverViewModel 
      return new ImageRecoverViewModel();

      case 5: // com.example.adsdr.ui.fragments.saved.images.ImageSavedViewModel 
      return new ImageSavedViewModel();

      case 6: // com.example.adsdr.ui.fragments.recover.videos.WeldeToViewModel 
      return new WeldeToViewModel();

      case 7: // com.example.agdr.ui.fragments.saved.videos.VideoSavedViewModel 
      return new VideoSavedViewModel();

      default: throw new AssertionError(index);
    }
  }
}
