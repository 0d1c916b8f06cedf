/*
 * Static helpers that wire RxBinding click, long-click and text-change streams to callbacks. Each
 * overload funnels into one of a few pipelines. Clicks are rate-limited with throttleFirst,
 * optionally filtered or passed through a transformer, and then delivered to the listener. Text
 * changes are debounced instead. Overloads that take no interval use 150 ms.
 */
package com.melnotia.library.rx;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public final class ViewClicks {

    /**
     * Same as clicksThrottled with 150 ms. Taps at 0, 100 and 200 ms deliver only those at 0 and
     * 200, because the first window closes at 150 ms.
     */
    public static void clicks(View view, Action1<Void> listener) {
        clicksThrottled(view, 150, listener);
    }

    public static void clicksThrottled(View view, long throttled, Action1<Void> listener) {
        // RxView.clicks sets the view's OnClickListener, so binding the same view again replaces
        // the earlier listener.
        RxView.clicks(view)
                .throttleFirst(throttled, TimeUnit.MILLISECONDS)
                .subscribe(listener);
    }

    /**
     * This overload, throttleClick and onClick with an interval are all aliases of
     * clicksThrottled.
     */
    public static void clicks(View view, long throttled, Action1<Void> listener) {
        clicksThrottled(view, throttled, listener);
    }

    public static void throttleClick(View view, long throttled, Action1<Void> listener) {
        clicksThrottled(view, throttled, listener);
    }

    public static void onClick(View view, long throttled, Action1<Void> listener) {
        clicksThrottled(view, throttled, listener);
    }

    /**
     * With only a filter, onClick uses the 150 ms default; the next overload forwards its interval
     * as well.
     */
    public static void onClick(View view, Func1<Void, Boolean> filtered, Action1<Void> listener) {
        clicksFiltered(view, filtered, listener);
    }

    public static void onClick(View view, long throttled, Func1<Void, Boolean> filtered, Action1<Void> listener) {
        clicksFilteredThrottled(view, throttled, filtered, listener);
    }

    public static void clicksFiltered(View view, Func1<Void, Boolean> filtered, Action1<Void> listener) {
        clicksFilteredThrottled(view, 150, filtered, listener);
    }

    public static void clicksFilteredThrottled(View view, long throttled, Func1<Void, Boolean> filtered, Action1<Void> listener) {
        // Throttling runs before the filter, so a click the filter rejects still opens a window
        // that drops the clicks after it.
        RxView.clicks(view)
                .throttleFirst(throttled, TimeUnit.MILLISECONDS)
                .filter(filtered)
                .subscribe(listener);
    }

    public static void clicksDoubleFiltered(View view, Func1<Void, Boolean> filtered1, Func1<Void, Boolean> filtered2, Action1<Void> listener) {
        clicksDoubleFilteredThrottled(view, 150, filtered1, filtered2, listener);
    }

    /**
     * Both filters must return true, and filtered2 is only evaluated for clicks that pass
     * filtered1.
     */
    public static void clicksDoubleFilteredThrottled(View view, long throttled, Func1<Void, Boolean> filtered1, Func1<Void, Boolean> filtered2, Action1<Void> listener) {
        RxView.clicks(view)
                .throttleFirst(throttled, TimeUnit.MILLISECONDS)
                .filter(filtered1)
                .filter(filtered2)
                .subscribe(listener);
    }

    public static void clicksFilteredComposed(View view, Func1<Void, Boolean> filtered, Action1<Boolean> listener, Observable.Transformer<Object, Boolean> transformer) {
        clicksFilteredComposedThrottled(view, 150, filtered, listener, transformer);
    }

    /**
     * The transformer receives the throttled, filtered clicks as Objects and must emit the
     * Booleans that reach the listener.
     */
    public static void clicksFilteredComposedThrottled(View view, long throttled, Func1<Void, Boolean> filtered, Action1<Boolean> listener, Observable.Transformer<Object, Boolean> transformer) {
        RxView.clicks(view)
                .throttleFirst(throttled, TimeUnit.MILLISECONDS)
                .filter(filtered)
                .compose(transformer)
                .subscribe(listener);
    }

    public static void clicksComposed(View view, Action1<Boolean> listener, Observable.Transformer<Object, Boolean> transformer) {
        clicksComposedThrottled(view, 150, listener, transformer);
    }

    /**
     * Same pipeline as the filtered composed variant, without the filter step.
     */
    public static void clicksComposedThrottled(View view, long throttled, Action1<Boolean> listener, Observable.Transformer<Object, Boolean> transformer) {
        RxView.clicks(view)
                .throttleFirst(throttled, TimeUnit.MILLISECONDS)
                .compose(transformer)
                .subscribe(listener);
    }

    /**
     * Reports a change only after 150 ms pass with no further edits, and then delivers only the
     * last event.
     */
    public static void textChanges(TextView view, Action1<TextViewAfterTextChangeEvent> listener) {
        textChangesDebounced(view, 150, listener);
    }

    public static void textChangesDebounced(TextView view ,long debounced ,Action1<TextViewAfterTextChangeEvent> listener){
        // debounce emits on a background scheduler by default, so observeOn brings the event back
        // to the main thread for the listener. subscribeOn attaches the text watcher on the main
        // thread.
        RxTextView.afterTextChangeEvents(view)
                .debounce(debounced,TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    /**
     * Long presses use the same 150 ms throttle as clicks.
     */
    public static void longClicks(View view, Action1<Void> listener) {
        longClicksThrottled(view, 150,listener);
    }

    public static void longClicksThrottled(View view, long throttled, Action1<Void> listener) {
        RxView.longClicks(view)
                .throttleFirst(throttled, TimeUnit.MILLISECONDS)
                .subscribe(listener);
    }

    public static void longClicksFiltered(View view, Func1<Void, Boolean> filtered, Action1<Void> listener) {
        longClicksFilteredThrottled(view, 150, filtered, listener);
    }

    public static void longClicksFilteredThrottled(View view, long throttled, Func1<Void, Boolean> filtered, Action1<Void> listener) {
        // As with clicks, the filter runs after the throttle.
        RxView.longClicks(view)
                .throttleFirst(throttled, TimeUnit.MILLISECONDS)
                .filter(filtered)
                .subscribe(listener);
    }

    public static void longClicksDoubleFiltered(View view, Func1<Void, Boolean> filtered1, Func1<Void, Boolean> filtered2, Action1<Void> listener) {
        longClicksDoubleFilteredThrottled(view, 150, filtered1, filtered2, listener);
    }

    public static void longClicksDoubleFilteredThrottled(View view, long throttled, Func1<Void, Boolean> filtered1, Func1<Void, Boolean> filtered2, Action1<Void> listener) {
        // Both filters must pass, in order, after the throttle.
        RxView.longClicks(view)
                .throttleFirst(throttled, TimeUnit.MILLISECONDS)
                .filter(filtered1)
                .filter(filtered2)
                .subscribe(listener);
    }
}
