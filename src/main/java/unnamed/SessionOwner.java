/*
 * An empty owner object passed to SessionUpdater.
 */
package unnamed;

public class SessionOwner
{
}
