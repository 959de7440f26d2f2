package app.context;

import android.content.Context;

import f4.d_2;

public abstract class ContextUtils implements o5.a_2 {
    /**
     * Passes the held context through d_2.c and returns that result.
     */
    public static Context unwrapContext(ContextHolder holder) {
        return d_2.c(holder.getContext());
    }
}
