package app.sales.screens;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;
import app.sync.AppDependencies;
import app.cache.ToastState;
import callbacks.TextSink;
import chrome.ChromeHost;
import core.FailureFactory;
import core.FailureResult;
import functions.Action0;
import functions.ActionCallback;
import internal.NullChecks;
import navigation.Navigator;
import runtime.CallbackHolder;

/**
 * Creates the WebView for a mini app from a Context, stores it in webViewRef and returns it.
 */
public final class WebViewFactory implements ActionCallback {
    public final Action0 onReady;
    public final String baseUrl;
    public final MiniApp miniApp;
    public final AppDependencies userSession;
    public final CallbackHolder viewRef;
    public final CallbackHolder bridgeState;
    public final ToastState routeState;
    public final String sessionToken;
    public final Navigator navigator;
    public final CallbackHolder loadingState;
    public final CallbackHolder chromeState;
    public final ChromeHost chromeHost;
    public final CallbackHolder webViewRef;

    public WebViewFactory(Action0 action0, String str, MiniApp miniApp, AppDependencies appDependencies, CallbackHolder callbackHolder, CallbackHolder callbackHolder2, ToastState toastState, String str2, Navigator navigator, CallbackHolder callbackHolder3, CallbackHolder callbackHolder4, ChromeHost chromeHost, CallbackHolder callbackHolder5) {
        this.onReady = action0;
        this.baseUrl = str;
        this.miniApp = miniApp;
        this.userSession = appDependencies;
        this.viewRef = callbackHolder;
        this.bridgeState = callbackHolder2;
        this.routeState = toastState;
        this.sessionToken = str2;
        this.navigator = navigator;
        this.loadingState = callbackHolder3;
        this.chromeState = callbackHolder4;
        this.chromeHost = chromeHost;
        this.webViewRef = callbackHolder5;
    }

    @Override // functions.ActionCallback
    public final Object create(Object obj) {
        Context ctx = (Context) obj;
        NullChecks.checkNotNullParameter(ctx, "context");
        WebView webView = new WebView(ctx);
        Object versionName;
        try {
            versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            // Any throwable while reading package info becomes a failure value instead of
            // propagating.
            versionName = FailureFactory.createFailure(e);
        }
        // Fall back to "0" when the version name cannot be read.
        String version = (String) (versionName instanceof FailureResult ? null : versionName);
        if (version == null) {
            version = "0";
        }
        // JavaScript must be enabled for the page to reach the bridge registered below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The app version is appended to the default user agent. With no readable version, the
        // suffix ends in /0.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " NediShell/" + version);
        // Third-party cookies are refused for this view only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
        MiniApp miniApp = this.miniApp;
        webView.addJavascriptInterface(new WebAppBridge(new TaskAction(version, miniApp, this.userSession, this.viewRef), new SaleFieldSetter(this.bridgeState, 4), this.onReady, new TextSink(4, this.routeState), new TextSink(5, webView)), "NediShell");
        String str = this.sessionToken;
        Navigator navigator = this.navigator;
        AppDependencies appDependencies = this.userSession;
        String str2 = this.baseUrl;
        MiniApp miniApp2 = this.miniApp;
        CallbackHolder callbackHolder = this.loadingState;
        // The bridge and clients are set before loadUrl, so the first page load already uses them.
        webView.setWebViewClient(new WebLoginClient(str, appDependencies, navigator, str2, miniApp2, callbackHolder, ctx));
        webView.setWebChromeClient(new FileChooserClient(this.chromeState, this.chromeHost));
        // baseUrl and path are joined with no separator, so one of them must carry the slash.
        webView.loadUrl(this.baseUrl + this.miniApp.path);
        // The reference is stored only after loading has started.
        this.webViewRef.setValue(webView);
        return webView;
    }
}
