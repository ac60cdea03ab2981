package camerafeatures;

/** The result of resolving a feature combination. */
public abstract class CombinationResult {
}
