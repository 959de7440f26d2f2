/*
 * Builds a Single from a SingleOnSubscribe callback. Each subscriber gets its own CreateEmitter,
 * which is handed to the subscriber first and then to the callback, and a throw from the callback
 * becomes an error signal. The emitter's one Disposable reference doubles as its terminal flag:
 * the first onSuccess or onError swaps in DISPOSED with getAndSet, so only one signal reaches
 * downstream. Later successes are dropped and later errors go to RxJavaPlugins.onError. A resource
 * set through setDisposable or setCancellable is disposed once a signal has been delivered or the
 * emitter is disposed.
 */
package app.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingleCreate extends Single {

    final SingleOnSubscribe source;

    public SingleCreate(SingleOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        CreateEmitter<Object> parent = new CreateEmitter<>(observer);
        observer.onSubscribe(parent);

        try {
            source.subscribe(parent);
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            parent.onError(throwable);
        }
    }

    static final class CreateEmitter<T> extends AtomicReference<Disposable> implements SingleEmitter, Disposable {

        final SingleObserver downstream;

        CreateEmitter(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSuccess(Object t) {
            // The plain get is a cheap early exit; getAndSet then decides atomically which caller
            // wins, so two racing calls cannot both deliver.
            Disposable d = get();
            if (d != DisposableHelper.DISPOSED) {
                d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        // A null value is delivered as a NullPointerException error rather than
                        // passed on.
                        if (t == null) {
                            downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            downstream.onSuccess(t);
                        }
                    } finally {
                        // d is null when no resource was ever set; finally disposes the resource
                        // even if downstream throws.
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            // An error that can no longer be delivered goes to RxJavaPlugins.onError rather than being lost.
            if (!tryOnError(error)) {
                RxJavaPlugins.onError(error);
            }
        }

        public boolean tryOnError(Throwable error) {
            // A null error is replaced so downstream never receives null.
            if (error == null) {
                error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            Disposable d = get();
            if (d != DisposableHelper.DISPOSED) {
                d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        downstream.onError(error);
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                    // True only for the call that delivered the error; false means the emitter had
                    // already terminated or been disposed.
                    return true;
                }
            }
            return false;
        }

        @Override
        public void setDisposable(Disposable d) {
            // set disposes any resource set earlier, and if the emitter is already disposed the
            // new one is disposed right away.
            DisposableHelper.set(this, d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            setDisposable(new CancellableDisposable(c));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
