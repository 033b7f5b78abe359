/*
 * Holds the application's shared services as lazily built values plus one coroutine scope. Each
 * service field wraps an AppDependencyFactory that gets this application and its own index from 0
 * to 9, so no service is created until its field's value is first read. The scope runs on the main
 * dispatcher under a supervisor job that belongs to this instance.
 */
package com.calnotro.huyu;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CompletableJob;

import android.app.Application;


import kotlinx.coroutines.CoroutineScope;



import di.AppDependencyFactory;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class HuyuApplication extends Application {
    
    public static final int DEFAULT_FLAGS;
    
    public final Lazy courseStore;
    
    public final Lazy favoritesStore;
    
    public final Lazy conversationStore;
    
    public final Lazy achievementStore;
    
    public final Lazy videoStore;
    
    public final Lazy videoAnalysisStore;
    
    public final Lazy storeManager;
    
    public final Lazy progressSync;
    
    public final Lazy sectionRepository;
    
    public final Lazy analytics;
    
    public final CoroutineScope scope;
    
    static {
        DEFAULT_FLAGS = 0;
    }
    
    
    public HuyuApplication() {
        // A supervisor job lets one child coroutine fail without cancelling its siblings or the
        // scope itself.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // The scope's context combines a fresh parent job with the main dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        // The factory receives the index that picks what it builds, and each field passes a
        // different one.
        this.courseStore = LazyKt.lazy(new AppDependencyFactory(this, 0));
        this.favoritesStore = LazyKt.lazy(new AppDependencyFactory(this, 1));
        this.conversationStore = LazyKt.lazy(new AppDependencyFactory(this, 2));
        this.achievementStore = LazyKt.lazy(new AppDependencyFactory(this, 3));
        this.videoStore = LazyKt.lazy(new AppDependencyFactory(this, 4));
        this.videoAnalysisStore = LazyKt.lazy(new AppDependencyFactory(this, 5));
        this.storeManager = LazyKt.lazy(new AppDependencyFactory(this, 6));
        this.progressSync = LazyKt.lazy(new AppDependencyFactory(this, 7));
        this.sectionRepository = LazyKt.lazy(new AppDependencyFactory(this, 8));
        this.analytics = LazyKt.lazy(new AppDependencyFactory(this, 9));
    }
}
