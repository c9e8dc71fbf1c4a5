// Stand-in for the unserved GPUImage 1.x library (package jp.co.cyberagent.android.gpuimage): only the members this app calls.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBrightnessFilter extends GPUImageFilter {
}
