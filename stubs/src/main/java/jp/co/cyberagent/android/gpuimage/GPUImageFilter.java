// Stand-in for the unserved GPUImage 1.x library (package jp.co.cyberagent.android.gpuimage): only the members this app calls.
package jp.co.cyberagent.android.gpuimage;

/** A filter that changes nothing (no shaders run here). */
public class GPUImageFilter {
}
