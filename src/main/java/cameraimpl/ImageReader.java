package cameraimpl;

/** A camera's source of captured images, handed in by the camera stack. */
public interface ImageReader {
    /** The next image, or null when none is waiting. */
    Object acquireNextImage();
}
