/*
 * An identity-only key naming an allocation owner in AllocatorPool's stats map.
 */
package unnamed;

public class PlayerKey
{
}
