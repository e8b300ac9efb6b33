/*
 * Fills the sign-in screen's bottom slot by placing a SignInBottomBar, built from the eleven
 * values held here, inside AppComponents.BottomBar. The values pass through unchanged.
 */
package app.sales.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.cache.AppComponents;
import app.sync.AppDependencies;
import app.theme.ColorPalette;

public final class SignInContent implements Function2 {
  /**
   * Each field is passed on unchanged to SignInBottomBar. None is read here, so their rules are
   * those of that class and LoginSubmitAction.
   */
  public final ColorPalette theme;
  public final MutableState isLoading;
  public final MutableState emailState;
  public final MutableState passwordState;
  public final MutableState pinState;
  public final MutableState rememberState;
  public final MutableState errorMessage;
  public final LoginDefaults viewModel;
  public final CoroutineScope signInAction;
  public final AppDependencies navigator;
  public final Function1 onBack;

  public SignInContent(ColorPalette theme, MutableState isLoading, MutableState emailState, MutableState passwordState, MutableState pinState, MutableState rememberState, MutableState errorMessage, LoginDefaults viewModel, CoroutineScope signInAction, AppDependencies navigator, Function1 onBack) {
    this.theme = theme;
    this.isLoading = isLoading;
    this.emailState = emailState;
    this.passwordState = passwordState;
    this.pinState = pinState;
    this.rememberState = rememberState;
    this.errorMessage = errorMessage;
    this.viewModel = viewModel;
    this.signInAction = signInAction;
    this.navigator = navigator;
    this.onBack = onBack;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    // This slot uses mask 3 instead of 17. Flags of 2 skip only when composer.getSkipping() is true, while 3
    // or 0 always rebuild the bar.
    if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // A new SignInBottomBar is built whenever this body runs. rememberComposableLambda under a
      // fixed key then gives the bar its lambda for that content.
      AppComponents.BottomBar(
              ComposableLambdaKt.rememberComposableLambda(-1009418456, true, new SignInBottomBar(theme, isLoading, emailState, passwordState,
                      pinState, rememberState, errorMessage, viewModel, signInAction,
                      navigator, onBack), composer, 54),
              composer, 6);
    }
    return Unit.INSTANCE;
  }
}
