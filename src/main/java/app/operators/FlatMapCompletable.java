/*
 * Turns a single source into a completable. When the single succeeds, its value goes through the
 * mapper, the returned completable source is subscribed to, and that source's completion or error
 * is passed downstream. One FlatMapObserver serves as the downstream's disposable, as the single's
 * observer and then as the inner completable's observer. Its one held Disposable reference first
 * tracks the single's subscription and is then replaced by the inner one's, so a dispose call
 * cancels whichever is current.
 */
package app.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Maps the success value of a single source to a completable source and subscribes to it
 */
public final class FlatMapCompletable extends Completable {
    final SingleSource source;

    final Function mapper;

    public FlatMapCompletable(SingleSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The observer is handed downstream before the source is subscribed, so a dispose call
        // from downstream can reach whatever subscription is stored later.
        FlatMapObserver parent = new FlatMapObserver(observer, mapper);
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    static final class FlatMapObserver<T> extends AtomicReference<Disposable> implements SingleObserver, CompletableObserver, Disposable {

        final CompletableObserver downstream;

        final Function mapper;

        FlatMapObserver(CompletableObserver downstream, Function mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // replace swaps in the new subscription without disposing the previous one, which lets
            // the inner completable take over from the finished single.
            DisposableHelper.replace(this, disposable);
        }

        @Override
        public void onSuccess(Object value) {
            applyMapper(value);
        }

        @Override
        public void onError(Throwable error) {
            // Errors from the single, from the mapper and from the inner completable all arrive
            // here.
            downstream.onError(error);
        }

        /**
         * apply the mapper to value received from the source
         */
        private void applyMapper(Object value) {
            CompletableSource cs;
            try {
                cs = (CompletableSource) ObjectHelper.requireNonNull(
                    mapper.apply(value),
                    "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                // A mapper failure or a null result is reported downstream instead of thrown;
                // throwIfFatal rethrows only errors RxJava classes as fatal.
                Exceptions.throwIfFatal(ex);
                onError(ex);
                return;
            }
            // Skips the inner subscription if downstream disposed while the mapper ran.
            if (!isDisposed()) {
                cs.subscribe(this);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
