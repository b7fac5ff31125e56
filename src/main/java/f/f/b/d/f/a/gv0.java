package f.f.b.d.f.a;

/**
 * Generic interface exposing an ft0 for ad type AdT, plus an e52 and an e82.
 */
public interface gv0<AdT> {
  ft0<AdT> d();
  e52 g();
  e82 zza();
}
