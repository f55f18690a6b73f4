package com.ag.ui.web.jsutil;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * JsReceiver 쓸려면 이걸로 변경
 */
public class JsWebView extends WebView 
{//JsWebView()
    private JsReceiver mJsReceiver = null;
    
    public JsWebView(Context context, AttributeSet attrs)
    {//JsWebView()
        super(context, attrs);
    }//JsWebView()

    public void addJsListener( IJsListener listener )
    {//addJsListener()
        // The receiver is created and registered only with the first listener, and later listeners
        // join it. Pages loaded after this call can see the interface.
        if( mJsReceiver == null )
        {//처음 수신 리스너 등록시
            mJsReceiver = new JsReceiver();
            mJsReceiver.addJsListener( listener );
            addJavascriptInterface( mJsReceiver, JsReceiver.getJsInterfaceName() );
        }//처음 수신 리스너 등록시
        else
        {//수신 리스너 추가
            mJsReceiver.addJsListener( listener );
        }//수신 리스너 추가
    }//addJsListener()
    
    /******************************************
     * js 관련 제어 메소드들 */
    public void sendMsgToJs( int nType, String strMsg )
    {//sendMsgToJs()
        // The page must define a global onRecvMsgFromJava(type, msg) function.
        callJsMethod( "onRecvMsgFromJava", nType, strMsg );
    }//sendMsgToJs()
    
    public void callJsMethod( String strMethodName, int nType, String strMsg )
    {//callJsMethod()
        String strEscaped = strMsg;
        if( strEscaped != null )
        {//js 문자열 리터럴용 이스케이프
            // Backslashes are doubled first so the backslashes added for quotes and line breaks
            // are not doubled again. For example, a'b becomes a\'b.
            strEscaped = strEscaped.replace( "\\", "\\\\" ).replace( "'", "\\'" ).replace( "\n", "\\n" ).replace( "\r", "\\r" );
        }//js 문자열 리터럴용 이스케이프
        // callJsMethod("f", 3, "x") loads javascript:f(3, 'x'), and a null strMsg arrives as the
        // text null.
        String strUrl = String.format( "javascript:%s(%d, '%s')", strMethodName, nType, strEscaped );
        loadUrl( strUrl );
    }//callJsMethod()
    
}//JsWebView()
