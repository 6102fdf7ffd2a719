/*
 * Holds an ObjectSupplier, such as the factory that EffectsController.getOrCreate takes.
 */
package unnamed;

public class ControllerFactorySource
{
  public ObjectSupplier controllerFactory;
}
