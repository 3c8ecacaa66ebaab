package app.recover.images;

/** A fragment's injector: the fragment component (app.inject.ActivityComponentImpl) implements it. */
public interface ImageRecoverFragmentInjector {
}
