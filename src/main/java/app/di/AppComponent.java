package app.di;

/**
 * The application's injector entry point. DrariRelApp has no injected fields, so it declares
 * nothing; SingletonComponentBase implements it.
 */
public interface AppComponent {
}
