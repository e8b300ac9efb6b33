/*
 * Builds and configures the WebView for one mini app when given an Android Context, in the shape
 * of a view-factory callback. invoke sets browser settings and a versioned user agent, and
 * installs a JavaScript bridge named NediShell along with page and chrome clients. It then loads
 * the mini app's path under the base URL and publishes the new view through webViewRef. The fields
 * only carry the values and states that those helpers need.
 */
package app.sales.screens;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;
import app.sync.AppDependencies;
import app.cache.ToastState;
import app.feedback.TextSink;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class WebViewFactory implements Function1 {
    public final Function0 onReady;
    public final String baseUrl;
    public final MiniApp miniApp;
    public final AppDependencies userSession;
    public final State viewRef;
    public final MutableState bridgeState;
    public final ToastState routeState;
    public final String sessionToken;
    public final CoroutineScope navigator;
    public final MutableState loadingState;
    public final MutableState chromeState;
    public final ActivityResultLauncher chromeHost;
    public final MutableState webViewRef;

    public WebViewFactory(Function0 action0, String baseUrl, MiniApp miniApp, AppDependencies appDependencies, State callbackHolder, MutableState callbackHolder2, ToastState toastState, String sessionToken, CoroutineScope navigator, MutableState callbackHolder3, MutableState callbackHolder4, ActivityResultLauncher chromeHost, MutableState callbackHolder5) {
        this.onReady = action0;
        this.baseUrl = baseUrl;
        this.miniApp = miniApp;
        this.userSession = appDependencies;
        this.viewRef = callbackHolder;
        this.bridgeState = callbackHolder2;
        this.routeState = toastState;
        this.sessionToken = sessionToken;
        this.navigator = navigator;
        this.loadingState = callbackHolder3;
        this.chromeState = callbackHolder4;
        this.chromeHost = chromeHost;
        this.webViewRef = callbackHolder5;
    }

    @Override
    public final Object invoke(Object obj) {
        Context ctx = (Context) obj;
        Intrinsics.checkNotNullParameter(ctx, "context");
        WebView webView = new WebView(ctx);
        Object versionName;
        try {
            // Any failure while reading the package info is caught and turned into a failure
            // result, not only a missing package.
            versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            versionName = ResultKt.createFailure(e);
        }
        // Fall back to "0" when the version name cannot be read.
        String version = (String) (versionName instanceof Result.Failure ? null : versionName);
        if (version == null) {
            version = "0";
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Keeps the platform's default agent and appends the shell tag; for example, a version
        // name of 2.1 adds NediShell/2.1 at the end.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " NediShell/" + version);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
        MiniApp miniApp = this.miniApp;
        // The bridge is registered before loadUrl because a JavaScript interface only becomes
        // visible to pages loaded after it is added. Its five parts wrap the app version and mini
        // app, the bridge state, the ready callback, the toast state and the view itself.
        webView.addJavascriptInterface(new WebAppBridge(new TaskAction(version, miniApp, this.userSession, this.viewRef), new SaleFieldSetter(this.bridgeState, 4), this.onReady, new TextSink(4, this.routeState), new TextSink(5, webView)), "NediShell");
        String str = this.sessionToken;
        CoroutineScope navigator = this.navigator;
        AppDependencies appDependencies = this.userSession;
        String str2 = this.baseUrl;
        MiniApp miniApp2 = this.miniApp;
        MutableState callbackHolder = this.loadingState;
        webView.setWebViewClient(new WebLoginClient(str, appDependencies, navigator, str2, miniApp2, callbackHolder, ctx));
        webView.setWebChromeClient(new FileChooserClient(this.chromeState, this.chromeHost));
        // Plain concatenation with no separator added, so the path must carry its own leading
        // slash when the base URL lacks a trailing one.
        webView.loadUrl(this.baseUrl + this.miniApp.path);
        // Published last, after the clients are set and the first load has been requested.
        this.webViewRef.setValue(webView);
        return webView;
    }
}
