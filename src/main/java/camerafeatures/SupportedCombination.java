package camerafeatures;

/** A supported combination. */
public class SupportedCombination extends CombinationResult {
    public final camerafeatures.FeatureCombination combination;

    public SupportedCombination(camerafeatures.FeatureCombination combination) {
        this.combination = combination;
    }
}
