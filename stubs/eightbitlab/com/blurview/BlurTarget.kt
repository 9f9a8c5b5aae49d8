/*
 * Stand-in for BlurTarget of the BlurView library (eightbitlab.com.blurview), which no registry
 * here serves. The app uses it as the container whose content a BlurView blurs; this stand-in is a
 * plain FrameLayout, since the BlurView stand-in draws no blur.
 */
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BlurTarget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
