// Stand-in for the GreedyGame ad SDK's holder of the app-open ad manager.
package f.g.b.h.b;

import f.g.b.h.a.i_2;

public class c_2 {
    public static final i_2 a = new i_2();
}
