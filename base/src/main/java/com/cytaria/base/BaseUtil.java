/*
 * Keeps one shared instance holding an injected implementation that supplies a Context, an
 * application ID and usage recording; getImp returns null until setImpl is called.
 */
package com.cytaria.base;

import android.content.Context;

public class BaseUtil {
    /** 单例 */
    private static volatile BaseUtil sInstance;

    /** 内部实现 */
    private IImpl mImpl;

    private BaseUtil() {
        //no op
    }

    public static BaseUtil getInstance(){
        // Double-checked locking: the volatile field lets threads see a fully built instance
        // without locking once it is set.
        if (sInstance == null) {
            synchronized (BaseUtil.class) {
                if (sInstance == null) {
                    sInstance = new BaseUtil();
                }
            }
        }

        return sInstance;
    }

    /**
     * 注入功能实现体
     * @param impl 实现
     */
    public void setImpl(IImpl impl) {
        // Replaces any earlier implementation; null is stored as given.
        mImpl = impl;
    }

    /**
     * 返回功能实现体
     * @return 实现
     */
    public IImpl getImp() {
        return mImpl;
    }


    public interface IImpl {
        /**
         * 获取 Context
         * @return Context
         */
        Context getContext();

        /**
         * 获取 ApplicationID
         * @return ApplicationID
         */
        String getApplicationID();


        void recordUsage(String type, String value);
    }

}
