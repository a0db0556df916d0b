/*
 * Bridges a native Cocos2d-x game to a payment SDK and to on-screen toasts. Static callBuy* and
 * callShowToast methods post a message code to a shared handler, which builds a product and starts
 * a purchase or shows a toast. Each purchase gets its own listener, and a successful receipt is
 * routed by product id to a native method in the "game" library. onCreate must run first, because
 * it sets the SDK facade and the activity that the handler uses.
 */
package com.syvalio.mechFire;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.putaolab.pdk.api.PtFacade;
import com.putaolab.pdk.api.PtProduct;
import com.putaolab.pdk.api.PtPurchaseListener;
import com.putaolab.pdk.api.PtReceipt;

import org.cocos2dx.lib.Cocos2dxActivity;

public class mechFire extends Cocos2dxActivity {
	public static final String DEVELOPER_ID = "00000000-0000-0000-0000-000000000000"; // 研发商ID
	public static final String clientSignKey = "YOUR_CLIENT_SIGN_KEY";
	public static final String clientVerifyKey = "YOUR_CLIENT_VERIFY_KEY";
	public static final int BUY6GOLD_SDK = 2;
	public static final int BUY60GOLD_SDK = 3;
	public static final int BUY600GOLD_SDK = 4;
	public static final int SHOWTOAST = 100;
	public static final int BUYSS = 40;
	public static final int LOGIN_SDK = 1;
	public static final int CHECKLOGIN = 0;
	/**
	 * Holds the code of the most recent buy call; it is assigned only after the message has been
	 * queued.
	 */
	static int RequestCode = 0;
	/**
	 * Serves only as the enclosing instance, so static handler code can create the inner listener
	 * class through mech.new.
	 */
	static mechFire mech = new mechFire();
	/**
	 * Set in onCreate; toasts shown from the handler need it.
	 */
	static Activity activity;
	
	static {
		// Loads the native library that implements the three native callbacks at the bottom; it
		// runs once, when the class is initialised.
		System.loadLibrary("game");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("MECHFIRE", "Start Game!");
		
		facadeInstance = PtFacade.getInstance();
		// Must run before any purchase message is handled, because the handler calls
		// facadeInstance.
		facadeInstance.init(this, DEVELOPER_ID, clientSignKey, clientVerifyKey);
		activity = this;
	}

	// 处理支付请求和提示消息
	static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Codes outside 0 to 100 are dropped silently. Codes in range with no case, and BUYSS,
			// fall through with no action.
			if (msg.what >= 0 && msg.what <= SHOWTOAST) {
				Log.d("pay send", "send to server!");
				switch (msg.what) {
				case LOGIN_SDK:
					Log.d("MECHFIRE", "Login to Server!");
					Toast.makeText(activity,"购买成功，祝您游戏愉快!",Toast.LENGTH_LONG).show();
					break;
				case BUY6GOLD_SDK:
					Log.d("MECHFIRE", "Pay 6gold to Server");
					PtProduct product01 = new PtProduct("ItemGold01", "60金币", "购买60金币","CNY", 100, 100, 1.0, 1);
					// A fresh listener is created for each purchase, so its callbacks belong to
					// this one request.
					facadeInstance.requestPurchase(product01, "ItemGold01", 1, mech.new CreateProductListener(), false);
					break;
				case BUY60GOLD_SDK:
					Log.d("MECHFIRE", "Pay 60gold to Server");
					PtProduct product02 = new PtProduct("ItemGold02", "300金币", "购买300金币","CNY", 500, 500, 1.0, 1);
					facadeInstance.requestPurchase(product02, "ItemGold01", 1, mech.new CreateProductListener(), false);
					break;
				case BUY600GOLD_SDK:
					Log.d("MECHFIRE", "Pay 600gold to Server");
					PtProduct product03 = new PtProduct("ItemGold03", "750金币", "购买750金币","CNY", 1000, 1000, 1.0, 1);
					facadeInstance.requestPurchase(product03, "ItemGold01", 1, mech.new CreateProductListener(), false);
					break;
				case BUYSS:
					break;
				case SHOWTOAST:
					Toast.makeText(activity,"您收集够了35个水晶，已经自动兑换成1金币!",Toast.LENGTH_LONG).show();
					break;
				default:
					break;
				}
			}
		}
	};
    
    /////////////////////////// 支付某个金额 ////////////////////////////    

	public static void callBuy6Gold() {
		// Queues the request instead of calling the SDK directly, so the purchase starts on the
		// handler's thread rather than the caller's.
		Message msg = Message.obtain();
		msg.what = BUY6GOLD_SDK;
		mHandler.sendMessage(msg);
		Log.d("MECHFIRE", "BUY6GOLD CallLogin");
		RequestCode = BUY6GOLD_SDK;
	}
	

	public static void callBuy60Gold() {
		Message msg = Message.obtain();
		msg.what = BUY60GOLD_SDK;
		mHandler.sendMessage(msg);
		Log.d("MECHFIRE", "BUY60GOLD CallLogin");
		RequestCode = BUY60GOLD_SDK;
	}

	public static void callBuy600Gold() {
		Message msg = Message.obtain();
		msg.what = BUY600GOLD_SDK;
		mHandler.sendMessage(msg);
		Log.d("MECHFIRE", "BUY600GOLD CallLogin");
		RequestCode = BUY600GOLD_SDK;
	}
	
	public static void callShowToast() {
		Message msg = Message.obtain();
		msg.what = SHOWTOAST;
		mHandler.sendMessage(msg);
		Log.d("MECHFIRE", "AddGold");
	}
	
	private static PtFacade facadeInstance;

	
	/**
	 * Only onSuccess changes game state; failure, ready and cancel only write a log line.
	 */
	class CreateProductListener implements PtPurchaseListener<PtReceipt> {
		
		@Override
		public void onFailure(int errorcode, String errormsg) {
			Log.i("MECHFIRE", "onFailure...............................errorcode:" + errorcode);
		}

		@Override
		public void onReady() {
			Log.i("MECHFIRE", "CreateProductListener  onReady ready:");
		}

		@Override
		public void onCancel() {
			Log.i("MECHFIRE", "onCancel...............................:");
		}


		@Override
		public void onSuccess(PtReceipt receipt) {
			receipt.getGamerId();
			receipt.getCount();
			receipt.getCurrency();
			receipt.getPrice();
			String productid = receipt.getProductId();
			receipt.getStatus();
			receipt.getGenerateDate();
			receipt.getPurchaseDate();
			receipt.getUuid();
			// Chooses the native callback by product id. For example, a receipt for ItemGold02
			// calls buy60GoldOk(1). An id that matches none of the three calls nothing.
			if("ItemGold01".equals(productid)) buy6GoldOk(1);
			if("ItemGold02".equals(productid)) buy60GoldOk(1);
			if("ItemGold03".equals(productid)) buy600GoldOk(1);
		}
	}

	/**
	 * Implemented in the native "game" library; every call in this file passes 1.
	 */
	private static native void buy6GoldOk(int freestar);
	private static native void buy60GoldOk(int freestar);
	private static native void buy600GoldOk(int freestar);
}
