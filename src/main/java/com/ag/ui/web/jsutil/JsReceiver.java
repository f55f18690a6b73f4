package com.ag.ui.web.jsutil;

import android.webkit.JavascriptInterface;

import java.util.concurrent.CopyOnWriteArrayList;

public class JsReceiver
{//JsReceiver()
    /**
     * Page scripts call sendMsgToJava through a global object with this name.
     */
    private static final String sfmJsInterfaceName  = "javaSender";
    
    /************************************************
     * 전역 맴버 변수 영역 */
    private CopyOnWriteArrayList<IJsListener>  mListJsListener = new CopyOnWriteArrayList<IJsListener>();

    /************************************************
     * 전역 static 메소드 영역 */
    public static String getJsInterfaceName()
    {//getJsInterfaceName()
        return sfmJsInterfaceName;
    }//getJsInterfaceName()
    
    /************************************************
     * 전역 메소드 영역 */
    public void addJsListener( IJsListener listener )
    {//addJsListener()
        // Null listeners are dropped here, but duplicates are kept and would get each message
        // twice.
        if( listener != null )
        {//null 리스너 제외
            mListJsListener.add( listener );
        }//null 리스너 제외
    }//addJsListener()
    
    /************************************************
     * js 호출 메소드들 */
    @JavascriptInterface
    public void sendMsgToJava( int nType, String strMsg )
    {//sendMsgToJava()
        // Every listener gets every message in the order it was added, with nType and strMsg
        // passed unchanged.
        for( IJsListener listener : mListJsListener )
        {//js 리스너 포문
            if( listener != null )
            {//null 리스너 제외
                listener.onRecvMsgFromJs( nType, strMsg );
            }//null 리스너 제외
        }//js 리스너 포문
    }//sendMsgToJava()
}//JsReceiver()
