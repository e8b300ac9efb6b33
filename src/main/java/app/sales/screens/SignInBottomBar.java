/*
 * Fills the sign-in bottom bar: an optional error line in the theme's danger color, then a
 * full-width submit button. The button's label and enabled state follow isLoading. Its action is a
 * LoginSubmitAction remembered in composition and holding the form states, view model, scope,
 * navigator and onBack. SignInContent builds this object with the same values it holds.
 */
package app.sales.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;
import app.cache.AppComponents;
import app.sync.AppDependencies;
import app.theme.BrandStyleKt;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.theme.ThemeSpec;

public final class SignInBottomBar implements Function3 {
  public final ColorPalette theme;
  /**
   * Read here for the button label and enabled state, and handed to LoginSubmitAction, which can
   * then change them during a sign-in.
   */
  public final MutableState isLoading;
  public final MutableState emailState;
  public final MutableState passwordState;
  public final MutableState pinState;
  public final MutableState rememberState;
  /**
   * A non-null value is shown above the button; null shows no error line.
   */
  public final MutableState errorMessage;
  public final LoginDefaults viewModel;
  public final CoroutineScope signInAction;
  public final AppDependencies navigator;
  public final Function1 onBack;

  public SignInBottomBar(ColorPalette theme, MutableState isLoading, MutableState emailState, MutableState passwordState, MutableState pinState, MutableState rememberState, MutableState errorMessage, LoginDefaults viewModel, CoroutineScope signInAction, AppDependencies navigator, Function1 onBack) {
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
  public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
    ColumnScope bottomBarScope = (ColumnScope) receiver;
    Composer composer = (Composer) composerObj;
    int changedFlags = ((Number) changedObj).intValue();
    Intrinsics.checkNotNullParameter(bottomBarScope, "$this$BottomBar");
    // The body is skipped through skipToGroupEnd() only when composer.getSkipping() is true and the flags give 16 under
    // mask 17 (e.g. 16). Flags such as 17 or 0 always redraw.
    if ((changedFlags & 17) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String msg;
      // The optional error text sits in its own replace group, so showing or hiding it does not
      // shift the slots used by the remembered action below.
      composer.startReplaceGroup(-1334407335);
      State errorState = errorMessage;
      // Only null hides the line; an empty string still emits an empty text node.
      if ((String) errorState.getValue() != null) {
        msg = (String) errorState.getValue();
        Intrinsics.checkNotNull(msg);
        ComposeCalls.text(msg, null, theme.danger, ((ThemeSpec) composer.consume(BrandStyleKt.brandLocal)).density.small, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, 131026, composer, 0, 0);
      }
      composer.endReplaceGroup();
      State isLoadingState = isLoading;
      boolean loading = ((Boolean) isLoadingState.getValue()).booleanValue();
      String str = "Entrar";
      // Example: isLoading true gives "Entrando…", and false gives "Entrar".
      if (loading) {
        str = "Entrando\u2026";
      }
      String label = str;
      composer.startReplaceGroup(-1334401932);
      // Each state object, the view model, the scope, the navigator and onBack are compared with
      // their previous values. A change in any of them, or an empty slot on first composition,
      // rebuilds the submit action, so it never holds stale references.
      boolean changedStates = composer.changed(isLoadingState) | composer.changed(emailState) | composer.changed(passwordState) | composer.changed(pinState) | composer.changed(rememberState);
      boolean changedError = changedStates | composer.changed(errorState);
      LoginDefaults viewModel = this.viewModel;
      boolean changedViewModel = changedError | composer.changed(viewModel);
      CoroutineScope signInAction = this.signInAction;
      boolean changedAction = changedViewModel | composer.changedInstance(signInAction);
      AppDependencies navigator = this.navigator;
      boolean changedNavigator = changedAction | composer.changedInstance(navigator);
      Function1 onBack = this.onBack;
      boolean changed = changedNavigator | composer.changedInstance(onBack);
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (changed || remembered == empty) {
        // The action gets the mutable states themselves, not their current values, so it reads the
        // form fields as they are when it runs.
        LoginSubmitAction loginSubmitAction = new LoginSubmitAction(viewModel, signInAction, isLoading, emailState, passwordState, pinState, rememberState, errorMessage, navigator, onBack);
        composer.updateRememberedValue(loginSubmitAction);
        remembered = loginSubmitAction;
      }
      Function0 onSubmit = (Function0) ((FunctionReferenceImpl) remembered);
      composer.endReplaceGroup();
      // Enabled is the negation of isLoading, so the button cannot be pressed again while a
      // sign-in is running. The icon is the check icon.
      AppComponents.AppButton(
              label,
              onSubmit,
              SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
              null,
              IconType.Check,
              !(Boolean) isLoadingState.getValue(),
              true,
              composer,
              1597824,
              8);
    }
    return Unit.INSTANCE;
  }
}
