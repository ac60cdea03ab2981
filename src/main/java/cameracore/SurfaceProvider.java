/*
 * Receives each SurfaceRequest that needs a surface of the request's resolution.
 */
package cameracore;

public interface SurfaceProvider {
    void provideSurface(SurfaceRequest request);
}
