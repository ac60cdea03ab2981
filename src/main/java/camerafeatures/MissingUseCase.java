package camerafeatures;

/** A feature that needs a use case none of the given ones supplies. */
public class MissingUseCase {
    public final String required;
    public final Feature feature;

    public MissingUseCase(String required, Feature feature) {
        this.required = required;
        this.feature = feature;
    }
}
