package camerafeatures;

/** No supported combination; a is the one instance. */
public class NoSupportedCombination extends CombinationResult {
    public static final NoSupportedCombination a = new NoSupportedCombination();
}
