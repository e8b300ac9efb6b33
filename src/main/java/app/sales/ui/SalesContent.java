package app.sales.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;

import app.cache.AppComponents;
import app.cache.ButtonStyle;
import app.callbacks.SimpleCallback;
import app.sync.Formatting;
import app.sync.SyncState;
import app.icons.AppIcons;
import app.sales.actions.SaleActionRunner;
import app.sales.screens.CustomerAction;
import app.sales.screens.DeferredAction;
import app.sales.screens.RouteAction;
import app.sales.screens.SaleComposables;
import app.sales.screens.SaleFieldSetter;
import app.sales.screens.StateUpdater;
import app.theme.ColorPalette;
import app.theme.IconType;
import app.ventas.support.VentasUtils;
import mx.lanvinix.ventas.Draft;
import mx.lanvinix.ventas.model.Customer;
import mx.lanvinix.ventas.model.Home;
import mx.lanvinix.ventas.model.Quote;
import mx.lanvinix.ventas.model.Ref;
import sales.ticket.SaleModeText;

// Shared holder for several composable content blocks; caseIndex selects which block is rendered.
public final class SalesContent implements q2.f {
	public final int caseIndex;
	public final Object firstCapture;
	public final Object secondCapture;
	public final Object thirdCapture;
	public final Object fourthCapture;

	/**
	 * This constructor and the next take their arguments in different orders: here fourthCapture
	 * comes fourth, and in the next one it comes second. Callers must match the order of the
	 * overload they pick.
	 */
	public SalesContent(Object firstCapture, Object secondCapture, Object thirdCapture, F.Y0_2 fourthCapture, int caseIndex) {
		this.caseIndex = caseIndex;
		this.firstCapture = firstCapture;
		this.secondCapture = secondCapture;
		this.thirdCapture = thirdCapture;
		this.fourthCapture = fourthCapture;
	}

	public SalesContent(Object firstCapture, Object fourthCapture, Object secondCapture, Object thirdCapture, int caseIndex) {
		this.caseIndex = caseIndex;
		this.firstCapture = firstCapture;
		this.fourthCapture = fourthCapture;
		this.secondCapture = secondCapture;
		this.thirdCapture = thirdCapture;
	}

	/**
	 * This overload always builds case 1, the payment-form section. home and thirdCapture may be
	 * null there, and the section handles both.
	 */
	public SalesContent(
	Home fourthCapture,
	DraftViewModel firstCapture,
	Ref thirdCapture,
	ColorPalette secondCapture
	) {
		this.caseIndex = 1;
		this.fourthCapture = fourthCapture;
		this.firstCapture = firstCapture;
		this.thirdCapture = thirdCapture;
		this.secondCapture = secondCapture;
	}

