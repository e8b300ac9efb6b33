package app.graphics

import android.graphics.Canvas
import Y.d_2
import Y.r_2

/**
 * Reaches the Android canvas wrapped by a Compose canvas.
 */
object AndroidCanvasHelper {
    /** A shared canvas that is not bound to any bitmap. */
    val EMPTY_CANVAS: Canvas = Canvas()

    /**
     * Throws ClassCastException when canvas is not a d_2.
     */
    fun toAndroidCanvas(canvas: r_2): Canvas = (canvas as d_2).a
}
