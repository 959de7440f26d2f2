package app.random;

import java.util.Random;

/**
 * Stands for kotlin.random.FallbackThreadLocalRandom's implStorage (an anonymous ThreadLocal in
 * kotlin-stdlib): one Random per thread, created on first use.
 */
final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
