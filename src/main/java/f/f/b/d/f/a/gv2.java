/*
 * Deprecated message type with three string fields, a boolean and an int on the rz2 base; the
 * strings and the boolean are exposed through getters. The shared default instance is created at
 * class load and registered with rz2 in the static block.
 */
package f.f.b.d.f.a;

@Deprecated
public final class gv2 extends rz2<gv2, fv2> implements x03 {

  private String zzb = "";
  private String zze = "";
  private String zzh = "";
  private boolean zzg;


  private static final gv2 zzi = new gv2();
  private int zzf;

  public gv2()
  {}


  @Override
  public final Object u(int method, Object arg0, Object arg1)
  {
    // Code 1 gives byte 1, 3 the h13 schema built from the default with five entries, 4 a new
    // instance, 5 an fv2 builder and 6 the default; every other code falls through to null.
    switch (method)
    {
      case 1:
      {
        return ((byte)1);
      }
      case 3:
      {
        Object[] arrayOfObject = { "", "", "", "", "" };
        return new h13(zzi, "", arrayOfObject);
      }
      case 4:
      {
        return new gv2();
      }
      case 5:
      {
        return new fv2();
      }
      case 6:
      {
        return zzi;
      }
    }
    return null;
  }


  public final String v()
  {
    return this.zzb;
  }

  public final String w()
  {
    return this.zze;
  }
  
  public final boolean x()
  {
    return this.zzg;
  }
  
  public final String y()
  {
    return this.zzh;
  }
  
  public static gv2 z()
  {
    return zzi;
  }
  


  static
  {
    rz2.t(gv2.class, zzi);
  }
}
