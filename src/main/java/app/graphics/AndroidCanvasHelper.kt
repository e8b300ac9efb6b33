package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

/**
 * Reaches the Android canvas wrapped by a Compose canvas.
 */
object AndroidCanvasHelper {
    /** A shared canvas that is not bound to any bitmap. */
    val EMPTY_CANVAS: Canvas = Canvas()

    /**
     * Throws ClassCastException when canvas is not an AndroidCanvas.
     */
    fun toAndroidCanvas(canvas: ComposeCanvas): Canvas = (canvas as ComposeCanvas).nativeCanvas
}
