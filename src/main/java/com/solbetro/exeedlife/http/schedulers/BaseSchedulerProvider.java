/*
 * Declares which RxJava schedulers handle I/O, UI and computation work, plus a transformer callers
 * compose into Observable chains.
 */
package com.solbetro.exeedlife.http.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

/**
 * 调度器接口
 * Supports io, ui, and computation.
 */
public interface BaseSchedulerProvider {

    Scheduler io();

    Scheduler ui();

    Scheduler computation();

    <T> ObservableTransformer<T, T> applySchedulers();

}
