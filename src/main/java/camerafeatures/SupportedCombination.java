/*
 * Wraps a feature combination found supported; NoSupportedCombination.INSTANCE stands for the case
 * where none is.
 */
package camerafeatures;

/** A supported combination. */
public class SupportedCombination extends CombinationResult {
    public final FeatureCombination combination;

    public SupportedCombination(FeatureCombination combination) {
        this.combination = combination;
    }
}
