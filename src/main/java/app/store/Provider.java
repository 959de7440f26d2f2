package app.store;

import resource.Resource;

/**
 * Only one abstract method, so a lambda or method reference can implement it.
 */
public interface Provider {
    Resource provide();
}
