/*
 * Details of a failed load; only the HTTP response code is kept.
 */
package unnamed;

public class LoadErrorInfo
{
  /** The HTTP response code of the failed load. */
  public int responseCode;
}
