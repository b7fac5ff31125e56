// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import android.os.Bundle;
import android.os.IInterface;
import android.view.View;

public final class m51 {
  public IInterface f_3;
  public K k;
  public M m;

  public final void b() {}
  public final void d(View view) {}
  public final void g(Bundle bundle) {}
  public final boolean h(Bundle bundle) { return false; }
  public final void i(Bundle bundle) {}

  public interface K {
    void e();
    void h(op listener);
    void o();
    void t(qp listener);
  }

  public interface M {
    boolean c();
  }
}
