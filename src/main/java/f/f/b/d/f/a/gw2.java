/*
 * Builder for hw2 messages; both constructors start from hw2.z(), and the fw2 argument is ignored.
 */
package f.f.b.d.f.a;

public final class gw2
        extends oz2<hw2, gw2>
        implements x03
{
  public gw2()
  {
    super(hw2.z());
  }

  public gw2(fw2 ignored)
  {
    super(hw2.z());
  }

}
