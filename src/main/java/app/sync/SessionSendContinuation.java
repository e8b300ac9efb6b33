/*
 * Holds the suspended state of OutboxSync.login. Its fields carry the request function, URL, name
 * and service across suspension points. invokeSuspend saves the resumed data, sets the sign bit of
 * label and re-enters login. An OdooConnectionException thrown by login passes through to the
 * caller.
 */
package app.sync;

import app.odoo.OdooConnectionException;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSendContinuation extends ContinuationImpl {
    public Function1 request;
    public String url;
    public String name;
    public Object value;
    public Object state;
    public Object data;
    public OutboxSync service;
    public int label;

    public final OutboxSync owner;

    public SessionSendContinuation(OutboxSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws OdooConnectionException {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.login(null, null, null, null, null, this);
    }
}
