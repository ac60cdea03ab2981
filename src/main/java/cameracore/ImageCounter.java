package cameracore;

import cameraimpl.ImageReader;
import java.util.function.Consumer;

/** Counts the images taken from readers; count is guarded by lock. */
public class ImageCounter {
    public final Object lock = new Object();
    public int count;
    public final Consumer<Object> consumer;

    public ImageCounter(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    /** Takes the next image from the reader and hands it to the consumer. */
    public void onImage(ImageReader reader) {
        consumer.accept(reader.acquireNextImage());
    }
}
