package com.calnotro.huyu;

import action.ActionHandler;
import action.DispatcherLoader;

import android.app.Application;

import compose.ListComposables;

import core.LazyHolder;

import coroutine.CoroutineLauncher;
import coroutine.DispatcherRegistry;
import coroutine.ParentJob;

import app.course.ui.AbstractStreamDecoder;

import di.AppDependencyFactory;

import dispatch.Dispatcher;

/**
 * Builds one coroutine scope and ten dependency holders when the application object is
 * constructed.
 */
public final class HuyuApplication extends Application {
    
    public static final int DEFAULT_FLAGS;
    
    public final LazyHolder lazyDependency0;
    
    public final LazyHolder lazyDependency1;
    
    public final LazyHolder lazyDependency2;
    
    public final LazyHolder lazyDependency3;
    
    public final LazyHolder lazyDependency4;
    
    public final LazyHolder lazyDependency5;
    
    public final LazyHolder lazyDependency6;
    
    public final LazyHolder lazyDependency7;
    
    public final LazyHolder lazyDependency8;
    
    public final LazyHolder lazyDependency9;
    
    public final ActionHandler scope;
    
    static {
        // Set once in the static initializer, so it is 0 before any instance exists.
        DEFAULT_FLAGS = 0;
    }
    
    
    /**
     * This runs before the platform attaches the base context, so calling Context methods on this
     * here would fail. The factories may only use it as a Context later.
     */
    public HuyuApplication() {
        ParentJob job = CoroutineLauncher.newJob();
        Dispatcher dispatcher = DispatcherRegistry.dispatcher;
        // The scope's context combines a fresh parent job with the context of
        // DispatcherLoader.dispatcher.
        this.scope = CoroutineLauncher.newScope(AbstractStreamDecoder.combineContexts(job, DispatcherLoader.dispatcher.context));
        // Each factory gets this application and an index; field lazyDependencyN always receives
        // index N, from 0 to 9.
        this.lazyDependency0 = ListComposables.lazy(new AppDependencyFactory(this, 0));
        this.lazyDependency1 = ListComposables.lazy(new AppDependencyFactory(this, 1));
        this.lazyDependency2 = ListComposables.lazy(new AppDependencyFactory(this, 2));
        this.lazyDependency3 = ListComposables.lazy(new AppDependencyFactory(this, 3));
        this.lazyDependency4 = ListComposables.lazy(new AppDependencyFactory(this, 4));
        this.lazyDependency5 = ListComposables.lazy(new AppDependencyFactory(this, 5));
        this.lazyDependency6 = ListComposables.lazy(new AppDependencyFactory(this, 6));
        this.lazyDependency7 = ListComposables.lazy(new AppDependencyFactory(this, 7));
        this.lazyDependency8 = ListComposables.lazy(new AppDependencyFactory(this, 8));
        this.lazyDependency9 = ListComposables.lazy(new AppDependencyFactory(this, 9));
    }
}
