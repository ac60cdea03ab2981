/*
 * Runnable that releases the one Surface it was given whenever it is run.
 */
package preview;

import android.view.Surface;

/** Kind 0: releases the surface. */
public class SurfaceReleaser implements Runnable {
    public final int kind;
    public final Surface surface;

    public SurfaceReleaser(int kind, Surface surface) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public void run() {
        // After release the surface can no longer be drawn to.
        surface.release();
    }
}
