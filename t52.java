package unnamed;
public final class t52 {
  public static void b(Object o, String n) { if (o == null) throw new NullPointerException(n); }
  public static void a(Object o, String n) { if (o == null) throw new NullPointerException(n); }
  public static void a() { throw new NullPointerException(); }
  public static void d(String n) { throw new IllegalStateException(n); }
  public static boolean a(Object x, Object y) { return x == null ? y == null : x.equals(y); }
}
