/*
 * Robolectric tests of PGDramevoModule's WeChat login and share calls and its auto-guide
 * broadcasts. Each test gets a module whose mWXSDKInstance wraps a fresh activity. Recorded
 * broadcasts are cleared first, so actions() sees only that test's intents. WeChat requests are
 * read back by taking the next started activity, checking that it targets the WeChat package and
 * rebuilding the request from its extras.
 */
package com.dramevo.aiguidefrontend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Bundle;
import android.content.Intent;
import android.graphics.*;

import com.taobao.weex.WXSDKInstance;
import com.tencent.mm.opensdk.modelmsg.*;

import java.io.*;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PGDramevoModuleTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PGDramevoModule module = new PGDramevoModule();

    @Before
    public void setUp() {
        // Attaches the module to a page context, as its field is otherwise null.
        module.mWXSDKInstance = new WXSDKInstance(Robolectric.setupActivity(Activity.class));
        shadowOf(app).clearBroadcastIntents();
    }

    /**
     * Takes the next started activity, asserts that it targets the WeChat package and returns the
     * extras from which the SDK request is rebuilt.
     */
    private Bundle sentToWeChat() {
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        return sent.getExtras();
    }

    @Test
    public void authAsksForWeChatThenSendsRequest() {
        // With no WeChat package installed, the call must only show a toast and start nothing.
        module.getWxAuthCode();
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Registering the WeChat package makes the installed check pass, so the second call sends
        // the auth request.
        shadowOf(app.getPackageManager()).addPackage("com.tencent.mm");
        module.getWxAuthCode();
        SendAuth.Req req = new SendAuth.Req(sentToWeChat());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("wechat_sdk_demo", req.state);
    }

    @Test
    public void shareSendsTitleAndThumb() throws Exception {
        shadowOf(app.getPackageManager()).addPackage("com.tencent.mm");
        File image = new File(app.getCacheDir(), "cover.png");
        // Writes a 400x400 PNG to the cache dir; its path is then passed as the bean's url for the
        // share image.
        Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(image));
        WxShareBean bean = new WxShareBean();
        bean.setName("guide");
        bean.setUrl(image.getPath());
        // Both calls run off the main thread. The next started activity must carry the title
        // guide, so the first call, whose bean has null name and url, must start nothing.
        Thread js = new Thread(() -> { module.shareAction(new WxShareBean()); module.shareAction(bean); });
        js.start();
        js.join();

        WXMediaMessage msg = new SendMessageToWX.Req(sentToWeChat()).message;
        assertEquals("guide", msg.title);
        // The thumbnail is scaled from 400 to 200 pixels wide, so decoding thumbData must give a
        // width of 200.
        assertEquals(200, BitmapFactory.decodeByteArray(msg.thumbData, 0, msg.thumbData.length).getWidth());
    }

    @Test
    public void autoGuideBroadcastsTypesOneAndTwoOnly() {
        // Types 1 and 2 broadcast their own value as the action, while type 3 broadcasts nothing,
        // so only two actions are recorded.
        for (String type : new String[] {"1", "2", "3"}) {
            TypeBean bean = new TypeBean();
            bean.setType(type);
            module.outoGiudeAsyncFunc(bean);
        }
        assertEquals(Arrays.asList("1", "2"), actions());
    }

    @Test
    public void stopBroadcastsStop() {
        module.stopOutoGiudeAsyncFunc();
        assertEquals(Arrays.asList("stop"), actions());
    }

    /**
     * Actions of every broadcast recorded since setUp, in send order.
     */
    private List<String> actions() {
        return shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
    }
}
