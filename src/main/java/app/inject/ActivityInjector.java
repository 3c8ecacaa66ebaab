package app.inject;

/** MainActivity's injector: the activity component implements it; MainActivity has nothing injected. */
public interface ActivityInjector {
}
