/*
 * Declares a store contract: peek returns one Object, contains tests an object, clear takes
 * nothing.
 */
package app.store;

public interface Store {
    Object peek();
    boolean contains(Object object);
    void clear();
}
