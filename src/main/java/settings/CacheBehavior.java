/*
 * Chooses whether getCachedSettings drops expired cached settings or returns them anyway.
 */
package settings;

public enum CacheBehavior {
    USE_CACHE,
    IGNORE_CACHE_EXPIRATION
}