	@Override
	public final Object c(Object o, Object o2, Object o3) {
		int it = this.caseIndex;
		R.l_2 baseModifier = R.l_2.a;
		F.X_2 empty = F.l_2.a;
		d2.z_2 unit = d2.z_2.a;
		Object thirdCapture = this.thirdCapture;
		Object secondCapture = this.secondCapture;
		Object fourthCapture = this.fourthCapture;
		Object firstCapture = this.firstCapture;
		// caseIndex picks one of six content blocks, and each block casts the four captures to its
		// own types. A holder built for one case and run under another fails with a
		// ClassCastException at the first cast.
		switch (it) {
			case 0:
				r.t_2 $this$BottomBar = (r.t_2) o;
				F.p_2 $composer = (F.p_2) o2;
				int $changed = ((Number) o3).intValue();
				r2.h_2.f($this$BottomBar, "$this$BottomBar");
				// Every case uses the same guard. When ($changed & 17) equals 16 and x() returns
				// true, nothing is emitted and L() runs instead.
				if (($changed & 17) != 16 || !$composer.x()) {
					r.f spacing = new r.f(10);
					DraftViewModel vm = (DraftViewModel) firstCapture;
					F.k0_2 mutableStateConfirmed = vm.confirmed;
					F.Y0_2 draftLines$delegate = (F.Y0_2) fourthCapture;
					RouteAction onSync = (RouteAction) secondCapture;
					Ref cashJournal = (Ref) thirdCapture;
					r.X_2 rowPolicy = r.W_2.b(spacing, R.b_2.m, $composer, 6);
					int compoundKeyHash = $composer.P_3;
					F.o0_2 localMap = $composer.m();
					R.o_2 materialized = R.a_2.c($composer, baseModifier);
					q0.k_2.c.getClass();
					q0.i_2 factory = q0.j_2.b;
					$composer.U();
					if ($composer.O) {
						$composer.l(factory);
					} else {
						$composer.d0();
					}
					F.d_2.R($composer, rowPolicy, q0.j_2.f);
					F.d_2.R($composer, localMap, q0.j_2.e);
					q0.h_2 setCompositeKeyHash = q0.j_2.g;
					if ($composer.O || !r2.h_2.a($composer.G(), Integer.valueOf(compoundKeyHash))) {
						A.m_2.u(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
					}
					F.d_2.R($composer, materialized, q0.j_2.d);
					$composer.Q(-1904720217);
					// The draft action is rebuilt whenever vm, the draft lines or onSync change,
					// so a click never runs against a stale view model or callback.
					boolean changed = $composer.h(vm) | $composer.f(draftLines$delegate) | $composer.f(onSync);
					Object remembered = $composer.G();
					if (changed || remembered == empty) {
						remembered = new DraftSaveAction(vm, onSync, draftLines$delegate, 0);
						$composer.a0(remembered);
					}
					q2.a_2 action0 = (q2.a_2) remembered;
					$composer.p(false);
					R.o_2 modifierWeight = r.Y_2.a(0.5f);
					// The draft button stays enabled only until the sale is confirmed, so a draft
					// cannot be saved over a sale that is already being charged.
					boolean draftEnabled = !((Boolean) mutableStateConfirmed.getValue()).booleanValue();
					ButtonStyle Outline = ButtonStyle.Outline;
					AppComponents.AppButton("Borrador", action0, modifierWeight, Outline, null, draftEnabled, true, $composer, 1575942, 16);
					// While confirmed the label reads "Guardando…" instead of the total. With a
					// total of 250 it reads "Cobrar " followed by the formatted 250.
					String chargeLabel = ((Boolean) mutableStateConfirmed.getValue()).booleanValue() ? "Guardando\u2026" : A.m_2.y("Cobrar ", Formatting.formatMoney(vm.total()));
					$composer.Q(-1904713763);
					// onSync is not a key here because the charge action never receives it.
					boolean changed2 = $composer.h(vm) | $composer.f(draftLines$delegate);
					Object remembered2 = $composer.G();
					if (changed2 || remembered2 == empty) {
						Object action = new SaleActionRunner(vm, 4, draftLines$delegate);
						$composer.a0(action);
						remembered2 = action;
					}
					q2.a_2 action02 = (q2.a_2) remembered2;
					$composer.p(false);
					R.o_2 modifierWeight2 = r.Y_2.a(1.0f);
					// Charging needs both an unconfirmed sale and a route cash journal. With no
					// journal the button stays disabled however many lines the draft has.
					boolean chargeEnabled = (((Boolean) mutableStateConfirmed.getValue()).booleanValue() || cashJournal == null) ? false : true;
					ButtonStyle Secondary = ButtonStyle.Secondary;
					AppComponents.AppButton(chargeLabel, action02, modifierWeight2, Secondary, IconType.Check, chargeEnabled, true, $composer, 1600512, 0);
					$composer.p(true);
				} else {
					$composer.L();
				}
				return unit;
			case 1:
				s.c_2 $this$item = (s.c_2) o;
				F.p_2 $composer2 = (F.p_2) o2;
				int $changed2 = ((Number) o3).intValue();
				r2.h_2.f($this$item, "$this$item");
				if (($changed2 & 17) != 16 || !$composer2.x()) {
					r.f spacing2 = new r.f(10);
					Home home = (Home) fourthCapture;
					DraftViewModel vm2 = (DraftViewModel) firstCapture;
					Ref cashJournal2 = (Ref) thirdCapture;
					ColorPalette colors = (ColorPalette) secondCapture;
					r.s_2 columnPolicy = r.q_2.a(spacing2, R.b_2.p, $composer2, 6);
					int compoundKeyHash2 = $composer2.P_3;
					F.o0_2 localMap2 = $composer2.m();
					R.o_2 materialized2 = R.a_2.c($composer2, baseModifier);
					q0.k_2.c.getClass();
					q0.i_2 factory2 = q0.j_2.b;
					$composer2.U();
					if ($composer2.O) {
						$composer2.l(factory2);
					} else {
						$composer2.d0();
					}
					F.d_2.R($composer2, columnPolicy, q0.j_2.f);
					F.d_2.R($composer2, localMap2, q0.j_2.e);
					q0.h_2 setCompositeKeyHash2 = q0.j_2.g;
					if ($composer2.O || !r2.h_2.a($composer2.G(), Integer.valueOf(compoundKeyHash2))) {
						A.m_2.u(compoundKeyHash2, $composer2, compoundKeyHash2, setCompositeKeyHash2);
					}
					F.d_2.R($composer2, materialized2, q0.j_2.d);
					AppComponents.SectionTitle("Forma de pago", null, 0L, $composer2, 6, 6);
					// A missing home and a home without payment forms both fall back to the same
					// shared list, so ChipGroups never receives null.
					List list = home != null ? home.paymentForms : null;
					if (list == null) {
						list = e2.u_2.d;
					}
					List forms = list;
					$composer2.Q(1171977854);
					// This callback has no keys, so one instance is built and then kept for this
					// position.
					Object remembered3 = $composer2.G();
					if (remembered3 == empty) {
						remembered3 = new SimpleCallback(18);
						$composer2.a0(remembered3);
					}
					q2.c_2 onOpen = (q2.c_2) remembered3;
					$composer2.p(false);
					$composer2.Q(1171978622);
					boolean changed4 = $composer2.h(vm2);
					Object remembered4 = $composer2.G();
					if (changed4 || remembered4 == empty) {
						remembered4 = new PaymentFormHandler(vm2, 2);
						$composer2.a0(remembered4);
					}
					q2.c_2 onAdd = (q2.c_2) remembered4;
					$composer2.p(false);
					$composer2.Q(1171979389);
					boolean changed5 = $composer2.h(vm2);
					Object remembered5 = $composer2.G();
					if (changed5 || remembered5 == empty) {
						remembered5 = new PaymentFormHandler(vm2, 3);
						$composer2.a0(remembered5);
					}
					q2.c_2 onRemove = (q2.c_2) remembered5;
					$composer2.p(false);
					AppComponents.ChipGroups(forms, onOpen, onAdd, onRemove, true, $composer2, 24624);
					// A journal shows where cash goes. A loaded home without a journal gets a
					// warning in the danger color. With no home yet, no caption is shown at all.
					if (cashJournal2 != null) {
						$composer2.Q(1171981954);
						// With a journal named "Caja 1" the caption reads "Efectivo a Caja 1;
						// transferencia y tarjeta al diario de banco de la ruta."
						AppComponents.CaptionText(n1.c_2.e("Efectivo a ", cashJournal2.name, "; transferencia y tarjeta al diario de banco de la ruta."), 0L, $composer2, 0, 2);
						$composer2.p(false);
					} else if (home != null) {
						$composer2.Q(1171986095);
						AppComponents.CaptionText("Tu ruta no tiene diario de cobro configurado en Odoo.", colors.danger, $composer2, 6, 0);
						$composer2.p(false);
					} else {
						$composer2.Q(1971898810);
						$composer2.p(false);
					}
					$composer2.p(true);
				} else {
					$composer2.L();
				}
				return unit;
			case 2:
				r.t_2 $this$NrCard = (r.t_2) o;
				F.p_2 $composer3 = (F.p_2) o2;
				int $changed3 = ((Number) o3).intValue();
				ColorPalette colors2 = (ColorPalette) secondCapture;
				Customer c = (Customer) firstCapture;
				r2.h_2.f($this$NrCard, "$this$NrCard");
				if (($changed3 & 17) != 16 || !$composer3.x()) {
					String name = c.name;
					// creditUsed holds c.creditBalance, and it is shown below as "Saldo a favor"
					// only when it is above zero.
					double creditUsed = c.creditBalance;
					double balance = c.balance;
					AppComponents.PrimaryText(name, null, 0, $composer3, 0, 6);
					// vat and phone are joined with " · " after the empty ones are dropped.
					// "ABC123" and "5551234" give "ABC123 · 5551234", one empty part leaves just
					// the other, and both empty skip the line.
					Iterable parts = e2.m_2.V(new String[]{c.vat, c.phone});
					ArrayList<Object> nonEmptyParts = new ArrayList<>();
					for (Object part : parts) {
						if (((String) part).length() > 0) {
							nonEmptyParts.add(part);
						}
					}
					String simpleTitle = e2.l_2.u0(nonEmptyParts, " \u00b7 ", null, null, null, 62);
					$composer3.Q(1906519195);
					if (simpleTitle.length() > 0) {
						AppComponents.BodyText(simpleTitle, null, 0L, 0, $composer3, 0, 14);
					}
					$composer3.p(false);
					$composer3.Q(1906521047);
					// The map-pin row appears only for a non-empty street, so customers without an
					// address take no extra height.
					if (c.street.length() > 0) {
						r.X_2 streetRowPolicy = r.W_2.b(new r.f(6), R.b_2.n, $composer3, 54);
						int compoundKeyHash3 = $composer3.P_3;
						F.o0_2 localMap3 = $composer3.m();
						R.o_2 materialized3 = R.a_2.c($composer3, baseModifier);
						q0.k_2.c.getClass();
						q0.i_2 factory3 = q0.j_2.b;
						$composer3.U();
						if ($composer3.O) {
							$composer3.l(factory3);
						} else {
							$composer3.d0();
						}
						F.d_2.R($composer3, streetRowPolicy, q0.j_2.f);
						F.d_2.R($composer3, localMap3, q0.j_2.e);
						q0.h_2 setCompositeKeyHash3 = q0.j_2.g;
						if ($composer3.O || !r2.h_2.a($composer3.G(), Integer.valueOf(compoundKeyHash3))) {
							A.m_2.u(compoundKeyHash3, $composer3, compoundKeyHash3, setCompositeKeyHash3);
						}
						F.d_2.R($composer3, materialized3, q0.j_2.d);
						AppIcons.Icon(IconType.MapPin, 16, colors2.inkMuted, null, $composer3, 54, 8);
						AppComponents.BodyText(c.street, null, 0L, 1, $composer3, 3072, 6);
						$composer3.p(true);
					}
					$composer3.p(false);
					FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
					R.o_2 modifierHeight = androidx.compose.foundation.layout.b_2.a(fillMaxWidth, 1);
					long color = colors2.divider;
					r.m_2.a(androidx.compose.foundation.a_2.a(color, modifierHeight), $composer3, 0);
					r.I_2 arrangement = r.i_2.a;
					R.f top = R.b_2.m;
					r.X_2 balanceRowPolicy = r.W_2.b(arrangement, top, $composer3, 0);
					int compoundKeyHash4 = $composer3.P_3;
					F.o0_2 localMap4 = $composer3.m();
					R.o_2 materialized4 = R.a_2.c($composer3, fillMaxWidth);
					q0.k_2.c.getClass();
					q0.i_2 factory4 = q0.j_2.b;
					$composer3.U();
					if ($composer3.O) {
						$composer3.l(factory4);
					} else {
						$composer3.d0();
					}
					q0.h_2 setMeasurePolicy = q0.j_2.f;
					F.d_2.R($composer3, balanceRowPolicy, setMeasurePolicy);
					q0.h_2 setLocalMap = q0.j_2.e;
					F.d_2.R($composer3, localMap4, setLocalMap);
					q0.h_2 setCompositeKeyHash4 = q0.j_2.g;
					if ($composer3.O || !r2.h_2.a($composer3.G(), Integer.valueOf(compoundKeyHash4))) {
						A.m_2.u(compoundKeyHash4, $composer3, compoundKeyHash4, setCompositeKeyHash4);
					}
					q0.h_2 setModifier = q0.j_2.d;
					F.d_2.R($composer3, materialized4, setModifier);
					R.o_2 weight1 = r.Y_2.a(1.0f);
					// A positive balance is drawn in the secondary color. Zero and negative
					// balances use the plain ink color.
					VentasUtils.renderTitle(weight1, "Saldo", Formatting.formatMoney(balance), balance > 0.0d ? colors2.secondary : colors2.ink, $composer3, 48);
					Double creditLimit = c.creditAvailable;
					R.o_2 weight12 = r.Y_2.a(1.0f);
					// A null creditAvailable means no limit and shows "Sin límite" in muted ink. A
					// negative value turns danger, and zero or more shows as success.
					String credLimitLabel = creditLimit != null ? Formatting.formatMoney(creditLimit.doubleValue()) : "Sin l\u00edmite";
					long color2 = creditLimit == null ? colors2.inkMuted : creditLimit.doubleValue() < 0.0d ? colors2.danger : colors2.success;
					VentasUtils.renderTitle(weight12, "Cr\u00e9dito disp.", credLimitLabel, color2, $composer3, 48);
					$composer3.p(true);
					$composer3.Q(1906548681);
					if (creditUsed > 0.0d) {
						VentasUtils.renderTitle(fillMaxWidth, "Saldo a favor", Formatting.formatMoney(creditUsed), colors2.info, $composer3, 54);
					}
					$composer3.p(false);
					r.f spacing5 = new r.f(10);
					l1.E_2 controller = (l1.E_2) thirdCapture;
					F.Y0_2 draftLines$delegate2 = (F.Y0_2) fourthCapture;
					r.X_2 buttonRowPolicy = r.W_2.b(spacing5, top, $composer3, 6);
					int compoundKeyHash5 = $composer3.P_3;
					F.o0_2 localMap5 = $composer3.m();
					R.o_2 materialized5 = R.a_2.c($composer3, baseModifier);
					$composer3.U();
					if ($composer3.O) {
						$composer3.l(factory4);
					} else {
						$composer3.d0();
					}
					F.d_2.R($composer3, buttonRowPolicy, setMeasurePolicy);
					F.d_2.R($composer3, localMap5, setLocalMap);
					if ($composer3.O || !r2.h_2.a($composer3.G(), Integer.valueOf(compoundKeyHash5))) {
						A.m_2.u(compoundKeyHash5, $composer3, compoundKeyHash5, setCompositeKeyHash4);
					}
					F.d_2.R($composer3, materialized5, setModifier);
					$composer3.Q(1997372712);
					// The sell action depends on the controller, the draft lines and this
					// customer. If any of them changes, the action is rebuilt so it opens a sale
					// for the right customer.
					boolean changed6 = $composer3.h(controller) | $composer3.f(draftLines$delegate2) | $composer3.h(c);
					Object remembered8 = $composer3.G();
					if (changed6 || remembered8 == empty) {
						remembered8 = new CustomerAction(controller, c, draftLines$delegate2, 1);
						$composer3.a0(remembered8);
					}
					q2.a_2 action03 = (q2.a_2) remembered8;
					$composer3.p(false);
					R.o_2 modifierWeight3 = r.Y_2.a(1.0f);
					ButtonStyle buttonStyle = ButtonStyle.Outline;
					AppComponents.AppButton("Vender", action03, modifierWeight3, buttonStyle, IconType.Plus, false, false, $composer3, 27654, 96);
					$composer3.Q(1997377191);
					// The collect action does not touch the draft lines, so only the controller
					// and the customer are keys.
					boolean changed7 = $composer3.h(controller) | $composer3.h(c);
					Object remembered9 = $composer3.G();
					if (changed7 || remembered9 == empty) {
						remembered9 = new DeferredAction(controller, 2, c);
						$composer3.a0(remembered9);
					}
					q2.a_2 action04 = (q2.a_2) remembered9;
					$composer3.p(false);
					R.o_2 modifierWeight4 = r.Y_2.a(1.0f);
					AppComponents.AppButton("Cobrar", action04, modifierWeight4, buttonStyle, IconType.Wallet, false, false, $composer3, 27654, 96);
					$composer3.p(true);
				} else {
					$composer3.L();
				}
				return unit;
			case 3:
				s.c_2 $this$item2 = (s.c_2) o;
				F.p_2 $composer4 = (F.p_2) o2;
				int $changed4 = ((Number) o3).intValue();
				F.d0_2 draft$delegate = (F.d0_2) secondCapture;
				r2.h_2.f($this$item2, "$this$item");
				if (($changed4 & 17) != 16 || !$composer4.x()) {
					SaleModeText text = (SaleModeText) firstCapture;
					String query = text.search;
					String value = (String) draft$delegate.getValue();
					$composer4.Q(-1059307938);
					// The setter is rebuilt only when the draft state holder changes. Edits to its
					// value alone keep the same setter.
					boolean changed8 = $composer4.f(draft$delegate);
					Object remembered10 = $composer4.G();
					if (changed8 || remembered10 == empty) {
						remembered10 = new SaleFieldSetter(draft$delegate, 9);
						$composer4.a0(remembered10);
					}
					q2.c_2 onValueChange = (q2.c_2) remembered10;
					$composer4.p(false);
					// The search bar shows the draft text, not the query from SaleModeText. The
					// last argument passes whether the sync is currently running.
					AppComponents.SearchBar(query, value, onValueChange, (q2.a_2) thirdCapture, ((SyncState) ((F.Y0_2) fourthCapture).getValue()).running, $composer4, 0, 0);
				} else {
					$composer4.L();
				}
				return unit;
			case 4:
				r.t_2 $this$NrCard2 = (r.t_2) o;
				F.p_2 $composer5 = (F.p_2) o2;
				int $changed5 = ((Number) o3).intValue();
				r2.h_2.f($this$NrCard2, "$this$NrCard");
				if (($changed5 & 17) != 16 || !$composer5.x()) {
					r.f spacing6 = new r.f(12);
					F.d0_2 draft$delegate2 = (F.d0_2) firstCapture;
					Customer customer = (Customer) fourthCapture;
					ColorPalette colors3 = (ColorPalette) secondCapture;
					SaleViewModel vm4 = (SaleViewModel) thirdCapture;
					r.X_2 headerRowPolicy = r.W_2.b(spacing6, R.b_2.n, $composer5, 54);
					int compoundKeyHash6 = $composer5.P_3;
					F.o0_2 localMap6 = $composer5.m();
					R.o_2 materialized6 = R.a_2.c($composer5, baseModifier);
					q0.k_2.c.getClass();
					q0.i_2 factory5 = q0.j_2.b;
					$composer5.U();
					if ($composer5.O) {
						$composer5.l(factory5);
					} else {
						$composer5.d0();
					}
					q0.h_2 setMeasurePolicy5 = q0.j_2.f;
					F.d_2.R($composer5, headerRowPolicy, setMeasurePolicy5);
					q0.h_2 setLocalMap5 = q0.j_2.e;
					F.d_2.R($composer5, localMap6, setLocalMap5);
					q0.h_2 setCompositeKeyHash5 = q0.j_2.g;
					if ($composer5.O || !r2.h_2.a($composer5.G(), Integer.valueOf(compoundKeyHash6))) {
						A.m_2.u(compoundKeyHash6, $composer5, compoundKeyHash6, setCompositeKeyHash5);
					}
					q0.h_2 setModifier5 = q0.j_2.d;
					F.d_2.R($composer5, materialized6, setModifier5);
					R.o_2 weight2 = r.Y_2.a(1.0f);
					r.s_2 columnPolicy2 = r.q_2.a(new r.f(4), R.b_2.p, $composer5, 6);
					int compoundKeyHash7 = $composer5.P_3;
					F.o0_2 localMap7 = $composer5.m();
					R.o_2 materialized7 = R.a_2.c($composer5, weight2);
					$composer5.U();
					if ($composer5.O) {
						$composer5.l(factory5);
					} else {
						$composer5.d0();
					}
					F.d_2.R($composer5, columnPolicy2, setMeasurePolicy5);
					F.d_2.R($composer5, localMap7, setLocalMap5);
					if ($composer5.O || !r2.h_2.a($composer5.G(), Integer.valueOf(compoundKeyHash7))) {
						A.m_2.u(compoundKeyHash7, $composer5, compoundKeyHash7, setCompositeKeyHash5);
					}
					F.d_2.R($composer5, materialized7, setModifier5);
					AppComponents.SectionTitle("Cliente", null, 0L, $composer5, 6, 6);
					C.D_2.b(customer.name, null, colors3.ink, i0.c_2.I(21), E0.u_2.k, null, 0L, null, 0L, 0, false, 2, 0, null, $composer5, 199680, 3072, 122834);
					// The available credit from the quote takes priority. The customer's
					// creditAvailable is used only when there is no quote or the quote has none.
					// With neither, the line is not shown.
					Quote quote = vm4.quote();
					Number limit = quote != null ? quote.creditAvailable : null;
					if (limit == null) {
						Customer customer2 = vm4.customer();
						limit = customer2 != null ? customer2.creditAvailable : null;
					}
					$composer5.Q(-2110723564);
					if (limit != null) {
						double available = limit.doubleValue();
						String credLabel = A.m_2.y("Cr\u00e9dito disponible ", Formatting.formatMoney(available));
						// The limit is looked up again in the same order so the color compares
						// against the same source as the label.
						Quote quote2 = vm4.quote();
						Number limit2 = quote2 != null ? quote2.creditAvailable : null;
						if (limit2 == null) {
							Customer customer3 = vm4.customer();
							limit2 = customer3 != null ? customer3.creditAvailable : null;
						}
						// The label turns danger only when the sale total is strictly above the
						// limit. A total of 1200 against 1000 is danger, and 1000 against 1000
						// stays success.
						long color3 = limit2 != null ? vm4.total() > limit2.doubleValue() ? colors3.danger : colors3.success : colors3.success;
						C.D_2.b(credLabel, null, color3, i0.c_2.I(15), E0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 199680, 0, 131026);
					}
					$composer5.p(false);
					$composer5.Q(-2110714712);
					double balance2 = customer.balance;
					// Any nonzero balance is shown, negative ones included. This differs from the
					// customer card, which shows the balance always.
					if (balance2 != 0.0d) {
						String balanceLabel = A.m_2.y("Saldo en cartera ", Formatting.formatMoney(balance2));
						long color4 = colors3.secondary;
						C.D_2.b(balanceLabel, null, color4, i0.c_2.I(15), E0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 199680, 0, 131026);
					}
					$composer5.p(false);
					$composer5.Q(-2110708215);
					double credit2 = customer.creditBalance;
					// Credit in the customer's favor appears only when it is positive.
					if (credit2 > 0.0d) {
						String creditLabel2 = A.m_2.y("Saldo a favor ", Formatting.formatMoney(credit2));
						long color5 = colors3.info;
						C.D_2.b(creditLabel2, null, color5, i0.c_2.I(15), E0.u_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 199680, 0, 131026);
					}
					$composer5.p(false);
					$composer5.p(true);
					$composer5.Q(1634988721);
					boolean changed9 = $composer5.f(draft$delegate2);
					Object remembered11 = $composer5.G();
					if (changed9 || remembered11 == empty) {
						// "Cambiar" acts only on the draft state holder, so the holder is the only
						// key.
						Object action2 = new StateUpdater(draft$delegate2, 14);
						$composer5.a0(action2);
						remembered11 = action2;
					}
					q2.a_2 action05 = (q2.a_2) remembered11;
					$composer5.p(false);
					R.o_2 modifier8 = null;
					ButtonStyle buttonStyle2 = ButtonStyle.Outline;
					AppComponents.AppButton("Cambiar", action05, modifier8, buttonStyle2, null, false, false, $composer5, 3078, 116);
					$composer5.p(true);
				} else {
					$composer5.L();
				}
				return unit;
			default:
				r.Y_2 SwipeToDismissBox = (r.Y_2) o;
				F.p_2 $composer6 = (F.p_2) o2;
				int $changed6 = ((Number) o3).intValue();
				r2.h_2.f(SwipeToDismissBox, "$this$SwipeToDismissBox");
				if (($changed6 & 17) != 16 || !$composer6.x()) {
					// The swipe content reads fourthCapture as a Double here, so the holder must
					// be built through the Object overload with a Double in that position.
					AppComponents.TintedLabel(null, (q2.a_2) firstCapture, 0L, 0.0f, 0L, null, N.f.b(-1840356398, new SaleComposables((Double) fourthCapture, (Draft) secondCapture, (N.a_2) thirdCapture, 8), $composer6), $composer6, 1572864, 61);
				} else {
					$composer6.L();
				}
				return unit;
		}
	}
}
