/*
 * Runs the splash view and every module call in one sequence and prints what each step produced
 * instead of asserting it. With the WeChat package registered, it shows the splash in a parent,
 * asks for auth and shares the bundled gulide image from a background thread. It then starts and
 * stops the auto guide and closes the splash. After each module call, report prints the latest
 * toast, the next started activity and the broadcasts.
 */
package com.dramevo.aiguidefrontend;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.FrameLayout;

import com.taobao.weex.WXSDKInstance;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UniHostExample {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        // Registering the WeChat package lets the auth and share calls start WeChat activities
        // instead of toasting.
        shadowOf(app.getPackageManager()).addPackage("com.tencent.mm");
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        MySplashView splash = new MySplashView();
        parent.addView(splash.getSplashView(activity, "__UNI__"));
        System.out.println("splash shown, parent children: " + parent.getChildCount());

        PGDramevoModule module = new PGDramevoModule();
        // Attached before any call, as setUp does in the module test.
        module.mWXSDKInstance = new WXSDKInstance(activity);
        module.getWxAuthCode();
        report("getWxAuthCode");

        WxShareBean bean = new WxShareBean();
        bean.setName("AI guide");
        // The path is relative to the working directory, so the run must start from the module
        // root for the file to exist.
        bean.setUrl(new File("src/main/res/mipmap/gulide.png").getAbsolutePath());
        // shareAction runs on its own thread and is joined, so report sees its result.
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

    /**
     * The toast is the latest one, so a step that shows none repeats the previous step's text.
     * getNextStartedActivity consumes the intent, so each started activity is printed once.
     */
    private void report(String job) {
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println(job + ": toast " + ShadowToast.getTextOfLatestToast()
                + (started == null ? "" : ", started " + started.getComponent() + " " + started.getExtras()));
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            System.out.println("  broadcast " + broadcast.getAction());
        }
        // Clearing keeps this step's broadcasts out of the next report.
        shadowOf(app).clearBroadcastIntents();
    }
}
