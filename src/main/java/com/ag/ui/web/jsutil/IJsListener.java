package com.ag.ui.web.jsutil;

/**
 * java - js 통신을 위한 리스너. 실재 구현시 해당 리스너를 넣어서 통신을 하자
 */

public interface IJsListener
{//IJsListener()
	/**
	 * Called on the WebView's JavaScript thread, not the UI thread.
	 */
	public abstract void onRecvMsgFromJs(int msg, String strMsgJson);
}//IJsListener()
