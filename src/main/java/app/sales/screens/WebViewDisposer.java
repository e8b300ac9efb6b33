package app.sales.screens;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

// Dispose callback: variant 0 destroys the held WebView, any other variant clears the held item.
public final class WebViewDisposer implements DisposableEffectResult {
   public final int variant;
   public final MutableState webViewRef;

   public WebViewDisposer(MutableState webViewRef, int variant) {
      this.variant = variant;
      this.webViewRef = webViewRef;
   }

   @Override
   public final void dispose() {
      // Variant 0 leaves the destroyed WebView in webViewRef; nothing here clears it.
      switch (variant) {
         case 0: {
            WebView webView = (WebView)this.webViewRef.getValue();
            if (webView != null) {
               webView.destroy();
            }
            return;
         }
         default: {
            MutableState ref = this.webViewRef;
            // A write happens only when something is held, so an empty holder is not written
            // again.
            if ((Object)ref.getValue() != null) {
               ref.setValue(null);
            }
            return;
         }
      }
   }
}
