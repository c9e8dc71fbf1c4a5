/*
 * Static shortcuts to the app's storage directories on a Context and to the OpenGL maximum texture
 * size.
 */
package be.cymevel.common.utils;

import android.content.Context;
import android.opengl.GLES10;

import java.io.File;

public class DeviceEnvironment {

    public static File getExternalFilesDir(Context context){
        return context.getExternalFilesDir(null);
    }

    public static File getInternalFilesDir(Context context){
        return context.getFilesDir();
    }

    public static File getCacheDir(Context context){
        return context.getCacheDir();
    }

    public static int getGlMaxTextureSize(){
        int[] maxTextureSize = new int[1];
        // Needs a current OpenGL ES context on the calling thread; the single-element array
        // receives the value.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        return maxTextureSize[0];
    }
}
