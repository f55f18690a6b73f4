package com.ag.base.msg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 메시지 핸들러. 받은 메시지는 메인 루퍼의 스레드에서 onMessage로 넘긴다.
 */
public abstract class agMessage extends Handler
{//agMessage()
	public agMessage()
	{//agMessage()
		super(Looper.getMainLooper());
	}//agMessage()
	
	@Override
	public void handleMessage(Message msg)
	{//handleMessage()
		onMessage(msg.what, msg);
	}//handleMessage()
	
	protected abstract void onMessage(int what, Message msg);
	
	public void pushMessage(Message msg)
	{//pushMessage()
		sendMessage(msg);
	}//pushMessage()
}//agMessage()
