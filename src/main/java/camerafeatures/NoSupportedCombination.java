package camerafeatures;

/** No supported combination; INSTANCE is the one instance. */
public class NoSupportedCombination extends CombinationResult {
    public static final NoSupportedCombination INSTANCE = new NoSupportedCombination();
}
