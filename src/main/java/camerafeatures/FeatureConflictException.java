package camerafeatures;

/** A feature combination the camera can't take. */
public class FeatureConflictException extends Exception {

    public FeatureConflictException(String message) {
        super(message);
    }
}
