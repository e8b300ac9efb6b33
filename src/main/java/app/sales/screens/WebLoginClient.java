/*
 * Decides, for each navigation the WebView asks about, who handles it. A login page on the
 * configured host starts a WebViewLoader coroutine in the captured scope, only while
 * connectivityState reports online and no login is already in progress. Offline, or while a login
 * is running, the login page loads inside the WebView as usual.
 */
package app.sales.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.sync.AppDependencies;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

// ---------------------------------------------------------------------------
// WebView client — pages of the configured host stay in the WebView, its login
// page is taken over by the app while online, any other host opens outside.
// ---------------------------------------------------------------------------
public final class WebLoginClient extends WebViewClient {
   public final String host;

   public final AppDependencies viewModel;

   public final CoroutineScope scope;

   public final String loginAction;

   public final MiniApp onLoginRequested;

   public final MutableState onSessionExpired;

   public final Context context;

   /**
    * Set when a login is taken over; while it is true, further login pages load in the WebView.
    */
   public boolean loginInProgress;

   public WebLoginClient(String host, AppDependencies viewModel, CoroutineScope scope, String loginAction, MiniApp onLoginRequested, MutableState onSessionExpired, Context context) {
      super();
      this.host = host;
      this.viewModel = viewModel;
      this.scope = scope;
      this.loginAction = loginAction;
      this.onLoginRequested = onLoginRequested;
      this.onSessionExpired = onSessionExpired;
      this.context = context;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(request, "request");
      Uri url = request.getUrl();
      // A URL with no host differs from a non-null configured host, so it is also sent outside.
      if (!Intrinsics.areEqual(url.getHost(), this.host)) {
         // Any other host leaves the app through an ACTION_VIEW intent.
         try {
            Context context = this.context;
            Intent intent = new Intent("android.intent.action.VIEW", url);
            context.startActivity(intent);

            return true;
         } catch (Throwable t) {
            ResultKt.createFailure(t);
            return true;
         }
      } else {
         String path = url.getPath();
         // The match ignores case only when the flag is true, and here it is false. So /web/login
         // and /web/login/extra match, /Web/Login does not, and a null path never matches.
         boolean isWebLogin = path != null && StringsKt.startsWith(path, "/web/login", false);
         // The online value is read from state when the request arrives, not cached.
         if (isWebLogin && !this.loginInProgress && (Boolean) this.viewModel.connectivityState.online.getValue()) {
            this.loginInProgress = true;
            WebViewLoader loader = new WebViewLoader(view, this.loginAction, this.onLoginRequested, this.viewModel, this.onSessionExpired);
            // Returning true stops the WebView's own load. The loader receives the view, login
            // action, mini app, dependencies and session state it needs to continue.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
            return true;
         } else {
            return false;
         }
      }
   }
}
