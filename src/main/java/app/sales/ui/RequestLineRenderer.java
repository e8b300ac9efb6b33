package app.sales.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.ventas.support.VentasUtils;
import mx.lanvinix.ventas.model.LoadRequest;

/**
 * One row of the load requests list: the request at the index, as VentasUtils.loadRequestStatus
 * draws it. kind is the caller's slot and does not change the row.
 */
public final class RequestLineRenderer implements Function4 {
    public final int kind;
    public final List requests;

    public RequestLineRenderer(int kind, List requests) {
        this.kind = kind;
        this.requests = requests;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x91) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VentasUtils.loadRequestStatus((LoadRequest) this.requests.get(index), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
