/*
 * Connects a WebView file input to a system picker started through an activity result launcher.
 * onShowFileChooser puts the WebView's callback into a shared MutableState and then launches the
 * picker intent built from the chooser params. If building or launching the intent throws, the
 * stored callback is cleared and answered with null, and false is returned.
 */
package app.sales.screens;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// ---------------------------------------------------------------------------
// WebChromeClient — <input type=file> → system picker → the WebView callback.
// ---------------------------------------------------------------------------
public final class FileChooserClient extends WebChromeClient {
   /**
    * Holds the WebView callback waiting for a picker result, or null when none is pending.
    */
   public final MutableState filePathCallback;

   public final ActivityResultLauncher fileLauncher;

   public FileChooserClient(MutableState filePathCallback, ActivityResultLauncher fileLauncher) {
      super();
      this.filePathCallback = filePathCallback;
      this.fileLauncher = fileLauncher;
   }

   @Override
   public final boolean onShowFileChooser(WebView view, ValueCallback callback, WebChromeClient.FileChooserParams params) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(callback, "callback");
      Intrinsics.checkNotNullParameter(params, "params");
      // A chooser still waiting for a result is answered with null first.
      ValueCallback pending = (ValueCallback)this.filePathCallback.getValue();
      if (pending != null) {
         pending.onReceiveValue(null);
      }

      // The callback is stored before launching, so it is in place before any result can come
      // back.
      this.filePathCallback.setValue(callback);

      Object outcome;
      try {
         Intent intent = params.createIntent();
         Intrinsics.checkNotNullExpressionValue(intent, "createIntent(...)");
         this.fileLauncher.launch(intent);
         outcome = Unit.INSTANCE;
      } catch (Throwable t) {
         outcome = ResultKt.createFailure(t);
      }

      boolean failed = outcome instanceof Result.Failure;
      boolean launched = !failed;
      if (failed) {
         this.filePathCallback.setValue(null);
         callback.onReceiveValue(null);
      }

      // true means the picker is open and the callback is answered later; false means it was
      // already answered with null.
      return launched;
   }
}
