// Stand-in for the unserved android-pdfview library (package com.joanzapata.pdfview): only the members this app calls.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Opens and reads the PDF asset; no PDF rendering here, so the view stays blank. */
public class PDFView extends View {
    private byte[] document;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * The flag is ignored in this stub, while in android-pdfview it turns page swiping on or
         * off.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                document = out.toByteArray();
                currentPage = defaultPage;
                invalidate();
            } catch (IOException e) {
                Log.e("PDFView", "Cannot open " + assetName, e);
            }
        }
    }
}
