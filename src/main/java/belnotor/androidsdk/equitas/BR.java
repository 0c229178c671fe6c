/*
 * Holds a single public integer constant, _all, set to zero.
 */
package belnotor.androidsdk.equitas;

public class BR {
  public static final int _all = 0;
}
