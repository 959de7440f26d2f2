package app.random;

import app.random.a_2;

import java.util.Random;

/**
 * Provides [Random] instances from [RandomStorage]
 */
public final class RandomProvider extends a_2 {

    private final RandomStorage storage = new RandomStorage();

    @Override
    public Random c() {
        // Each call takes its Random from the storage rather than creating one.
        Random random = storage.get();
        return random;
    }
}
