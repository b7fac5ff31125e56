/*
 * Handles messages keyed by their action value: grant reports a reward, video_start and
 * video_complete notify the listener, and any other action is ignored.
 */
package f.f.b.d.f.a;

import android.text.TextUtils;

import java.util.Map;

public final class gy implements qx<Object> {
  public final fy a;

  public gy(fy listener) {
    this.a = listener;
  }

  @Override
  public final void a(Object obj, Map<String, String> map) {
    String str = map.get("action");
    if ("grant".equals(str)) {
      l80 reward = null;
      try {
        // A missing or non-numeric amount is logged and leaves the reward null, as does an empty
        // type; j is still called, so the listener then receives null. For example, amount 5 with
        // type coins gives l80(coins, 5).
        int amount = Integer.parseInt(map.get("amount"));
        String type = map.get("type");
        if (!TextUtils.isEmpty(type)) {
          reward = new l80(type, amount);
        }
      } catch (NumberFormatException e) {
        f.f.b.d.c.l.Q2("Unable to parse reward amount.", e);
      }
      this.a.j(reward);
    } else if ("video_start".equals(str)) {
      this.a.zza();
    } else if ("video_complete".equals(str)) {
      this.a.d();
    }
  }
}
