package app.intrinsics;

/**
 * A mutable holder for one object reference.
 */
public final class ObjectRef<T> {
    public T element;
}
