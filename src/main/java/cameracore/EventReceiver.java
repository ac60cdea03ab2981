/*
 * Receives camera state events; CameraSystem keeps the latest one it is sent.
 */
package cameracore;

public interface EventReceiver {
    void forwardEvent(StateEvent event);
}
