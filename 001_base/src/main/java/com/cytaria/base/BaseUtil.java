package com.cytaria.base;

import android.content.Context;

public class BaseUtil {
    /**
     * Volatile lets the double-checked locking in getInstance avoid publishing a partly
     * constructed instance to other threads.
     */
    private static volatile BaseUtil sInstance;
    private IImpl mImpl;

    private BaseUtil() {

    }

    public static BaseUtil getInstance() {
        if (sInstance == null) {
            synchronized (BaseUtil.class) {
                if (sInstance == null) {
                    sInstance = new BaseUtil();
                }
            }
        }
        return sInstance;
    }

    public void setImpl(IImpl impl) {
        this.mImpl = impl;
    }

    /**
     * Returns null until setImpl has been called.
     */
    public IImpl getImp() {
        return this.mImpl;
    }

    public interface IImpl {
        Context getContext();

        String getApplicationID();
    }
}
