package app.sales.screens;

import app.sync.AppDependencies;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

/**
 * Suspension state for uploadItems.
 */
public final class SuspendContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public AppDependencies navigator;
  public Object current;
  public Collection items;
  public Iterator iterator;

  public SuspendContinuation(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object it) {
    this.result = it;
    // Only bit 31 is added; the low bits of label stay intact before control re-enters uploadItems
    // with this object.
    this.label |= Integer.MIN_VALUE;
    return ShellAppsKt.uploadItems(null, null, this);
  }
}
