/*
 * Fixed integer ids 0 to 6 for bindable property names; DataBinderMapperImpl maps each id back to
 * its name.
 */
package ge.pickuper.lemondo.courier;

public class BR {
  public static final int _all = 0;

  public static final int doneHouse = 1;

  public static final int openMap = 2;

  public static final int pickupItem = 3;

  public static final int processing = 4;

  public static final int squareModel = 5;

  public static final int state = 6;
}
