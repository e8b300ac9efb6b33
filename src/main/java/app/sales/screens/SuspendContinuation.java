package app.sales.screens;

import app.sync.AppDependencies;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendContinuation extends j2.c_2 {
  public int label;
  public Object result;
  public AppDependencies navigator;
  public Object current;
  public Collection items;
  public Iterator iterator;

  public SuspendContinuation(h2.d_2 completion) {
    super(completion);
  }

  @Override
  public final Object n(Object it) {
    this.result = it;
    // Only bit 31 is added; the low bits of label stay intact before control re-enters t2.a_2.R
    // with this object.
    this.label |= Integer.MIN_VALUE;
    return t2.a_2.R(null, null, this);
  }
}
