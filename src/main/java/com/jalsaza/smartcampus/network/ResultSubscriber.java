/*
 * Adapts an RxJava observer to the app's result envelope. Each emitted value is routed by its code
 * to success, unauthorized or failure, and onFinished runs when the stream completes or errors.
 */
package com.jalsaza.smartcampus.network;

import com.jalsaza.smartcampus.entity.result.Result;

import io.reactivex.observers.DisposableObserver;

public abstract class ResultSubscriber<T> extends DisposableObserver<T> {
    public abstract void onSuccess(T data);

    public abstract void onFailure(String errMsg);

    public abstract void onThrowable(Throwable t);

    public abstract void onUnauthorized();

    public abstract void onFinished();

    @Override
    public void onComplete() {
        onFinished();
    }

    @Override
    public void onError(Throwable t) {
        onThrowable(t);
        // onFinished runs after onThrowable, so cleanup sees the error first.
        onFinished();
    }

    @Override
    public void onNext(T data) {
        // T must be Result or a subclass, or this cast throws. Code 0 means success and 401 means
        // unauthorized.
        Result result = (Result) data;
        if (result.getCode() == 0) {
            onSuccess(data);
        } else if (result.getCode() == 401) {
            onUnauthorized();
        } else {
            onFailure(result.getMsg());
        }
    }
}
