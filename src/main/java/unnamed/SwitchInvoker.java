/*
 * Packs many zero-argument callbacks into one class: kind picks a static call, and target is cast
 * to the type that call expects. Kinds 0 to 19 each map to one call. Every other kind falls
 * through to the z5 call, which takes a DelayedInitializationAnalyticsBehavior target.
 */
package unnamed;

import app.core.gf;
import app.core.ji;
import app.core.l7;
import app.core.o8;
import app.core.oa;
import app.core.of;
import app.core.p0;
import app.core.qh;
import app.core.qi;
import app.core.r;
import app.core.rf;
import app.core.t0;
import app.core.u6;
import app.core.u7;
import app.core.v9;
import app.core.va;
import app.core.vf;
import app.core.vh;
import app.core.wa;
import app.core.wf;
import app.core.wi;
import app.core.x5;
import app.core.x8;
import app.core.z5;
import app.core.z6;

import com.braze.enums.DelayedInitializationAnalyticsBehavior;

import java.io.File;
import java.util.Map;

public final class SwitchInvoker
  implements kotlin.jvm.functions.a
{
  public final int kind;
  public final Object target;

  /**
   * kind and target must match: a target of the wrong type for its kind throws ClassCastException
   * when invoke runs.
   */
  public SwitchInvoker(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke()
  {
    int kind = this.kind;
    Object target = this.target;
    // Kinds 3, 7, 8, 9, 12 and 17 pass the target to a static method of the target's own class;
    // kind 11 expects a boxed Long and kind 16 a File array.
    switch (kind)
    {
    case 0: 
      return ji.e((qi)target);
    case 1: 
      return l7.b((wa)target);
    case 2: 
      return l7.a((va)target);
    case 3: 
      return l7.a((l7)target);
    case 4: 
      return l7.a((z6)target);
    case 5: 
      return o8.a((gf)target);
    case 6: 
      return p0.a((r)target);
    case 7: 
      return p0.a((p0)target);
    case 8: 
      return qh.a((qh)target);
    case 9: 
      return t0.a((t0)target);
    case 10: 
      return u6.a((of)target);
    case 11: 
      return u7.a((Long)target);
    case 12: 
      return u7.a((u7)target);
    case 13: 
      return v9.a((TaskBase)target);
    case 14: 
      return vf.a((rf)target);
    case 15: 
      return vf.a((wf)target);
    case 16: 
      return vh.a((File[])target);
    case 17: 
      return wi.a((wi)target);
    case 18: 
      return x5.a((oa)target);
    case 19: 
      return x8.a((Map.Entry)target);
    default: 
      return z5.a((DelayedInitializationAnalyticsBehavior)target);
    }
  }
}
