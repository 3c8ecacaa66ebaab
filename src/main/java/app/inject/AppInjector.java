package app.inject;

/** MyApp's injector: the singleton component implements it; MyApp has nothing injected. */
public interface AppInjector {
}
