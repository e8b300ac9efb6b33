/*
 * Wraps a platform RenderNode as a Compose GraphicsLayerImpl. Most setters store the value in a
 * private field, which the matching getter returns, and also push it to the node. record() opens
 * the node's display list and runs a draw block through the shared CanvasDrawScope and
 * CanvasHolder, and draw() replays the finished node onto a DisplayListCanvas. Clipping is derived
 * in updateClipping from clipRequested and hasOutline, and both setClip and setOutline call it.
 * setPosition and setPivot share the packed size, so a centered pivot follows size changes.
 */
package app.compose.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.layer.RenderNodeVerificationHelper24
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.layer.RenderNodeVerificationHelper28

/**
 * drawContext and density are borrowed only for the duration of record(): their canvas and
 * draw-context fields are swapped in and then put back.
 */
class RenderNodeLayer(ownerView: View,
                      private val drawContext: CanvasHolder,
                      private val density : CanvasDrawScope) : GraphicsLayerImpl {
    /**
     * Created on the first getMatrix call and reused afterwards, so every call overwrites and
     * returns this same instance.
     */
    private var matrix: Matrix? = null

    private val renderNode = RenderNode.create("Compose",ownerView)

    // Packed width/height of the node and of the last outline.
    private var size = 0L
    /**
     * Used only by record() to widen the recording area. For example, a size of 100x40 with an
     * outline of 120x30 records at 120x40.
     */
    private var outlineSize = 0L

    companion object{
        // Cleared once the first layer has been created.
        private val sFirstInstance = AtomicBoolean(true)
    }
    /**
     * This block runs before the property initializers declared below it, so it must not read
     * those fields, which still hold JVM defaults at this point.
     */
    init {
        // The first layer created touches every RenderNode accessor once.
        if (sFirstInstance.getAndSet(false)) {
            renderNode.scaleX = renderNode.scaleX
            renderNode.scaleY = renderNode.scaleY
            renderNode.translationX = renderNode.translationX
            renderNode.translationY = renderNode.translationY
            renderNode.elevation = renderNode.elevation
            renderNode.rotation = renderNode.rotation
            renderNode.rotationX = renderNode.rotationX
            renderNode.rotationY = renderNode.rotationY
            renderNode.cameraDistance = renderNode.cameraDistance
            renderNode.pivotX = renderNode.pivotX
            renderNode.pivotY = renderNode.pivotY
            renderNode.clipToOutline = renderNode.clipToOutline
            renderNode.setClipToBounds(false)
            renderNode.alpha = renderNode.alpha
            renderNode.isValid
            // This sets the bounds to zero; real bounds arrive with the first setPosition.
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            // The shadow color accessors exist only from API 28, so older devices skip them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderNodeVerificationHelper28.setSpotShadowColor(
                    renderNode,
                    RenderNodeVerificationHelper28.getSpotShadowColor(renderNode)
                )
                RenderNodeVerificationHelper28.setAmbientShadowColor(
                    renderNode,
                    RenderNodeVerificationHelper28.getAmbientShadowColor(renderNode)
                )
            }

            // The node has no recorded content after this until record() runs.
            RenderNodeVerificationHelper24.discardDisplayList(renderNode)

            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every layer starts with bounds clipping off, which matches the initial
        // clipToBoundsApplied = false. It also starts with no layer type and overlapping rendering
        // on.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    /**
     * Holds the strategy as requested, even when setCompositingStrategy applies a different layer
     * type.
     */
    private var compositingStrategy = 0
    /**
     * Fixed and never reassigned, so getBlendMode always returns 3.
     */
    private val blendMode = 3
    private var alpha = 1f
    private var scaleX = 1f
    private var scaleY = 1f
    /**
     * These hold a Compose Color's packed value. The setters convert it through toULong and toArgb
     * before passing it to the node.
     */
    private var spotShadowColor = androidx.compose.ui.graphics.Color.Black.value.toLong()
    private var ambientShadowColor = androidx.compose.ui.graphics.Color.Black.value.toLong()
    private var cameraDistance = 8f

    /**
     * setOutline sets this. Assigning it directly does not call updateClipping, so the node keeps
     * its old clip until the next setClip or setOutline.
     */
    var hasOutline : Boolean = false

    /**
     * Set when setPivot receives Offset.Unspecified; while it is true, setPosition re-centers the
     * pivot whenever the size changes.
     */
    private var pivotCentered = false

    private var elevation = 0f

    private var rotation = 0f

    /**
     * These remember what was last sent to the node, so updateClipping skips redundant calls.
     */
    private var clipToBoundsApplied = false

    private var clipToOutlineApplied = false

    private var clipRequested = false

    override fun getTranslationX(): Float {
        return 0f
    }

    /**
     * Strategy 1 maps to layer type 1. Any other value is passed through, and values other than 1
     * or 2 land in applyLayerType's default branch.
     */
    override fun setCompositingStrategy(strategy: Int) {
        this.compositingStrategy = strategy
        if (strategy == 1 || blendMode != 3) {
            applyLayerType(1)
            return
        }
        applyLayerType(strategy)
    }

    override fun setAmbientShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = value
            RenderNodeVerificationHelper28.setAmbientShadowColor(renderNode, androidx.compose.ui.graphics.Color(value.toULong()).toArgb())
        }
    }

    override fun getMatrix(): Matrix {
        val matrix = matrix ?: Matrix().also { matrix = it }
        renderNode.getMatrix(matrix)
        return matrix
    }

    /**
     * For example, left 10, top 20 and a packed width of 100 and height of 40 give bounds of (10,
     * 20, 110, 60).
     */
    override fun setPosition(left: Int, top: Int, newSize: Long) {
        val width = (newSize shr 32).toInt()
        val height = (newSize and 0xffffffffL).toInt()
        renderNode.setLeftTopRightBottom(left, top, left + width, top + height)
        // If the size is unchanged, the pivot is left alone, even when pivotCentered is set.
        if (size != newSize) {
            if (pivotCentered) {
                // Keep a centered pivot in the middle of the new size.
                renderNode.pivotX = width / 2f
                // Float division centers odd sizes on half pixels: a width of 101 gives a pivot of
                // 50.5.
                renderNode.pivotY = height / 2f
            }
            size = newSize
        }
    }

    override fun getTranslationY(): Float {
        return 0f
    }

    override fun getShadowElevation(): Float {
        return elevation
    }

    override fun getScaleY(): Float {
        return scaleY
    }

    override fun getRotation(): Float {
        return rotation
    }

    override fun getBlendMode(): Int {
        return blendMode
    }

    /**
     * The value packs x and y as float bits in the high and low 32 bits. If the size is still 0
     * when the pivot is centered, the pivot is 0 until a later setPosition with a different size
     * re-centers it.
     */
    override fun setPivot(value: Long) {
        if (value == Offset.Unspecified.packedValue) {
            pivotCentered = true
            renderNode.pivotX = (size shr 32).toInt() / 2f
            renderNode.pivotY = (size and 0xffffffffL).toInt() / 2f
        } else {
            pivotCentered = false
            renderNode.pivotX = Float.fromBits((value shr 32).toInt())
            renderNode.pivotY = Float.fromBits((value and 0xffffffffL).toInt())
        }
    }

    override fun getSpotShadowColor() : Long {
        return spotShadowColor
    }

    override fun getAlpha(): Float {
        return alpha
    }

    override fun resetRotationX() {
        renderNode.rotationX = 0f
    }

    override fun setAlpha(value: Float) {
        alpha = value
        renderNode.alpha = value
    }

    override fun resetTranslationY() {
        renderNode.translationY = 0f
    }

    /**
     * A clip request goes to exactly one mechanism: clip to the outline when there is one,
     * otherwise clip to the bounds. Without a request, both are off.
     */
    fun updateClipping() {
        val clipBounds = clipRequested && !hasOutline
        val clipToOutline = clipRequested && hasOutline
        if (clipBounds != clipToBoundsApplied) {
            clipToBoundsApplied = clipBounds
            renderNode.setClipToBounds(clipBounds)
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.clipToOutline = clipToOutline
        }
    }

    override fun setRotation(value: Float) {
        rotation = value
        renderNode.rotation = value
    }

    override fun resetRotationY() {
        renderNode.rotationY = 0f
    }

    override fun setScaleX(value: Float) {
        scaleX = value
        renderNode.scaleX = value
    }

    override fun discardDisplayList() {
        RenderNodeVerificationHelper24.discardDisplayList(renderNode)
    }

    override fun resetTranslationX() {
        renderNode.translationX = 0f
    }

    override fun setScaleY(value: Float) {
        scaleY = value
        renderNode.scaleY = value
    }

    /**
     * Every branch clears the layer paint. Strategy 1 uses a hardware layer with overlapping
     * rendering. Strategy 2 uses no layer and no overlapping rendering. Any other value uses no
     * layer with overlapping rendering.
     */
    fun applyLayerType(compositingStrategy: Int) {
        val renderNode = renderNode
        if (compositingStrategy == 1) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
            return
        }
        if (compositingStrategy == 2) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(false)
            return
        }
        renderNode.setLayerType(View.LAYER_TYPE_NONE)
        renderNode.setLayerPaint(null)
        renderNode.setHasOverlappingRendering(true)
    }

    /**
     * The node receives the negated value, while getCameraDistance returns it as given: storing 8f
     * sends -8f to the node.
     */
    override fun setCameraDistance(value: Float) {
        cameraDistance = value
        renderNode.cameraDistance = -value
    }

    override fun isValid(): Boolean {
        return renderNode.isValid
    }

    override fun getScaleX(): Float {
        return scaleX
    }

    override fun setShadowElevation(value: Float) {
        elevation = value
        renderNode.elevation = value
    }

    override fun getRotationX(): Float {
        return 0f
    }

    /**
     * The recorded display list is replayed by reference rather than redrawn. This requires the
     * native canvas to be a DisplayListCanvas.
     */
    override fun draw(canvas: Canvas) {
        (canvas.nativeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun getAmbientShadowColor(): Long {
        return ambientShadowColor
    }

    override fun setSpotShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = value
            RenderNodeVerificationHelper28.setSpotShadowColor(renderNode, androidx.compose.ui.graphics.Color(value.toULong()).toArgb())
        }
    }

    /**
     * outlineSize takes effect at the next record(). A null outline clears hasOutline, so a
     * requested clip falls back to the bounds.
     */
    override fun setOutline(outline: Outline?, outlineSize: Long) {
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun getCameraDistance(): Float {
        return cameraDistance
    }

    /**
     * The swap order matters. The holder's internal canvas is pointed at the node's recording
     * canvas, and the draw scope's density, direction, canvas, size and layer are saved and
     * replaced. The block then runs, and everything is restored in reverse.
     */
    override fun record(newDensity: Density, newLayoutDirection: LayoutDirection, layer: androidx.compose.ui.graphics.layer.GraphicsLayer, block: (DrawScope) -> Unit) {
        // The recording area covers both the node size and the outline size.
        val canvas = renderNode.start(
            max((size shr 32).toInt(), (outlineSize shr 32).toInt()),
            max((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt())
        )
        try {
            val androidCanvas = drawContext.androidCanvas
            val previousNativeCanvas = androidCanvas.internalCanvas
            androidCanvas.internalCanvas = canvas
            val drawScope = density
            val context = drawScope.drawContext
            // The block sees the node size only, not the wider area recorded for the outline.
            val drawSize = IntSize(size).toSize()
            val params = drawScope.drawParams
            val previousDensity = params.density
            val previousLayoutDirection = params.layoutDirection
            val previousCanvas = context.canvas
            val previousSize = context.size
            val previousLayer = context.graphicsLayer
            context.density = newDensity
            context.layoutDirection = newLayoutDirection
            context.canvas = androidCanvas
            context.size = drawSize
            context.graphicsLayer = layer
            // save and restore bracket the block, so any transforms or clips it leaves behind do
            // not carry over into the next recording.
            androidCanvas.save()
            try {
                block(drawScope)
            } catch (e: Throwable) {
                androidCanvas.restore()
                val restoreContext = drawScope.drawContext
                restoreContext.density = previousDensity
                restoreContext.layoutDirection = previousLayoutDirection
                restoreContext.canvas = previousCanvas
                restoreContext.size = previousSize
                restoreContext.graphicsLayer = previousLayer
                androidCanvas.internalCanvas = previousNativeCanvas
                throw e
            }
            androidCanvas.restore()
            context.density = previousDensity
            context.layoutDirection = previousLayoutDirection
            context.canvas = previousCanvas
            context.size = previousSize
            context.graphicsLayer = previousLayer
            androidCanvas.internalCanvas = previousNativeCanvas
        } finally {
            // end() must pair with start() even when setup or the block throws; otherwise the
            // node's recording stays open.
            renderNode.end(canvas)
        }
    }

    override fun getRotationY(): Float {
        return 0f
    }

    /**
     * The request is only stored here. updateClipping decides whether it becomes a bounds clip or
     * an outline clip.
     */
    override fun setClip(clip: Boolean) {
        clipRequested = clip
        updateClipping()
    }

    override fun getCompositingStrategy(): Int {
        return compositingStrategy
    }
}
