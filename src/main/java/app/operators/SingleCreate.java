package app.operators;

import java.util.concurrent.atomic.AtomicReference;

import t4.g_2;
import t4.h_2;
import t4.i_2;
import t4.j_2;

import u4.c_2;

public final class SingleCreate extends g_2 {

    final j_2 source;

    public SingleCreate(j_2 source) {
        this.source = source;
    }

    @Override
    protected void d(i_2 observer) {
        CreateEmitter<Object> parent = new CreateEmitter<>(observer);
        // The observer gets the emitter before the source runs, so it can dispose it before any
        // signal arrives.
        observer.b(parent);

        try {
            source.a(parent);
        } catch (Throwable throwable) {
            // Anything the source throws goes to the emitter's error path, so it reaches the
            // observer at most once.
            v4.b_2.a(throwable);
            parent.a(throwable);
        }
    }

    /**
     * The reference holds the resource to release on termination; DISPOSED marks the emitter as
     * finished or disposed.
     */
    static final class CreateEmitter<T> extends AtomicReference<c_2> implements h_2, c_2 {

        final i_2 downstream;

        CreateEmitter(i_2 instanceDownstream) {
            this.downstream = instanceDownstream;
        }

        @Override
        public void c(Object t) {
            c_2 d = get();
            x4.c_2 tmp = x4.c_2.DISPOSED;
            if (d != tmp) {
                // getAndSet lets only one of racing terminal calls win; the others see DISPOSED
                // and drop their signal.
                d = getAndSet(tmp);
                if (d != tmp) {
                    try {
                        if (t == null) {
                            // A null value is reported downstream as an error instead of being
                            // passed on.
                            downstream.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            downstream.c(t);
                        }
                    } finally {
                        // d is null when no resource was ever set.
                        if (d != null) {
                            d.e();
                        }
                    }
                }
            }
        }

        @Override
        public void a(Throwable error) {
            // An error that can no longer be delivered goes to l5.a_2.r rather than being lost.
            if (!tryOnError(error)) {
                l5.a_2.r(error);
            }
        }

        public boolean tryOnError(Throwable error) {
            if (error == null) {
                // A null error is replaced so downstream always receives a non-null Throwable.
                error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            c_2 d = get();
            x4.c_2 tmp = x4.c_2.DISPOSED;
            if (d != tmp) {
                d = getAndSet(tmp);
                if (d != tmp) {
                    try {
                        downstream.a(error);
                    } finally {
                        if (d != null) {
                            d.e();
                        }
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public void e() {
            x4.c_2.a(this);
        }

        @Override
        public boolean h() {
            return x4.c_2.b(get());
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
