package com.orange.reader.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.orange.basemvplib.AppActivityManager;
import com.orange.basemvplib.impl.IPresenter;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the reader's screens. The screen's view binding (its VB type argument) becomes the
 * content view, then initInjector() gives the presenter (null when the screen has none) and
 * initData() fills the views.
 */
public abstract class MBaseActivity<T extends IPresenter, VB extends ViewBinding> extends AppCompatActivity {
    protected T mPresenter;
    protected VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        AppActivityManager.getAppManager().addActivity(this);
        mPresenter = initInjector();
        initData();
    }

    protected abstract T initInjector();

    protected abstract void initData();

    /**
     * Calls the static inflate(LayoutInflater) of the binding class that the screen names as VB.
     */
    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Class<?> type = getClass();
        while (type.getSuperclass() != MBaseActivity.class) {
            type = type.getSuperclass();
        }
        Class<?> vb = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            return (VB) vb.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + vb.getName(), e);
        }
    }
}
