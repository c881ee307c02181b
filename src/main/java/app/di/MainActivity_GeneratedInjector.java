package app.di;

/**
 * Entry point through which MainActivity is injected. MainActivityInjector fills the fields from
 * the singleton component itself, so it declares nothing; ActivityComponentBase implements it.
 */
public interface MainActivity_GeneratedInjector {
}
