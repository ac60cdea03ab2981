/*
 * Builds a component's instance from what the container hands it.
 */
package components;

public interface ComponentFactory {
    Object initializeComponents(ComponentContainer container);
}
