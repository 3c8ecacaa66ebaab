package app.intro;

/** A fragment's injector: the fragment component (app.inject.ActivityComponentImpl) implements it. */
public interface StartFragmentInjector {
}
