/*
 * An empty identifier object for a media period.
 */
package unnamed;

public class PeriodId
{
}
