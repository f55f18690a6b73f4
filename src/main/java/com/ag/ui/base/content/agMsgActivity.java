package com.ag.ui.base.content;

import android.app.Activity;
import android.os.Message;

import com.ag.base.msg.agMessage;

/**
 * Activity의 메시지 로직을 분리한 클래스.
 */

public class agMsgActivity extends Activity
{//agMsgActivity()
	/**
	 * Every message this handler passes to onMessage goes on to onRcvMessage, so subclasses
	 * override that method instead of the handler.
	 */
	protected agMessage agMsg = new agMessage()
	{//agMessage()
		@Override
		protected void onMessage(int what, Message msg)
		{//onMessage()
			onRcvMessage(what, msg);
		}//onMessage()
	};//agMessage()
	
	/**
	 * Does nothing by default; subclasses override it to act on nCmd.
	 */
	protected void onRcvMessage(int nCmd, Message msg)
	{//onRcvMessage()
		
	}//onRcvMessage()
	
	/**
	 * Returns the same handler instance on every call.
	 */
	public agMessage getHandler()
	{//getHandler()
		return agMsg;
	}//getHandler()
	
	public Message obtainMessage()
	{//obtainMessage()
		if (agMsg == null)
		{//null 메시지 핸들러 처리
			return null;
		}//null 메시지 핸들러 처리
		
		return agMsg.obtainMessage();
	}//obtainMessage()
	
	public void pushMessage(int nCmd, int nParamA, int nParamB, Object obj)
	{//pushMessage()
		// agMsg is not final, so a subclass may set it to null; then nothing is sent.
		if (agMsg == null)
		{//null 메시지 핸들러 처리
			return;
		}//null 메시지 핸들러 처리
		
		Message msg = obtainMessage();
		
		msg.what = nCmd;
		msg.arg1 = nParamA;
		msg.arg2 = nParamB;
		msg.obj = obj;
		pushMessage(msg);
	}//pushMessage()
	
	public void pushMessage(Message msg)
	{//pushMessage()
		if (agMsg == null)
		{//null 메시지 핸들러 처리
			return;
		}//null 메시지 핸들러 처리
		
		agMsg.pushMessage(msg);
	}//pushMessage()
}//agMsgActivity()
