// Stand-in for Flutter's TextureRegistry, the engine's textures that Dart draws.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface TextureRegistry {

    /** The engine's producer of one texture's Surface, here on a SurfaceTexture. */
    final class SurfaceProducer {
        public interface Callback {
            void onSurfaceCleanup();
        }

        public Callback callback;
        public int width;
        public int height;
        public Surface surface;

        public void setCallback(Callback callback) {
            this.callback = callback;
        }

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /** The surface, made at the size set before. */
        public Surface getSurface() {
            if (surface == null) {
                SurfaceTexture texture = new SurfaceTexture(0);
                texture.setDefaultBufferSize(width, height);
                surface = new Surface(texture);
            }
            return surface;
        }

        /** The engine drops the surface, e.g. when the app goes to the background. */
        public void cleanup() {
            surface = null;
            callback.onSurfaceCleanup();
        }
    }
}
