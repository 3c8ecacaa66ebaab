package app.click;

/** A fragment's injector: the fragment component (app.inject.ActivityComponentImpl) implements it. */
public interface SavedHomeFragmentInjector {
}
