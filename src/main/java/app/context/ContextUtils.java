package app.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextUtils implements Factory<Context> {
    /**
     * Passes the held context through Preconditions.checkNotNullFromProvides and returns that result.
     */
    public static Context unwrapContext(ContextHolder holder) {
        return Preconditions.checkNotNullFromProvides(holder.getContext());
    }
}
