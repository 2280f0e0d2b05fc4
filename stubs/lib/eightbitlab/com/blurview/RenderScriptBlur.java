// Stand-in for the BlurView library (no version is served): the blur algorithm BlurView is set up with; it blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
