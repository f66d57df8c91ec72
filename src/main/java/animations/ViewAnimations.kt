package animations

import android.graphics.drawable.Animatable
import android.widget.ImageView

/**
 * Starts the animation of the drawable the image view shows (a GIF or an animated drawable);
 * a still drawable is left as it is.
 */
fun ImageView.startViewAnimation() {
    (drawable as? Animatable)?.let { if (!it.isRunning) it.start() }
}

/**
 * Stops the drawable's animation on its current frame.
 */
fun ImageView.stopViewAnimation() {
    (drawable as? Animatable)?.let { if (it.isRunning) it.stop() }
}
