/*
 * Base for one-shot asynchronous loads: a subclass builds the Observable, and this class runs it
 * off the main thread and keeps the subscription so it can be cancelled.
 */
package com.melnotia.emagic.common.rx;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public abstract class RxLoader<T> {
    /**
     * Starts as an empty subscription, so unsubscribe() works even before any subscribe call.
     */
    protected Subscription subscription = Subscriptions.empty();

    protected abstract Observable<T> createObservable();

    /**
     * Work runs on a fresh thread and callbacks arrive on the Android main thread. Each call
     * overwrites the stored subscription, so unsubscribe cancels only the most recent request.
     */
    public void subscribe2(Subscriber<T> subscriber) {
        this.subscription = createObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Same behaviour as subscribe2.
     */
    public void subscribe(Subscriber<T> subscriber) {
        subscribe2(subscriber);
    }

    public void execute(Subscriber<T> subscriber) {
        subscribe2(subscriber);
    }

    /**
     * Skips the call when the subscription is already cancelled or is the initial empty one.
     */
    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
