/*
 * Notified with the camera's ImageReader once that camera is closed.
 */
package cameraimpl;

public interface ImageListener {
    void onCameraClosed(ImageReader reader);
}
