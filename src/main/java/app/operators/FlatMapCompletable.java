package app.operators;

import java.util.concurrent.atomic.AtomicReference;

import t4.c_2;
import t4.d_2;
import t4.i_2;
import t4.k_2;

import w4.f_2;

/**
 * Maps the success value of a single source to a completable source and subscribes to it
 */
public final class FlatMapCompletable extends t4.b_2 {
    final k_2 source;

    final f_2 mapper;

    public FlatMapCompletable(k_2 source, f_2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void n(c_2 observer) {
        FlatMapObserver parent = new FlatMapObserver(observer, mapper);
        // The observer gets this parent before the source is subscribed, so it can dispose early.
        observer.b(parent);
        source.a(parent);
    }

    static final class FlatMapObserver<T> extends AtomicReference<u4.c_2> implements i_2, c_2, u4.c_2 {

        final c_2 downstream;

        final f_2 mapper;

        FlatMapObserver(c_2 downstream, f_2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void b(u4.c_2 disposable) {
            // One slot holds the current subscription: first the source's, then the completable's.
            x4.c_2.c(this, disposable);
        }

        @Override
        public void c(Object value) {
            applyMapper(value);
        }

        @Override
        public void a(Throwable error) {
            downstream.a(error);
        }

        /**
         * apply the mapper to value received from the source
         */
        private void applyMapper(Object value) {
            d_2 t1Source;
            try {
                // A null result from the mapper throws here and is handled like a mapper
                // exception.
                t1Source = (d_2) y4.b_2.d(
                    mapper.a(value),
                    "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                v4.b_2.a(ex);
                // On failure the error goes downstream and no completable is subscribed.
                a(ex);
                return;
            }
            // Skips subscribing if the observer was disposed while the mapper ran.
            if (!h()) {
                t1Source.a(this);
            }
        }

        @Override
        public void d() {
            downstream.d();
        }

        @Override
        public void e() {
            x4.c_2.a(this);
        }

        @Override
        public boolean h() {
            return x4.c_2.b(get());
        }
    }
}
