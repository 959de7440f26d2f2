/*
 * Backs a Kotlin Random with whatever java.util.Random RandomStorage.get returns each time getImpl
 * is called.
 */
package app.random;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;

/**
 * Provides [Random] instances from [RandomStorage]
 */
public final class RandomProvider extends AbstractPlatformRandom {

    private final RandomStorage storage = new RandomStorage();

    @Override
    public Random getImpl() {
        return storage.get();
    }
}
