/*
 * Message type holding an int field zzb and a qy2 field zze on the rz2 base. A single default
 * instance is built and registered with rz2 when the class loads. The static B and C methods write
 * into a given instance, and x parses qy2 data with rz2.n against that default instance.
 */
package f.f.b.d.f.a;

public final class gt2
        extends rz2<gt2, ft2>
        implements x03
{

  private int zzb = 0;
  private qy2 zze = qy2.d;
  private static final gt2 zzf;
  
  @Override
  public final Object u(int method, Object arg0, Object arg1)
  {
    // Dispatches on method code. Code 1 gives byte 1, 3 the h13 schema built from the default, 4 a
    // fresh instance, 5 a new ft2 builder and 6 the shared default; any other code returns null.
    switch (method)
    {
    default:
      return null;
    case 1:
      return ((byte)1);
    case 3:
      Object[] arrayOfObject = { "", "" };
      return new h13(zzf, "", arrayOfObject);
    case 4:
      return new gt2();
    case 5:
      return new ft2(null);
    case 6:
      return zzf;
    }
  }


  public final int v()
  {
    return this.zzb;
  }
	  
  public static void B(gt2 message) {
	    message.zzb = 0;
  }
  
  public final qy2 w()
  {
    return this.zze;
  }
  
  public static void C(gt2 message, qy2 value)
  {
    message.zze = value;
  }

  public static gt2 x(qy2 data, dz2 extensionRegistry) throws d03
  {
    return (gt2)rz2.n(zzf, data, extensionRegistry);
  }
  
  public static ft2 y()
  {
    return (ft2)zzf.o();
  }
  

  public static gt2 z()
  {
    return zzf;
  }
  

  static
  {
    // The default must be registered before x, y or z rely on it, which is why this happens at
    // class load.
    gt2 defaultInstance = new gt2();
    zzf = defaultInstance;
    rz2.t(gt2.class, defaultInstance);
  }
}
