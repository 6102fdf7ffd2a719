/*
 * An empty handle type that a source returns from createPeriod.
 */
package unnamed;

public class MediaPeriodHandle
{
}
