/*
 * Base class for every screen's view model. The subclass supplies the model through createModel
 * while the view model is being constructed. Requests that subclasses add to compositeDisposable
 * are dropped when the view model is cleared. onResume and onPause are empty hooks that a screen
 * forwards its own lifecycle to.
 */
package com.example.baselibrary.base.activity;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.example.baselibrary.base.BaseBean;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens' view models. It holds the model built by createModel (most return null)
 * and a CompositeDisposable for the requests, which are disposed when the view model is cleared.
 */
public abstract class BaseViewModel<M extends BaseBean> extends AndroidViewModel {
    /**
     * Log tag: the simple name of the concrete class.
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private M mModel;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // The application context is kept rather than an activity's, so the view model can outlive
        // a screen without holding on to it.
        mContext = application;
        // createModel runs inside this constructor, before the subclass's field initializers and
        // constructor body have run, so it must not depend on them.
        mModel = createModel();
    }

    /**
     * Builds the initial model; it may return null.
     */
    public abstract M createModel();

    public M getModel() {
        return mModel;
    }

    public void setModel(M model) {
        mModel = model;
    }

    /**
     * Called by the screen from its own onResume; subclasses start their timers or polling here.
     */
    public void onResume() {
    }

    /**
     * Called by the screen from its own onPause; subclasses stop what onResume started.
     */
    public void onPause() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every request added so far but leaves the container open for new ones,
        // unlike dispose.
        compositeDisposable.clear();
    }
}
