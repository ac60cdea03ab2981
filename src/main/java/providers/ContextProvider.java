package providers;

/** Provides the Context. */
public interface ContextProvider extends ValueProvider {
}
