/*
 * Extends the Store contract with indexOf, which maps an int argument to an int result.
 */
package app.store;

public interface IndexedStore extends Store {
    int indexOf(int index);
}
