package com.ag.ui.base.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class agActivityTest
{
	public static class TestActivity extends agActivity
	{
		final List<String> mListRcv = new ArrayList<String>();
		
		@Override
		protected void onRcvMessage(int nCmd, Message msg)
		{
			assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
			mListRcv.add(nCmd + " " + msg.arg1 + " " + msg.arg2 + " " + msg.obj);
		}
	}
	
	private TestActivity mActivity;
	
	@Before
	public void setUp()
	{
		mActivity = Robolectric.buildActivity(TestActivity.class).setup().get();
	}
	
	@Test
	public void pushMessageReachesOnRcvMessageWhenTheLooperRuns()
	{
		shadowOf(Looper.getMainLooper()).pause();
		mActivity.pushMessage(7, 1, 2, "obj");
		assertEquals(0, mActivity.mListRcv.size());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("7 1 2 obj"), mActivity.mListRcv);
	}
	
	@Test
	public void pushMessageSendsAnObtainedMessage()
	{
		Message msg = mActivity.obtainMessage();
		msg.what = 3;
		mActivity.pushMessage(msg);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("3 0 0 null"), mActivity.mListRcv);
	}
	
	@Test
	public void nullHandlerSendsNothing()
	{
		mActivity.agMsg = null;
		assertNull(mActivity.obtainMessage());
		mActivity.pushMessage(1, 0, 0, null);
		mActivity.pushMessage(Message.obtain());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, mActivity.mListRcv.size());
	}
}
