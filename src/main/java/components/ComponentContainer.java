package components;

/** What the component runtime hands a factory: the instances, deferred handles and qualified executors. */
public interface ComponentContainer {
    Object get(Class type);

    Deferred getDeferred(Class type);

    Object getQualified(Object qualifier);
}
