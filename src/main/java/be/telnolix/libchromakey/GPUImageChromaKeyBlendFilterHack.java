package be.telnolix.libchromakey;

import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

/** Chroma-key blend: where the camera picture is near the colour to replace, the overlay shows through. */
public class GPUImageChromaKeyBlendFilterHack extends GPUImageTwoInputFilter {

	private float mThresholdSensitivity = 0.4f;
	private float mSmoothing = 0.1f;
	private final float[] mColorToReplace = new float[]{0.0f, 1.0f, 0.0f};

	public void setThresholdSensitivity(float thresholdSensitivity) {
		mThresholdSensitivity = thresholdSensitivity;
	}

	public void setSmoothing(float smoothing) {
		mSmoothing = smoothing;
	}

	public void setColorToReplace(float redComponent, float greenComponent, float blueComponent) {
		mColorToReplace[0] = redComponent;
		mColorToReplace[1] = greenComponent;
		mColorToReplace[2] = blueComponent;
	}
}
