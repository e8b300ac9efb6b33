package app.sales.screens;

import app.cache.AppComponents;
import app.sync.AppDependencies;
import app.theme.ColorPalette;

/**
 * Outer content slot of the sign-in screen. It forwards every state and callback unchanged into a
 * SignInBottomBar placed inside BottomBar.
 */
public final class SignInContent implements q2.e_2 {
  public final ColorPalette theme;
  public final F.d0_2 isLoading;
  public final F.d0_2 emailState;
  public final F.d0_2 passwordState;
  public final F.d0_2 pinState;
  public final F.d0_2 rememberState;
  public final F.d0_2 errorMessage;
  public final LoginViewModel viewModel;
  public final H2.c_2 signInAction;
  public final AppDependencies navigator;
  public final q2.c_2 onBack;

  public SignInContent(ColorPalette theme, F.d0_2 isLoading, F.d0_2 emailState, F.d0_2 passwordState, F.d0_2 pinState, F.d0_2 rememberState, F.d0_2 errorMessage, LoginViewModel viewModel, H2.c_2 signInAction, AppDependencies navigator, q2.c_2 onBack) {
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
  public final Object d(Object composerObj, Object changedObj) {
    F.p_2 composer = (F.p_2) composerObj;
    // This slot uses mask 3 instead of 17. Flags of 2 skip only when composer.x() is true, while 3
    // or 0 always rebuild the bar.
    if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
      composer.L();
    } else {
      AppComponents.BottomBar(
              N.f.b(-1009418456, new SignInBottomBar(theme, isLoading, emailState, passwordState,
                      pinState, rememberState, errorMessage, viewModel, signInAction,
                      navigator, onBack), composer),
              composer, 6);
    }
    return d2.z_2.a;
  }
}
