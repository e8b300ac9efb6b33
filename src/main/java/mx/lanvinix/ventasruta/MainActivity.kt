/*
 * Sets up the activity's single screen. It draws edge to edge with transparent system bars, builds
 * a theme from the default brand and a density preset, and shows `SalesDialogContent` inside
 * `ExpressiveTheme`. If the content frame already holds a `ComposeView` as its first child, that
 * view is reused and only its content is replaced. Otherwise a new `ComposeView` is created, the
 * activity is registered as any missing view-tree owner, and the view is installed as the content
 * view.
 */
package mx.lanvinix.ventasruta

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.theme.BrandCatalog
import screens.SalesDialogHost
import app.theme.DensityPresets
import app.sales.screens.SalesDialogContent
import theme.ThemeConfig

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
        )

        // App theme with the field density preset ("campo"), else the standard one.
        val app = application as VentasRutaApplication
        val theme = ThemeConfig(
            BrandCatalog.defaultBrand,
            if (DensityPresets.fieldDensity.name == "campo") DensityPresets.fieldDensity else DensityPresets.standardDensity,
        )
        val dialogHost = SalesDialogHost()
        val content: @Composable () -> Unit = {
            mx.lanvinix.ui2.ExpressiveTheme(theme) {
                SalesDialogContent(app)
            }
        }
        // `getChildAt(0)` is null when the frame is empty, and `as?` yields null for any other
        // view type. Both cases fall through to creating a new view.
        val existingComposeView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? ComposeView

        if (existingComposeView != null) {
            with(existingComposeView) {
                // A null parent leaves the composition to resolve its recomposer from the window
                // once the view is attached.
                setParentCompositionContext(null)
                setContent(content)
            }
        } else {
            val decorView = window.decorView
            val view = ComposeView(this).apply {
                setParentCompositionContext(null)
                setContent(content)
            }
            // Set owners
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }
            // With `WRAP_CONTENT` in both directions, the view is measured to its content's size
            // rather than filling the window.
            setContentView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
        }
    }
}
