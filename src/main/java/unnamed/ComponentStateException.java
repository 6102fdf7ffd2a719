/*
 * A checked exception that adds nothing to Exception's own state.
 */
package unnamed;

public class ComponentStateException extends Exception
{
}
