package app.sales.screens;

import android.webkit.WebView;

import ui.holders.HeldItem;
import ui.runtime.DisposableResult;
import ui.runtime.StateHolder;

// Dispose callback: variant 0 destroys the held WebView, any other variant clears the held item.
public final class WebViewDisposer implements DisposableResult {
   public final int variant;
   public final StateHolder webViewRef;

   public WebViewDisposer(StateHolder webViewRef, int variant) {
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
            StateHolder ref = this.webViewRef;
            // The held value must be a HeldItem or null, or the cast fails. A write happens only
            // when something is held.
            if ((HeldItem)ref.getValue() != null) {
               ref.setValue(null);
            }
            return;
         }
      }
   }
}
