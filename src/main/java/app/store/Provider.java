/*
 * Declares a source whose provide method returns a raw RxJava Observable with no element type.
 */
package app.store;

import io.reactivex.Observable;

public interface Provider {
    Observable provide();
}
