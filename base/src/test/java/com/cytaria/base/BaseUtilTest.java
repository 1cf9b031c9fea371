/*
 * Checks BaseUtil's shared instance under Robolectric. One test makes 32 getInstance calls on 8
 * threads and expects one object from all of them. The other installs an anonymous IImpl and
 * checks that getImp returns that same object and that its methods reach the test's Application
 * and list.
 */
package com.cytaria.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilTest {
    @Test
    public void everyThreadGetsTheOneInstance() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<BaseUtil>> results = new ArrayList<>();
        // Four times as many tasks as threads, so some getInstance calls overlap.
        for (int i = 0; i < 32; i++) {
            results.add(pool.submit(BaseUtil::getInstance));
        }
        for (Future<BaseUtil> result : results) {
            // get blocks until each task ends and rethrows any failure from it.
            assertSame(BaseUtil.getInstance(), result.get());
        }
        pool.shutdown();
    }

    @Test
    public void setImplHandsTheAppImplementationOn() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> usage = new ArrayList<>();
        // The instance is shared across tests, so this needs no setImpl earlier in the JVM.
        assertNull(BaseUtil.getInstance().getImp());
        BaseUtil.IImpl impl = new BaseUtil.IImpl() {
            public Context getContext() { return app; }
            public String getApplicationID() { return app.getPackageName(); }
            public void recordUsage(String type, String value) { usage.add(type + "=" + value); }
        };
        BaseUtil.getInstance().setImpl(impl);
        BaseUtil.IImpl got = BaseUtil.getInstance().getImp();
        assertSame(impl, got);
        assertSame(app, got.getContext());
        assertEquals(app.getPackageName(), got.getApplicationID());
        got.recordUsage("open", "home");
        got.recordUsage("click", "share");
        // Each recordUsage call adds one "type=value" entry, in call order.
        assertEquals(List.of("open=home", "click=share"), usage);
    }
}
