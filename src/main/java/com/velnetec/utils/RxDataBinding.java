/*
 * Turns a data-binding ObservableField into a Flowable by adding one property-changed callback per
 * subscriber and removing it when that subscriber cancels.
 */
package com.velnetec.utils;

import android.databinding.Observable;
import android.databinding.ObservableField;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Bridges data-binding fields to RxJava.
 */
public final class RxDataBinding {

    private RxDataBinding() {
    }

    /**
     * Emits each value that the field is set to from the subscription on; the listener on the
     * field is removed when the subscription ends.
     */
    public static <T> Flowable<T> toRx(ObservableField<T> field) {
        // BUFFER queues every change for a slow consumer instead of dropping any.
        return Flowable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Reads the field at notification time, so each emission is the field's
                    // current value; the value held before subscribing is never emitted.
                    emitter.onNext(field.get());
                }
            };
            field.addOnPropertyChangedCallback(callback);
            // Without this, a cancelled subscriber's callback would stay on the field and keep
            // firing into a dead emitter.
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.BUFFER);
    }
}
