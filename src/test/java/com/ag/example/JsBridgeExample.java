package com.ag.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.ag.ui.base.content.agActivity;
import com.ag.ui.web.jsutil.JsReceiver;
import com.ag.ui.web.jsutil.JsWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An example screen: the page's messages go through the activity's queue and are answered on the main thread.
 * Run it with mvn -B test -Dtest=JsBridgeExample.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeExample
{//JsBridgeExample()
	public static class ExampleActivity extends agActivity
	{//ExampleActivity()
		JsWebView mWebView;
		
		@Override
		protected void onCreate(Bundle savedInstanceState)
		{//onCreate()
			super.onCreate(savedInstanceState);
			mWebView = new JsWebView(this, null);
			setContentView(mWebView);
			// called on the page's JavaScript thread: hand the message on to the main thread
			mWebView.addJsListener((nType, strMsg) -> pushMessage(nType, 0, 0, strMsg));
		}//onCreate()
		
		@Override
		protected void onRcvMessage(int nCmd, Message msg)
		{//onRcvMessage()
			mWebView.sendMsgToJs(nCmd, "got '" + msg.obj + "'");
		}//onRcvMessage()
	}//ExampleActivity()
	
	@Test
	public void run()
	{//run()
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		JsReceiver receiver = (JsReceiver) shadowOf(activity.mWebView).getJavascriptInterface(JsReceiver.getJsInterfaceName());
		String[] arrMsg = { "hello", "{\"id\": 2}", "line\nbreak" };
		for (int n = 0; n < arrMsg.length; n++)
		{//페이지 역할
			receiver.sendMsgToJava(n + 1, arrMsg[n]);
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("sent   " + (n + 1) + ", " + arrMsg[n].replace("\n", "\\n"));
			System.out.println("loaded " + shadowOf(activity.mWebView).getLastLoadedUrl());
		}//페이지 역할
	}//run()
}//JsBridgeExample()
