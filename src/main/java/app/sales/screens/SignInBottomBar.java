package app.sales.screens;

import F.Y0_2;
import app.cache.AppComponents;
import app.sync.AppDependencies;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;

/**
 * Bottom-bar body of the sign-in screen: an optional error caption above one submit button whose
 * label and sixth argument follow the loading state.
 */
public final class SignInBottomBar implements q2.f {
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

  public SignInBottomBar(ColorPalette theme, F.d0_2 isLoading, F.d0_2 emailState, F.d0_2 passwordState, F.d0_2 pinState, F.d0_2 rememberState, F.d0_2 errorMessage, LoginViewModel viewModel, H2.c_2 signInAction, AppDependencies navigator, q2.c_2 onBack) {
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
  public final Object c(Object receiver, Object composerObj, Object changedObj) {
    r.t_2 bottomBarScope = (r.t_2) receiver;
    F.p_2 composer = (F.p_2) composerObj;
    int changedFlags = ((Number) changedObj).intValue();
    r2.h_2.f(bottomBarScope, "$this$BottomBar");
    // The body is skipped through L() only when composer.x() is true and the flags give 16 under
    // mask 17 (e.g. 16). Flags such as 17 or 0 always redraw.
    if ((changedFlags & 17) == 16 && composer.x()) {
      composer.L();
    } else {
      String msg;
      composer.Q(-1334407335);
      Y0_2 errorState = errorMessage;
      // The caption is drawn only for a non-null error. An empty string still draws an empty
      // caption.
      if ((String) errorState.getValue() != null) {
        msg = (String) errorState.getValue();
        r2.h_2.c(msg);
        C.D_2.b(msg, null, theme.danger, ((ThemeSpec) composer.k(BrandStyleKt.brandLocal)).density.captionSize, E0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
      }
      composer.p(false);
      Y0_2 isLoadingState = isLoading;
      boolean loading = ((Boolean) isLoadingState.getValue()).booleanValue();
      String str = "Entrar";
      // While loading, the label reads "Entrando…" and the button gets false as its sixth
      // argument.
      if (loading) {
        str = "Entrando\u2026";
      }
      String label = str;
      composer.Q(-1334401932);
      // All captured states, the view model, the action, the navigator and onBack take part in
      // this check, so a change in any of them rebuilds the submit action rather than keeping one
      // that holds old references.
      boolean changedStates = composer.f(isLoadingState) | composer.f(emailState) | composer.f(passwordState) | composer.f(pinState) | composer.f(rememberState);
      boolean changedError = changedStates | composer.f(errorState);
      LoginViewModel viewModel = this.viewModel;
      boolean changedViewModel = changedError | composer.f(viewModel);
      H2.c_2 signInAction = this.signInAction;
      boolean changedAction = changedViewModel | composer.h(signInAction);
      AppDependencies navigator = this.navigator;
      boolean changedNavigator = changedAction | composer.h(navigator);
      q2.c_2 onBack = this.onBack;
      boolean changed = changedNavigator | composer.h(onBack);
      Object remembered = composer.G();
      Object empty = F.l_2.a;
      // The stored action is reused across recompositions. A new one is built only on a change or
      // when the slot still holds the value named empty.
      if (changed || remembered == empty) {
        LoginSubmitAction loginSubmitAction = new LoginSubmitAction(viewModel, signInAction, isLoading, emailState, passwordState, pinState, rememberState, errorMessage, navigator, onBack);
        composer.a0(loginSubmitAction);
        remembered = loginSubmitAction;
      }
      q2.a_2 onSubmit = (q2.a_2) ((r2.f) remembered);
      composer.p(false);
      AppComponents.AppButton(
              label,
              onSubmit,
              androidx.compose.foundation.layout.b_2.a,
              null,
              IconType.Check,
              !(Boolean) isLoadingState.getValue(),
              true,
              composer,
              1597824,
              8);
    }
    return d2.z_2.a;
  }
}
