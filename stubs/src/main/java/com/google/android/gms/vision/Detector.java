// Stand-in for the unserved Mobile Vision API (package com.google.android.gms.vision): only the members this app calls.
package com.google.android.gms.vision;

/**
 * No image analysis here: detections are handed in through receive(item) (a test, or whatever
 * stands for the camera), which passes them to the processor set by the app.
 */
public abstract class Detector<T> {
    private MultiProcessor<T> processor;

    public void setProcessor(MultiProcessor<T> processor) {
        this.processor = processor;
    }

    public boolean isOperational() {
        return true;
    }

    public void receive(T item) {
        if (processor != null) {
            processor.receive(item);
        }
    }
}
