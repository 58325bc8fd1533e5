package com.dramevo.aiguidefrontend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.taobao.weex.WXSDKInstance;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Plays the uni-app host: loads the splash view and PGDramevoModule and calls each job. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UniHostExample {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        shadowOf(app.getPackageManager()).addPackage("com.tencent.mm");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        MySplashView splash = new MySplashView();
        parent.addView(splash.getSplashView(activity, "__UNI__EXAMPLE"));
        System.out.println("splash shown, parent children: " + parent.getChildCount());

        PGDramevoModule module = new PGDramevoModule();
        module.mWXSDKInstance = new WXSDKInstance(activity);
        module.getWxAuthCode();
        report("getWxAuthCode");

        WxShareBean bean = new WxShareBean();
        bean.setName("AI guide");
        bean.setUrl(new File("src/main/res/mipmap/gulide.png").getAbsolutePath());
        Thread js = new Thread(() -> module.shareAction(bean));
        js.start();
        js.join();
        report("shareAction");

        for (String type : new String[] {"1", "2"}) {
            TypeBean typeBean = new TypeBean();
            typeBean.setType(type);
            module.outoGiudeAsyncFunc(typeBean);
            report("outoGiudeAsyncFunc " + type);
        }
        module.stopOutoGiudeAsyncFunc();
        report("stopOutoGiudeAsyncFunc");

        splash.onCloseSplash(parent);
        System.out.println("splash closed, parent children: " + parent.getChildCount());
    }

    private void report(String job) {
        System.out.println(job + ":");
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null) {
            System.out.println("  started " + started.getComponent());
            for (String key : started.getExtras().keySet()) {
                Object value = started.getExtras().get(key);
                System.out.println("    " + key + " = " + (value instanceof byte[] ? ((byte[]) value).length + " bytes" : value));
            }
        }
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            System.out.println("  broadcast " + broadcast.getAction());
        }
        shadowOf(app).clearBroadcastIntents();
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
