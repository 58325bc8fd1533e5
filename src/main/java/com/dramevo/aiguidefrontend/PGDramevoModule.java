/*
 * Exposes native calls to the Weex JavaScript side: WeChat login and mini-program sharing through
 * the shared App.iwxapi instance, and starting or stopping the automatic guide by sending
 * broadcasts with the actions "1", "2" or "stop". Every method here is marked uiThread = false, so
 * calls arrive off the UI thread, which the blocking image load in shareAction needs.
 */
package com.dramevo.aiguidefrontend;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fastaccess.permission.base.PermissionHelper;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.dramevo.aiguidefrontend.gps.GPSLocationManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class PGDramevoModule extends WXModule {

    private PermissionHelper mPermissionHelper;
    private LocationBean locationBean;
    private Bitmap myBitmap;
    private BluetoothAdapter mBluetoothAdapter;
    private ArrayList<IBeacanBean.IbeaconsBean> ibeaconsBeans;

    private static final String GPS_LOCATION_NAME = "gps";


    private LocationManager locationManager;

    private Location location;

    private GPSLocationManager gpsLocationManager;
    private boolean isGpsEnabled;
    private double latitude = 0.0;
    private double longitude = 0.0;
    private String locateType;

    /**
     * 微信登录授权 入口
     */
    @JSMethod(uiThread = false)
    public void getWxAuthCode() {
        //判断是否安装微信
        if (!App.iwxapi.isWXAppInstalled()) {
            // The toast uses the module instance's context, and no login request is sent in this
            // branch.
            Toast.makeText(this.mWXSDKInstance.getContext(), "请安装微信", Toast.LENGTH_SHORT).show();
        } else {
            //登录
            // send oauth request
            SendAuth.Req req = new SendAuth.Req();
            // Asks WeChat for the user-info scope; the result comes back asynchronously through
            // the WeChat SDK's response handler, not as a return value here.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            App.iwxapi.sendReq(req);
        }

    }


    /**
     * 小程序分享入口
     */
    @JSMethod(uiThread = false)
    public void shareAction(WxShareBean wxShareBean) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始id
        miniProgramObj.path = "/pages/tab-bar/index";//小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Only the title comes from the caller; the mini-program target, path and description are
        // fixed.
        msg.title = wxShareBean.getName(); // 小程序消息title
        msg.description = "this is miniProgram's description";
        try {
           // Blocks this thread until Glide has loaded the caller's image URL at a 200 by 200
           // target size; Glide forbids this get() on the main thread.
           myBitmap = Glide.with(mWXSDKInstance.getContext())
                    .asBitmap()
                    .load(wxShareBean.getUrl())
                    .submit(200, 200)
                    .get();
        } catch (ExecutionException e) {
            // A failed load ends the method, so nothing is shared without a cover image.
            e.printStackTrace();
            return;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return;
        }
        // Util.bmpToByteArray turns the loaded bitmap into the message's cover-image bytes.
        msg.thumbData = Util.bmpToByteArray(myBitmap, true); // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        req.transaction = "";
        // Sends the card to a WeChat chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession; // 会话
        req.message = msg;
        App.iwxapi.sendReq(req);
    }


    /**
     * 请求自动导览 入口
     */
    @JSMethod(uiThread = false)
    public void outoGiudeAsyncFunc(TypeBean typeBean) {
        // Type "1" broadcasts on the module's context and type "2" on the application context; any
        // other type sends nothing.
        if(typeBean.getType().equals("1")){
            Intent intent = new Intent();
            //通过Intent对象指定广播的标识
            intent.setAction("1");
            //发送广播
            mWXSDKInstance.getContext().sendBroadcast(intent);
        }else if(typeBean.getType().equals("2")){
            Intent intent = new Intent();
            //通过Intent对象指定广播的标识
            intent.setAction("2");
            //发送广播
            mWXSDKInstance.getContext().getApplicationContext().sendBroadcast(intent);
        }
    }

    /**
     * 关闭自动导览
     */
    @JSMethod(uiThread = false)
    public void stopOutoGiudeAsyncFunc() {
            // The stop broadcast carries only its action, with no extras.
            Intent intent = new Intent();
            //通过Intent对象指定广播的标识
            intent.setAction("stop");
            //发送广播
            mWXSDKInstance.getContext().sendBroadcast(intent);

    }

}
