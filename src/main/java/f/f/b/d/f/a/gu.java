/*
 * Interface that takes MotionEvent input, has a no-argument zza action and yields a JSONObject
 * from d.
 */
package f.f.b.d.f.a;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface gu {
  void a(MotionEvent event);
  void zza();
  JSONObject d();
}
