/*
 * Holds the suspended state of OutboxSync.createRecord. Its fields carry the record's name, title,
 * price, timestamp, payload and DAO across suspension points. invokeSuspend saves the resumed
 * response, sets the sign bit of label and re-enters createRecord with null arguments and this
 * continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class SessionRequestContinuation extends ContinuationImpl {
    public OutboxDao product;
    public String name;
    public String title;
    public Object item;
    public Object extra;
    public Object value;
    public long timestamp;
    public Double price;
    public Serializable payload;
    public Object response;
    public Object result;
    public Object state;
    public int label;

    public final OutboxSync owner;

    public SessionRequestContinuation(OutboxSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.response = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.createRecord(null, null, null, null, null, null, null, null, this);
    }
}
