// Stand-in for OneSignal's Continue helper: hands the result of an SDK call to a Java callback.
package com.onesignal;

import java.util.function.Consumer;

public final class Continue<R> {
    private final Consumer<ContinueResult<R>> onFinished;

    private Continue(Consumer<ContinueResult<R>> onFinished) {
        this.onFinished = onFinished;
    }

    public static <R> Continue<R> with(Consumer<ContinueResult<R>> onFinished) {
        return new Continue<>(onFinished);
    }

    void finish(ContinueResult<R> result) {
        onFinished.accept(result);
    }
}
