/*
 * Checks that JsWebView registers one JsReceiver under the name "javaSender" and passes each page
 * message to the added listeners in the order they were added. It also checks that sendMsgToJs and
 * callJsMethod become javascript: URLs with the text single-quoted and escaped. Each test uses a
 * new view on the Robolectric application and reads results from the shadow's registered interface
 * and last loaded URL.
 */
package com.ag.ui.web.jsutil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsWebViewTest
{//JsWebViewTest()
    private JsWebView mWebView;
    
    @Before
    public void setUp()
    {//setUp()
        mWebView = new JsWebView( RuntimeEnvironment.getApplication(), null );
    }//setUp()
    
    @Test
    public void pageMessagesReachListenersInOrderThroughOneReceiver()
    {//pageMessagesReachListenersInOrderThroughOneReceiver()
        List<String> listRcv = new ArrayList<String>();
        mWebView.addJsListener( ( nType, strMsg ) -> listRcv.add( "a" + nType + strMsg ) );
        // Taken after the first listener so the asserts below show that later additions, null
        // included, leave this same receiver registered.
        Object receiver = shadowOf( mWebView ).getJavascriptInterface( JsReceiver.getJsInterfaceName() );
        mWebView.addJsListener( null );
        mWebView.addJsListener( ( nType, strMsg ) -> listRcv.add( "b" + nType + strMsg ) );
        
        assertEquals( receiver, shadowOf( mWebView ).getJavascriptInterface( "javaSender" ) );
        ( (JsReceiver) receiver ).sendMsgToJava( 5, "hi" );
        // The null listener adds no entry and throws nothing.
        assertEquals( List.of( "a5hi", "b5hi" ), listRcv );
    }//pageMessagesReachListenersInOrderThroughOneReceiver()
    
    @Test
    public void sendMsgToJsLoadsAnEscapedCall()
    {//sendMsgToJsLoadsAnEscapedCall()
        // The text is a, backslash, b, quote, c, newline, d, carriage return, e; each backslash,
        // quote, newline and return must come out as a two-character escape.
        mWebView.sendMsgToJs( 2, "a\\b'c\nd\re" );
        assertEquals( "javascript:onRecvMsgFromJava(2, 'a\\\\b\\'c\\nd\\re')", shadowOf( mWebView ).getLastLoadedUrl() );
        // A null message is written as the word null inside quotes.
        mWebView.sendMsgToJs( 4, null );
        assertEquals( "javascript:onRecvMsgFromJava(4, 'null')", shadowOf( mWebView ).getLastLoadedUrl() );
        mWebView.callJsMethod( "f", 3, "x" );
        assertEquals( "javascript:f(3, 'x')", shadowOf( mWebView ).getLastLoadedUrl() );
    }//sendMsgToJsLoadsAnEscapedCall()
}//JsWebViewTest()
