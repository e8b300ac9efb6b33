package app.handlers;

import A1.y_2;

import C2.r_2;

import D2.d_2;

import app.sale.sync.SalesFeature;
import app.sales.screens.EmptyStateContent;
import app.sales.screens.SaleItemContent;
import app.sales.screens.SalesListItems;
import app.sales.screens.StatusComposables;
import app.sales.ui.DraftViewModel;
import app.sales.ui.DraftViewModel2;
import app.sales.ui.ProductItemContent;
import app.sales.ui.ReviewStepContent;
import app.sales.ui.SaleViewModel;
import app.theme.ColorPalette;

import F.d0_2;

import s.f;

import d2.z_2;

import mx.lanvinix.ventas.OfflineSalesRepository;
import mx.lanvinix.ventas.model.Customer;

import r2.h_2;

import y.t_2;

import z2.n_2;
import z2.o_2;

import java.util.Iterator;
import java.util.List;

public final class ActionLambda implements q2.c_2 {

    public final Object captured, capturedOther;
    public final int kind;

    public ActionLambda(Object captured, int kind, Object capturedOther) {
        this.kind = kind;
        this.captured = captured;
        this.capturedOther = capturedOther;
    }
    @Override
    public final Object f(Object obj) {
        // Each kind casts captured, capturedOther and the argument to its own types, so a kind
        // that does not match what was captured throws ClassCastException.
        switch (this.kind) {
            case 0:
                d_2 _the_task = (d_2) this.captured;
                y_2 conditionFuture = (y_2) this.capturedOther;
                Throwable t = (Throwable) obj;
                // The throwable is ignored; this only cancels the callback if it has not run yet.
                _the_task.f.removeCallbacks(conditionFuture); // Removes previously scheduled task that hasn't run yet
                return z_2.a;

            case 1:
                List<SalesFeature> itemsList = (List<SalesFeature>) this.captured;
                ColorPalette palette = (ColorPalette) this.capturedOther;
                f SalesMuchos = (f) obj;
                h_2.f(SalesMuchos, "$this$NrScreen");
                EmptyStateContent emptyContent = new EmptyStateContent(palette, 0);
                // Call order fixes item order: the empty-state item first, then one item per
                // feature in list order, then the retry item last.
                f.a(SalesMuchos, new N.a_2(899251271, emptyContent, true));
                Iterator<SalesFeature> iterator = itemsList.iterator();
                while (iterator.hasNext()) {
                    SalesFeature feature = iterator.next();
                    SalesListItems salesListItems = new SalesListItems(0, feature);
                    f.a(SalesMuchos, new N.a_2(-1051540700, salesListItems, true));
                }
                f.a(SalesMuchos, StatusComposables.retryComposable);
                return z_2.a;

            case 2:
                q2.c_2 act = (q2.c_2) this.captured;
                d0_2 txt = (d0_2) this.capturedOther;
                String v = (String) obj;
                h_2.f(v, "v");
                // The text state is updated even when it does not parse; the callback only
                // receives values for which t0 returns non-null.
                txt.setValue(o_2.z0(v, ',', '.'));
                Double d = n_2.t0((String) txt.getValue());
                if (d != null) {
                    act.f(d);
                }
                return z_2.a;

            case 3:
                t_2 factory = (t_2) this.captured;
                String idea = (String) this.capturedOther;
                h_2.f((i1.b_2) obj, "$this$viewModel");
                return new DraftViewModel2((OfflineSalesRepository) factory.b, idea);

            case 4:
                DraftViewModel model = (DraftViewModel) this.captured;
                d0_2 showDialog = (d0_2) this.capturedOther;
                mx.lanvinix.ventas.model.Customer c = (Customer) obj;
                h_2.f(c, "it");
                model.selectCustomer(c);
                // Choosing a customer also hides the dialog.
                showDialog.setValue(Boolean.FALSE);
                return z_2.a;

            case 5:
                DraftViewModel2 sheetModel = (DraftViewModel2) this.captured;
                ColorPalette sheetPalette = (ColorPalette) this.capturedOther;
                f muchos = (f) obj;
                h_2.f(muchos, "$this$Sheet");

                SaleItemContent content = new SaleItemContent(sheetModel, 2, sheetPalette);
                f.a(muchos, new N.a_2(2145427941, content, true));
                List<?> sv = (List<?>) sheetModel.items.getValue();
                r_2 scopeProvider = new r_2(19);
                // The size, key factory and content types all come from the same sv snapshot, so
                // they agree for this build even if items changes later.
                int size = sv.size();
                A.y_2 keyFactory = new A.y_2(scopeProvider, 14, sv);
                P.a_2 contentTypes = new P.a_2(3, sv);
                ProductItemContent items = new ProductItemContent(sv, sheetModel, 0);
                muchos.b(size, keyFactory, contentTypes, new N.a_2(-632812321, items, true));

                ReviewStepContent reviewStep = new ReviewStepContent(sheetModel, 0);
                f.a(muchos, new N.a_2(812874396, reviewStep, true));
                return z_2.a;

            case 6:
                SaleViewModel startSale = (SaleViewModel) this.captured;
                d0_2 showCustomerPicker = (d0_2) this.capturedOther;
                mx.lanvinix.ventas.model.Customer customer = (Customer) obj;
                h_2.f(customer, "it");
                startSale.setCustomer(customer);
                // The picker state is cleared to null, not set to false.
                showCustomerPicker.setValue(null);
                return z_2.a;

            default:
                q2.a_2 printBtnCallBack = (q2.a_2) this.captured;
                q2.a_2 clearBtnCallBack = (q2.a_2) this.capturedOther;
                C.z_2 value = (C.z_2) obj;
                h_2.f(value, "value");
                // Ordinals other than 0 and 1 trigger nothing; every branch returns false.
                switch (value.ordinal()) {
                    case 0:
                        printBtnCallBack.a();
                        break;
                    case 1:
                        clearBtnCallBack.a();
                        break;
                }
                return Boolean.FALSE;
        }
    }
}
