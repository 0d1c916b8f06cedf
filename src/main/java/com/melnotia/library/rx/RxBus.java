/*
 * Event bus built on one PublishSubject. post pushes an object to every current subscriber, and
 * toObservable narrows the stream to one class. Subscribers only see events posted after they
 * subscribe.
 */
package com.melnotia.library.rx;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private final Subject subject;

    private static volatile RxBus instance = null;

    public RxBus() {
        // SerializedSubject lets post be called from several threads without overlapping onNext
        // calls.
        this.subject = new SerializedSubject<>(PublishSubject.create());
    }

    /**
     * Double-checked locking on the volatile field creates the shared bus once. A bus made with
     * new RxBus() is separate, so getInstance subscribers never see its events.
     */
    public static RxBus getInstance() {
        RxBus result = instance;
        if (null == result) {
            synchronized (RxBus.class) {
                result = instance;
                if (null == result) {
                    instance = result = new RxBus();
                }
            }
        }
        return result;
    }

    public void post(Object o) {
        subject.onNext(o);
    }

    public <T> Observable<T> toObservable(Class<T> tClass) {
        // ofType also passes instances of subclasses of tClass.
        return subject.ofType(tClass);
    }
}
